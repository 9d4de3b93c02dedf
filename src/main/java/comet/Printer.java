/*
 * Hands out Page objects for an abstract printer. Each getPage or getLetterHead call has the
 * subclass build its surface through createCanvas, marks a page pending, and wraps graphics and
 * pageSize in a new Page. createCanvas must therefore leave graphics and a non-null pageSize in
 * place. close calls printPage before setting closed, and abortPage only clears pending.
 */
package comet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Closeable;

public abstract class Printer implements Closeable {
  protected Graphics graphics;
  protected Dimension pageSize;
  protected int unprintableMarginX;
  protected int unprintableMarginY;
  protected boolean pending;
  protected boolean closed;
  protected boolean watermark;
  /**
   * Null means getOrganization falls back to Application's organization.
   */
  protected Organization organization;

  protected Printer() {
  }
  public void setLogicCode(String logicCode) {
  }
  public String getLogicCode() {
    return null;
  }
  public void close() {
    printPage();
    closed = true;
  }
  public Organization getOrganization() {
    // the printer's, else the session's
    return organization != null ? organization : Application.getOrganization();
  }
  public void setOrganization(Organization organization) {
    this.organization = organization;
  }

  public void printWatermark(boolean watermark) {
    this.watermark = watermark;
  }

  public boolean printWatermark() {
    return watermark;
  }

  public Page getPage() {
    return getPage(null);
  }
  public Page getPage(PageHandler printPage) {
    return getPage(printPage, 1);
  }
  /**
   * index becomes the Page's number; the shorter overloads pass 1 and a null handler.
   */
  public Page getPage(PageHandler printPage, int index) {
    createCanvas();
    pending = true;
    return new Page(this, graphics, index, pageSize.height, unprintableMarginY, unprintableMarginX, printPage, Page.PAGE_STARTED);
  }
  public Page getLetterHead(boolean page) {
    return getLetterHead(null, page);
  }
  public Page getLetterHead() {
    return getLetterHead(false);
  }
  public Page getLetterHead(PageHandler printPage) {
    return getLetterHead(printPage, false);
  }
  public Page getLetterHead(PageHandler printPage, int index) {
    return getLetterHead(printPage, false, index);
  }
  public Page getLetterHead(PageHandler printPage, boolean page) {
    return getLetterHead(printPage, page, 1);
  }
  public Page getLetterHead(PageHandler printPage, boolean page, int index) {
    // a new page that opens with the organization's letterhead (its logo when page is true), the
    // handler's text below it
    createCanvas();
    pending = true;
    // The Page starts in state LETTERHEAD_PRINTED instead of PAGE_STARTED, and it gets no handler
    // in its constructor.
    Page letter = new Page(this, graphics, index, pageSize.height, unprintableMarginY, unprintableMarginX, null, Page.LETTERHEAD_PRINTED);
    letter.setLogoPrintMode(page);
    if (getOrganization() != null)
      getOrganization().printLetterHead(letter);
    // The body starts where the letterhead's text ends, so the handler draws below it; with no
    // organization, nothing is printed first.
    letter.bodyTop = letter.getTextBottom();
    // The handler is kept on the page and then called once, only after the letterhead is in place.
    letter.logoPrinter = printPage;
    if (printPage != null)
      printPage.handlePage(letter);
    return letter;
  }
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
  protected boolean selfWatermark() {
    return false;
  }
}
