/*
 * Report-file base that holds level, country, zone, branch and date, built with or without a file
 * name.
 */
package hplus;

import comet.Date;
import comet.ReportFile;

public abstract class AbstractReportFile extends ReportFile {
 public int level, country, zone, branch;
 public Date date;

 public AbstractReportFile() { }

 public AbstractReportFile(String fileName) { super(fileName); }
}
