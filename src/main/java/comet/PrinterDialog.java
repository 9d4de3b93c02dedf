/*
 * Static print setup helpers; dialog shows the job's standard print dialog and returns true when
 * the user confirms it.
 */
package comet;

import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;

public class PrinterDialog {
  public static boolean dialog(PrinterJob job) {
    return job.printDialog();
  }
  public static PrintRequestAttributeSet getAttributeSet() {
    return null;
  }
  public static void setOrientation(int orientation) {
  }
  public static void setMediaSize(int mediaSizeName) {
  }
}
