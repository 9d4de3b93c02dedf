package hplus;

import comet.ColumnMouseHandler;
import comet.Form;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.table.TableColumn;

/**
 * The constructor is private, so instances come only from code inside this class.
 */
public class ReportDashboard extends Form implements ColumnMouseHandler
{
    private ReportDashboard()
    {
    }

    public void pressed(Component component)
    {
    }

    public void leave(Component component)
    {
    }

    public void handleMouse(MouseEvent event, TableColumn column, int index)
    {
    }

    protected String getClassificationFooter()
    {
        return null;
    }

    public boolean hasReports()
    {
        return false;
    }

    /**
     * Static, so reports can be registered without a dashboard instance; it returns false here.
     */
    public static boolean registerReport(int reportCode, int module, File report)
    {
        // the file kept in the database as the next version of report/CODE/FILE
        try (java.io.OutputStream kept = new comet.DatabaseOutputStream("report/" + reportCode + "/" + report.getName()))
        {
            kept.write(java.nio.file.Files.readAllBytes(report.toPath()));
            return true;
        }
        catch (java.io.IOException e)
        {
            comet.Application.message(e.getMessage());
            return false;
        }
    }

    public void loadReportTableData(boolean printSummary)
    {
    }
}
