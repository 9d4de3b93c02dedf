/*
 * Report.writeRow passes the column's previous value as label and its new one.
 */
package hplus;

public interface ReportColumnChangeListener
{
    public abstract void reportColumnChanged(Report report, ReportColumn column, String label, String value);
}
