package hplus;

import comet.Date;
import comet.Logic;
import comet.PDFPrinter;

/**
 * Shared report fields: a report that prints to its printer; terminate closes the printer.
 */
public abstract class AbstractReport implements Logic {
 public int level, country, zone, branch;
 public Date date;
 public PDFPrinter printer;

 public boolean initialize() { return true; }

 public boolean terminate() { if (printer != null) printer.close(); return true; }
}
