/*
 * A report printed into a PDF file on disk, shown as one row in the ReportList with a status label
 * and View, Remove and Cancel buttons. The constructor opens the PDF and adds the row. pageReady
 * counts pages, and completed marks the report done and closes the file; both refresh the label.
 * Button clicks reach pressed through ReportList, which maps each component back to its entry.
 * Cancel, and Remove before the report is done, call the runner's cancelReport. View works only
 * after done and opens the PDF, or the recorded pages when the runner is a FaxablePrinter.
 */
package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Component;

public class ReportEntryOnDisk  implements ReportEntry {
  /** the report printed into: a PDF in the report directory, its pages drawn by the printer */
  GraphicsReport report;
  private String name;
  private ReportRunner runner;
  private int pages;
  private boolean done;
  private final javax.swing.JLabel label = new javax.swing.JLabel();
  private final PressButton view = new PressButton("View"), removeButton = new PressButton("Remove"), cancel = new PressButton("Cancel");

  private ReportEntryOnDisk() {
  }

  public ReportEntryOnDisk(char kind, String name, ReportRunner reportRunner) {
    this();
    this.name = name;
    runner = reportRunner;
    // runner must already be set here, because GraphicsReport reads it to choose the paper.
    report = new GraphicsReport(this);
    // The nanoTime value in the name gives reports started at different moments separate files.
    report.setFileName(new java.io.File(Application.getReportDirectory(), "report" + System.nanoTime() + ".pdf").getPath());
    report.open();
    showLabel();
    // in the report list, in the main window's tab, else in a window of its own
    ReportList list = ReportList.get();
    list.addReport(this);
    if (Application.get() != null)
      Application.attach(list, "Reports");
    else if (list.getParent() == null) {
      javax.swing.JFrame frame = new javax.swing.JFrame("Reports");
      frame.add(list);
      frame.setSize(600, 300);
      frame.setVisible(true);
    }
  }

  private void showLabel() {
    // Three pages still printing show as name: 3 pages, printing; one finished page shows as name:
    // 1 page.
    label.setText(name + ": " + pages + (pages == 1 ? " page" : " pages") + (done ? "" : ", printing"));
  }

  public int getCode() {
    return 0;
  }

  public void completed() {
    done = true;
    report.close();
    showLabel();
  }

  public Component[] getPanel() {
    return new Component[] {label, view, removeButton, cancel};
  }

  public void pageReady() {
    pages++;
    showLabel();
  }

  public void pressed(Component component) {
    // Cancel acts only while printing and View only once done, but Remove works at any time.
    if (component == cancel && !done)
      runner.cancelReport(this);
    else if (component == removeButton)
      remove();
    else if (component == view && done && runner instanceof FaxablePrinter)
      viewFax((FaxablePrinter) runner);
    else if (component == view && done)
      report.view();
  }

  /** The fax's recorded pages, each in a panel of the fax page's size, in a window. */
  private void viewFax(FaxablePrinter fax) {
    javax.swing.JPanel pages = new javax.swing.JPanel();
    pages.setLayout(new javax.swing.BoxLayout(pages, javax.swing.BoxLayout.Y_AXIS));
    try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream(fax.getPageFile()))) {
      PersistentFaxPanel page;
      // Each pass builds a new panel at 72 units per inch, so a width of 8 inches gives 576; the
      // loop ends at the first panel whose setDataStream gives false, and that panel is not added.
      while ((page = new PersistentFaxPanel(fax.pageWidthInInches * 72, fax.pageLengthInInches * 72)).setDataStream(in)) {
        pages.add(page);
        pages.add(javax.swing.Box.createVerticalStrut(8));
      }
    } catch (java.io.IOException e) {
      // A failure to open or read the page file surfaces unchecked, because pressed cannot throw
      // IOException.
      throw new java.io.UncheckedIOException(e);
    }
    if (Application.get() != null)
      Application.attach(new javax.swing.JScrollPane(pages), name);
    else {
      javax.swing.JFrame frame = new javax.swing.JFrame(name);
      frame.add(new javax.swing.JScrollPane(pages));
      frame.setSize(660, 800);
      frame.setVisible(true);
    }
  }

  public void remove() {
    // the file and the row
    if (!done)
      runner.cancelReport(this);
    // The file is deleted even when printing was just cancelled, and the row goes after it.
    new java.io.File(report.getFileName()).delete();
    ReportList.get().removeReport(this);
  }
  /**
   * An inner class, so its constructor can read the enclosing entry's runner; the paper comes from
   * a ViewablePrinter runner, else a default portrait size.
   */
  class GraphicsReport extends GraphicsPDF {

    private GraphicsReport() {
      super(null, null, null);
    }

    public GraphicsReport(ReportEntryOnDisk entry) {
      this();
      paperSize = runner instanceof ViewablePrinter ? ((ViewablePrinter) runner).paper : new PaperSize(Page.PAPER_DEFAULT, Page.ORIENTATION_PORTRAIT);
    }

    @Override
    public void generateContent() throws Exception {
    }
  }

  class TextReport extends PDF {

    private TextReport() {
    }

    public TextReport(ReportEntryOnDisk entry) {
    }

    @Override
    public void generateContent() throws Exception {
    }

    @Override
    public Rectangle getPageSize() {
      return null;
    }

    public String getWaterMark() {
      return null;
    }
  }
}
