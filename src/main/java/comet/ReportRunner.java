/*
 * Receives cancelReport from a report entry, as ReportEntryOnDisk does on Cancel and on Remove
 * before it is done.
 */
package comet;

public interface ReportRunner {
  void cancelReport(ReportEntry entry);
}
