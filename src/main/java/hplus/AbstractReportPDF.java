/*
 * PDF report base that holds the report's scope and date, and turns the page for a landscape
 * report.
 */
package hplus;

import comet.Date;
import comet.PDF;

public abstract class AbstractReportPDF extends PDF {
 public int level, country, zone, branch;
 public Date date;
 private boolean landscape;

 public AbstractReportPDF() { }

 /**
  * A landscape report turns the page.
  */
 public AbstractReportPDF(boolean landscape) { this(); this.landscape = landscape; }

 /**
  * The page is rotated only while document is null; otherwise the size is returned as PDF gives
  * it.
  */
 public com.itextpdf.text.Rectangle getPageSize() { return landscape && document == null ? super.getPageSize().rotate() : super.getPageSize(); }
}
