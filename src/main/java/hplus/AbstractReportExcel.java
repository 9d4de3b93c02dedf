package hplus;

import comet.Date;
import comet.Excel;

import java.io.InputStream;

public abstract class AbstractReportExcel extends Excel {
 public int level, country, zone, branch;
 public Date date;

 public AbstractReportExcel() { }

 /**
  * The input stream is neither read nor kept; this behaves like the no-argument constructor.
  */
 public AbstractReportExcel(InputStream input) { this(); }
}
