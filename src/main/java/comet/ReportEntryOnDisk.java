package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Component;
import java.io.OutputStream;

/**
 * Rectangle in this file is the iText type from com.itextpdf.text, not java.awt.Rectangle.
 */
public class ReportEntryOnDisk  implements ReportEntry {

  private ReportEntryOnDisk() {
  }

  public ReportEntryOnDisk(char kind, String name, ReportRunner reportRunner) {
  }

  public int getCode() {
    return 0;
  }

  public void completed() {
  }

  public Component[] getPanel() {
    return null;
  }

  public void pageReady() {
  }

  public void pressed(Component component) {
  }

  public void remove() {
  }
  /**
   * Non-static inner class, so each instance also holds its enclosing ReportEntryOnDisk.
   */
  class GraphicsReport extends GraphicsPDF {

    private GraphicsReport() {
      // The casts fix which superclass constructor is meant, since a bare null carries no type.
      super((PaperSize) null, (String) null, (OutputStream) null);
    }

    public GraphicsReport(ReportEntryOnDisk reportEntryOnDisk1) {
      this();
    }

    @Override
    public void generateContent() throws Exception {
    }
  }

  /**
   * Non-static inner class, so it can only be created with an enclosing ReportEntryOnDisk.
   */
  class TextReport extends PDF {

    private TextReport() {
    }

    public TextReport(ReportEntryOnDisk reportEntryOnDisk2) {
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
