/*
 * Excel report base that holds the report's level, country, zone, branch and date, built empty or
 * from a template stream.
 */
package hplus;

import comet.Date;
import comet.Excel;

import java.io.InputStream;

public abstract class AbstractReportExcel extends Excel {
 public int level, country, zone, branch;
 public Date date;

 public AbstractReportExcel() { }

 /**
  * The workbook to fill, a template.
  */
 public AbstractReportExcel(InputStream input) { super(input); }
}
