package hplus;

import comet.Date;
import comet.ReportFile;

public abstract class AbstractReportFile extends ReportFile {
 public int level, country, zone, branch;
 public Date date;

 public AbstractReportFile() { }

 /**
  * The file name is ignored; this behaves like the no-argument constructor.
  */
 public AbstractReportFile(String fileName) { this(); }
}
