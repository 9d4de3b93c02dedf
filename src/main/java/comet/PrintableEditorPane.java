package comet;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.Serializable;

import javax.swing.JEditorPane;

/**
 * Printable contract: pageIndex starts at zero, and the result is PAGE_EXISTS or NO_SUCH_PAGE.
 */
public class PrintableEditorPane extends JEditorPane implements Printable, Serializable {
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
      throws PrinterException {
    return 0;
  }
}
