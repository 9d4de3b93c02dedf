/*
 * An EventObject for a report column change; the public constructor takes the report, listener,
 * column, label and value.
 */
package hplus;

import java.util.EventObject;

public class ReportColumnChangeEvent extends EventObject
{
    private ReportColumnChangeEvent()
    {
        super(null);
    }
    public ReportColumnChangeEvent(Report report, ReportColumnChangeListener listener, ReportColumn column, String label, String value)
    {
        this();
    }
}
