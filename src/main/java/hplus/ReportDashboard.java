/*
 * Keeps finished report files in the database and shows them in one dashboard tab. registerReport
 * stores a file under report/CODE/FILE and, when the program shows a window, brings up the single
 * dashboard on the Swing event thread. loadReportTableData fills the table with every kept file
 * and can print that list to a PDF; a click on a row hands that file's version to the report list.
 */
package hplus;

import comet.ColumnMouseHandler;
import comet.Form;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.table.TableColumn;

public class ReportDashboard extends Form implements ColumnMouseHandler
{
    /**
     * The one dashboard, created lazily on the event thread by registerReport.
     */
    private static ReportDashboard dashboard;
    private final comet.Table table = new comet.Table(new comet.TableData());
    private final javax.swing.JLabel footer = new javax.swing.JLabel(" ");
    private final comet.PressButton summary = new comet.PressButton("Print summary");
    private ReportDashboard()
    {
        super("Report dashboard");
        for (String title : new String[] {"Code", "Module", "File", "Version"})
            table.getTableData().addColumn(new comet.VectorColumn(title));
        table.setColumnMouseHandler(this);
        add(table);
        add(footer);
        add(summary);
    }

    public void pressed(Component component)
    {
        if (component == summary)
            loadReportTableData(true);
    }

    public void leave(Component component)
    {
    }

    public void handleMouse(MouseEvent event, TableColumn column, int index)
    {
        // the row's report joins the report list
        if (index < 0)
            return;
        comet.TableData data = table.getTableData();
        String file = String.valueOf(data.getValueAt(index, 2));
        // Columns as loadReportTableData fills them: 0 the code, 2 the file, 3 the version; a code
        // or version that is not a number throws NumberFormatException.
        int code = Integer.parseInt(String.valueOf(data.getValueAt(index, 0)));
        comet.ReportList.get().addReport(new ReportEntryRemote(code, "report/" + code + "/" + file, file, Integer.parseInt(String.valueOf(data.getValueAt(index, 3)))));
    }

    protected String getClassificationFooter()
    {
        return "Information class: " + Login.get().getInformationClass();
    }

    public boolean hasReports()
    {
        return false;
    }

    /**
     * Static, so reports can be registered without a dashboard instance; false when the file cannot
     * be kept.
     */
    public static boolean registerReport(int reportCode, int module, File report)
    {
        // the file kept in the database as the next version of report/CODE/FILE; a program with
        // a window shows the dashboard again
        try (java.io.OutputStream kept = new comet.DatabaseOutputStream("report/" + reportCode + "/" + report.getName()))
        {
            kept.write(java.nio.file.Files.readAllBytes(report.toPath()));
        }
        catch (java.io.IOException e)
        {
            comet.Application.message(e.getMessage());
            return false;
        }
        // Without a running, showing application, as in a background engine, the file is only
        // stored.
        if (comet.Application.get() != null && comet.Application.get().isShowing())
            javax.swing.SwingUtilities.invokeLater(() -> {
                if (dashboard == null)
                    dashboard = new ReportDashboard();
                dashboard.loadReportTableData(false);
                comet.Application.attach(dashboard, "Report dashboard", true);
            });
        return true;
    }

    public void loadReportTableData(boolean printSummary)
    {
        // the kept reports (code, module, file, version); printSummary prints the list to a PDF
        comet.TableData data = table.getTableData();
        data.zap();
        comet.SQL sql = Login.get().getSQL();
        StringBuilder lines = new StringBuilder("Kept reports\n");
        // The module is the largest among requests whose file ends with the kept name. locate
        // starts at position 8, just past 'report/', so it finds the slash after the code.
        // Example: 'report/12/x.pdf' has that slash at 10, leaving 'x.pdf'.
        if (sql.execute("select f.name, f.version, (select max(r.module) from report_request r where r.file like '%' || substring(f.name, locate('/', f.name, 8) + 1))"
            + " from database_file f where f.name like 'report/%' order by f.name, f.version"))
            for (int row = 0; sql.next(); row++) {
                // Split at most twice: 'report/12/x.pdf' gives report, 12 and x.pdf, so a file
                // name that holds a slash stays whole.
                String[] name = sql.getColumn(1).split("/", 3);
                Object[] values = {name[1], sql.getColumn(3), name[2], sql.getColumn(2)};
                // Rows are added in order after zap, so row is also the new row's index.
                data.addRow();
                for (int column = 0; column < values.length; column++)
                    data.setValueAt(values[column], row, column);
                lines.append(String.join("  ", name[1], String.valueOf(values[1]), name[2], "version " + values[3])).append('\n');
            }
        footer.setText(getClassificationFooter());
        if (printSummary) {
            // The summary ends with the same classification footer that the tab shows.
            String file = new File(comet.Application.getReportDirectory(), "report-summary.pdf").getPath();
            comet.PDFPrinter printer = new comet.PDFPrinter(file);
            printer.getPage().printText(lines + "\n" + getClassificationFooter()).close();
            message("Summary printed to " + file);
        }
    }
}
