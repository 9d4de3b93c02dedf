package hplus;

public class ReportRequest
    extends ReportParameter
{
    public String submit()
    {
        return null;
    }

    /**
     * Both public constructors end here, so the superclass always receives (0, 0, null).
     */
    private ReportRequest()
    {
        super(0, 0, null);
    }

    public ReportRequest(int fontStyle, int endPosition, String description)
    {
        this();
    }

    public ReportRequest(int start, int autosequenceNumber, String linkedJdbcField, String writableTableName)
    {
        this();
    }
}
