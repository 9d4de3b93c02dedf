package hplus;

import comet.Date;
import comet.Logic;
import comet.PDFPrinter;

/**
 * Shared report fields; initialize and terminate both return false.
 */
public abstract class AbstractReport implements Logic {
 public int level, country, zone, branch;
 public Date date;
 public PDFPrinter printer;

 public boolean initialize() { return false; }

 public boolean terminate() { return false; }
}
