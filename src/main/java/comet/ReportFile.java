package comet;

import java.awt.Component;
import java.io.Closeable;
import java.io.File;

/**
 * Subclasses supply generateContent and getCloseable.
 */
public abstract class ReportFile implements FileGenerator, Logic, FormHandler {

  public ReportFile() {
  }

  public ReportFile(String fileName) {
  }

  public void enter(Form form, Component component) {
  }

  /**
   * Final, so subclasses cannot change this entry point.
   */
  public final boolean execute() {
    return false;
  }

  public String getFileName() {
    return null;
  }

  /**
   * This overload takes a Form; the no-argument one stands alone.
   */
  public boolean initialize(Form form) {
    return false;
  }

  public boolean initialize() {
    return false;
  }

  public void pressed(Form form, Component component) {
  }

  public void leave(Form form, Component component) {
  }

  public boolean terminate(Form form) {
    return false;
  }

  public boolean terminate() {
    return false;
  }

  public abstract void generateContent() throws Exception;
  public void setListener(FileGeneratorListener listener) {
  }
  public FileGeneratorListener getListener() {
    return null;
  }
  public void setViewEnabled(boolean viewEnabled) {
  }
  /**
   * Declares Exception, so opening the file may raise any checked exception.
   */
  public abstract Closeable getCloseable(File file) throws Exception;
  public void view() {
  }

}
