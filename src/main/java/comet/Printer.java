package comet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Closeable;

/**
 * Subclasses supply createCanvas and getPageResolution.
 */
public abstract class Printer implements Closeable {
  protected Graphics graphics;
  protected Dimension pageSize;
  protected int unprintableMarginX;
  protected int unprintableMarginY;
  protected boolean pending;
  protected boolean closed;
  protected boolean watermark;

  protected Printer() {
  }
  public void setLogicCode(String logicCode) {
  }
  public String getLogicCode() {
    return null;
  }
  /**
   * Declared without IOException, so callers holding a Printer need not catch it, although
   * Closeable allows it.
   */
  public void close() {
    printPage();
    closed = true;
  }
  public Organization getOrganization() {
    return null;
  }
  public void setOrganization(Organization organization) {
  }

  /**
   * Overloaded by name: this form takes the flag, the no-argument form reads it.
   */
  public void printWatermark(boolean watermark) {
  }

  public boolean printWatermark() {
    return false;
  }

  public Page getPage() {
    return getPage(null);
  }
  public Page getPage(PageHandler printPage) {
    return getPage(printPage, 1);
  }
  public Page getPage(PageHandler printPage, int index) {
    createCanvas();
    pending = true;
    return new Page(this, graphics, index, pageSize.height, unprintableMarginY, unprintableMarginX, printPage, Page.PAGE_STARTED);
  }
  public Page getLetterHead(boolean page) {
    return null;
  }
  public Page getLetterHead() {
    return null;
  }
  public Page getLetterHead(PageHandler printPage) {
    return null;
  }
  public Page getLetterHead(PageHandler printPage, int index) {
    return null;
  }
  public Page getLetterHead(PageHandler printPage, boolean page) {
    return null;
  }
  public Page getLetterHead(PageHandler printPage, boolean page, int index) {
    return null;
  }
  /**
   * Static, so a single default is shared by all code using this class in the class loader.
   */
  public static void setDefaultPrinter(Printer defaultPrinter) {
  }
  public static Printer getDefaultPrinter() {
    return null;
  }

  public void printPage() {
  }
  public void abortPage() {
    pending = false;
  }
  protected abstract void createCanvas();
  protected abstract int getPageResolution();
  /**
   * Protected hook with a default of false that subclasses may override.
   */
  protected boolean selfWatermark() {
    return false;
  }
}
