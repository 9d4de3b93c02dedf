package hplus;

public class ReportRequest
    extends ReportParameter
{
    /**
     * Queues the request for the user logged in and wakes the report engine: its key, null (with a
     * message) when it cannot be queued.
     */
    public String submit()
    {
        try (java.sql.PreparedStatement insert = Login.get().getSQL().prepare("select id from final table (insert into report_request"
            + " (code, module, class_name, description, parameters, user_name) values (?, ?, ?, ?, ?, ?))"))
        {
            Object[] row = {code, module, className, description == null ? "" : description, super.submit(), Login.get().getUserName()};
            for (int i = 0; i < row.length; i++)
                insert.setObject(i + 1, row[i]);
            java.sql.ResultSet key = insert.executeQuery();
            key.next();
            ReportEngine.kick();
            return key.getString(1);
        }
        catch (java.sql.SQLException e)
        {
            comet.Application.message("The report is not requested: " + e.getMessage());
            return null;
        }
    }

    private ReportRequest()
    {
        super(0, 0, null);
    }

    public ReportRequest(int code, int module, String description)
    {
        super(code, module, description);
    }

    /** The report's code and module, a description and the report's class. */
    public ReportRequest(int code, int module, String description, String className)
    {
        super(code, module, description, className);
    }
}
