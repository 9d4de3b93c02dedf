/*
 * Base for logic that writes one report file. execute picks a file name, opens the file through
 * the subclass's getCloseable, runs generateContent and closes the file. It then tells the
 * FileGeneratorListener the outcome, or shows an error message when no listener is set.
 */
package comet;

import java.awt.Component;
import java.io.Closeable;
import java.io.File;

public abstract class ReportFile implements FileGenerator, Logic, FormHandler {
  protected String fileName;
  protected FileGeneratorListener listener;

  public ReportFile() {
  }

  public ReportFile(String fileName) {
    this();
    this.fileName = fileName;
  }

  public void enter(Form form, Component component) {
  }

  /**
   * Final, so subclasses cannot change this entry point. It opens the file (a new one in the report
   * directory when none is named) through getCloseable, generates the content and closes it, then
   * tells the listener.
   */
  public final boolean execute() {
    // The generated name, such as report followed by the nanoTime and .txt in the report
    // directory, is kept, so a later execute writes to the same file.
    if (fileName == null)
      fileName = new File(Application.getReportDirectory(), "report" + System.nanoTime() + ".txt").getPath();
    // try-with-resources closes the file whether generateContent returns or throws, and a fault in
    // opening or closing is handled like one in generating.
    try (Closeable file = getCloseable(new File(fileName))) {
      generateContent();
    } catch (Exception e) {
      if (listener == null)
        Application.message(e.getMessage());
      else
        listener.error(this, e);
      // On failure, generated is not called and the method reports false.
      return false;
    }
    if (listener != null)
      listener.generated(this);
    return true;
  }

  public String getFileName() {
    return fileName;
  }

  public boolean initialize(Form form) {
    return false;
  }

  public boolean initialize() {
    return true;
  }

  public void pressed(Form form, Component component) {
  }

  public void leave(Form form, Component component) {
  }

  public boolean terminate(Form form) {
    return false;
  }

  public boolean terminate() {
    return true;
  }

  public abstract void generateContent() throws Exception;
  public void setListener(FileGeneratorListener listener) {
    this.listener = listener;
  }
  public FileGeneratorListener getListener() {
    return listener;
  }
  public void setViewEnabled(boolean viewEnabled) {
  }
  public abstract Closeable getCloseable(File file) throws Exception;
  public void view() {
  }

}
