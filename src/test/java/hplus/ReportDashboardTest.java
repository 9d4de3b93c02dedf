/*
 * Starts the report test client on a server of its own, submits one report request and follows it
 * through the dashboard, the report list and the closing of the Reports tab. The user.home
 * property points at a fresh temporary directory for the run and is restored in finally. Closing
 * the tab is done with exits stopped and recorded, and the test then checks that the report engine
 * thread has ended with the window.
 */
package hplus;

import comet.Application;
import comet.PDFViewer;
import comet.PressButton;
import comet.ReportList;
import comet.Table;
import org.junit.jupiter.api.Test;

import java.awt.Container;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** The report test window and its dashboard. */
class ReportDashboardTest {

    @Test
    void aReportRunInTheTestWindowIsListedOpenedAndRemovedAndClosingTheTabStopsTheEngine() throws Throwable {
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        try {
            String server = LoginTest.server("dashboard");
            // main runs on a separate thread so that this thread can go on to log in and watch the
            // screens.
            new Thread(() -> hTEST.main(new String[] {server})).start();
            DataBackUpTest.logIn("teller", "secret");
            awaitScreen("Reports");
            assertNotNull(ReportEngine.get());
            // Requests code 9, module 2, run by ReportsTest's DatedReport class; submit answers a
            // key once the request is stored.
            assertNotNull(new ReportRequest(9, 2, "Dated", "hplus.ReportsTest$DatedReport").submit());
            awaitScreen("Report dashboard");
            ReportDashboard dashboard = (ReportDashboard) screen();
            var rows = find(dashboard, Table.class, new ArrayList<>()).get(0).getTableData();
            // The dashboard fills its table as the engine works, so the test polls until the
            // single row appears.
            await(() -> rows.getRowCount() == 1);
            // Columns 0, 1 and 3 hold the code, the module and 1. Column 2 is used below as the
            // title of the tab that the opened report gets.
            assertEquals(List.of("9", "2", "1"), List.of(rows.getValueAt(0, 0), rows.getValueAt(0, 1), rows.getValueAt(0, 3)));
            assertTrue(find(dashboard, JLabel.class, new ArrayList<>()).stream().anyMatch(label -> label.getText().equals("Information class: Internal")));

            // A mouse call with no event and no component opens the report list.
            SwingUtilities.invokeAndWait(() -> dashboard.handleMouse(null, null, 0));
            ReportList list = ReportList.get();
            // In the list, the first button opens the report in a tab titled by column 2, and the
            // second removes the entry, after which no buttons remain.
            SwingUtilities.invokeAndWait(() -> find(list, PressButton.class, new ArrayList<>()).get(0).doClick());
            awaitScreen(String.valueOf(rows.getValueAt(0, 2)));
            SwingUtilities.invokeAndWait(() -> find(list, PressButton.class, new ArrayList<>()).get(1).doClick());
            assertTrue(find(list, PressButton.class, new ArrayList<>()).isEmpty());

            ReportEngine engine = ReportEngine.get();
            List<Integer> exits = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Reports")));
            // The tab's close button is found inside its tab component.
            JButton close = find((Container) tabs().getTabComponentAt(tabs().indexOfTab("Reports")), JButton.class, new ArrayList<>()).get(0);
            // Closing the tab calls for an exit. exits collects the call, and the wait ends once
            // one is recorded.
            withExitStopped(exits, () -> {
                SwingUtilities.invokeAndWait(close::doClick);
                await(() -> !exits.isEmpty());
            });
            // Waits up to 5 seconds for the engine thread to end.
            engine.join(5000);
            assertFalse(engine.isAlive(), "the engine stops with the window");
        } finally {
            System.setProperty("user.home", userHome);
        }
    }
}
