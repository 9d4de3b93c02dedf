/*
 * An editor pane that prints itself for java.awt.print. It lays out its text at the page's
 * imageable width and prints one page-high slice per page index.
 */
package comet;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.Serializable;

import javax.swing.JEditorPane;

public class PrintableEditorPane extends JEditorPane implements Printable, Serializable {
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
      throws PrinterException {
    // the text as wide as the page, a page's height at a time
    setSize((int) pageFormat.getImageableWidth(), 1);
    // A width is set first so the preferred height is computed for it.
    setSize(getWidth(), getPreferredSize().height);
    double height = pageFormat.getImageableHeight();
    // With an imageable height of 648 and text 1500 high, indexes 0 to 2 print and index 3 stops,
    // since 3 times 648 is 1944, past 1500.
    if (pageIndex * height >= getHeight())
      return NO_SUCH_PAGE;
    Graphics page = graphics.create();
    // Shifting up by the slice's top and clipping to one page height leaves only that slice on the
    // page.
    page.translate((int) pageFormat.getImageableX(), (int) (pageFormat.getImageableY() - pageIndex * height));
    page.clipRect(0, (int) (pageIndex * height), getWidth(), (int) height);
    printAll(page);
    page.dispose();
    return PAGE_EXISTS;
  }
}
