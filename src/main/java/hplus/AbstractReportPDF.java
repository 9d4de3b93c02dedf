package hplus;

import comet.Date;
import comet.PDF;

public abstract class AbstractReportPDF extends PDF {
 public int level, country, zone, branch;
 public Date date;

 public AbstractReportPDF() { }

 /**
  * The landscape flag is ignored; this behaves like the no-argument constructor.
  */
 public AbstractReportPDF(boolean landscape) { this(); }
}
