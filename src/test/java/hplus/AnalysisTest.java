/*
 * Exercises account analysis end to end against a server seeded with three accounts, postings
 * dated relative to today, limit and collateral rules, two clients and an extra client account.
 * The teller first gets a restricted option list. The tests check the figures the analysis derives
 * from the postings, then limits, collateral and availability, the graph and the PDF print, a
 * two-client analysis, and an unknown account. A final relogin with all options adds the
 * risk-available column. Order matters: tests 2 and 3 use the view test 1 opened, and test 6
 * replaces the client and the shared account field.
 */
package hplus;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.TextMarginFinder;
import comet.Application;
import comet.DataEditor;
import comet.SQL;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import static hplus.AccountsTest.enterAccount;
import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Account analysis: an account from the Account form, limits and collateral, two clients, graph and detail print. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AnalysisTest {

    /**
     * Kept so that test 6 can log in to the same server again.
     */
    static String server;

    /**
     * Postings are dated from the day the tests run, so the monthly figures always land in this
     * month and the previous one. LAST_MONTH is the first of the previous month: for a run on the
     * 17th it is the 1st of the month before.
     */
    static final LocalDate TODAY = LocalDate.now(), LAST_MONTH = TODAY.withDayOfMonth(1).minusMonths(1);

    @BeforeAll
    static void logIn() throws Exception {
        server = LoginTest.server("analysis");
        SQL sql = new SQL(server);
        assertTrue(sql.login("teller", "secret"));
        // Prepared once per row; the placeholders are the account's last number part and its name.
        String account = "insert into account values (1, 1, 1, 100, 1, ?, ?, date '2020-01-01', false, null)";
        for (Object[] values : new Object[][] {{201, "Steady Ltd"}, {202, "Busy Co"}, {203, "Overdrawn Inc"}}) {
            var insert = sql.prepare(account);
            insert.setInt(1, (Integer) values[0]);
            insert.setString(2, (String) values[1]);
            insert.execute();
        }
        // 201 keeps 1000 all year; 202 gets 1000 last month, pays 450 and gets 50 on the 1st of this month; 203 goes 200 into debit 4 days ago
        Object[][] postings = {{201, TODAY.minusMonths(13), 1000}, {202, LAST_MONTH, 1000}, {202, TODAY.withDayOfMonth(1), -450}, {202, TODAY.withDayOfMonth(1), 50}, {203, TODAY.minusDays(4), -200}};
        for (Object[] values : postings) {
            // setObject hands the LocalDate straight to the driver as the posting date.
            var insert = sql.prepare("insert into posting values (1, 1, 1, 100, 1, ?, 'R', ?, 'Posting', ?)");
            insert.setInt(1, (Integer) values[0]);
            insert.setObject(2, values[1]);
            insert.setInt(3, (Integer) values[2]);
            insert.execute();
        }
        // Account 202 gets two limits: 500 with no end date and 9000 with an end date long past,
        // so only 500 should apply.
        assertTrue(sql.execute("insert into limit_rule values (1, 1, 1, 1, 100, 1, 202, 0, 500, 0, null), (2, 1, 1, 1, 100, 1, 202, 0, 9000, 0, date '2020-12-31')"));
        // The two collateral rules differ in their eighth column, 0 for 300 and 1 for 100; the
        // tests read these back as collateral 300 and lien 100.
        assertTrue(sql.execute("insert into collateral_rule values (1, 1, 1, 1, 100, 1, 202, 0, 300), (2, 1, 1, 1, 100, 1, 202, 1, 100)"));
        // Each client is based on one account, 201 and 202, and the next insert links 203 to the
        // second client, giving that group two accounts.
        assertTrue(sql.execute("insert into client values (1, 'C', 'Steady group', 1, 1, 1, 100, 1, 201), (2, 'P', 'Busy family', 1, 1, 1, 100, 1, 202)"));
        assertTrue(sql.execute("insert into client_account values (2, 1, 1, 1, 100, 1, 203)"));
        // Leaving out Authorize keeps the risk-available column out of the view until test 6.
        assertTrue(sql.execute("update users set options = 'Transactions,Analysis,Signature,ClientSelector,Print' where name = 'teller'"));   // no Authorize
        sql.close();
        logInAsTeller(server);
        // enterAccount types into AccountsTest.accountField, so it must point at this client's
        // editor.
        AccountsTest.accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
    }

    @AfterAll
    static void logOut() {
        Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    static AccountAnalysisView view() throws Exception {
        // The view can only be read once its tab is selected, so every caller waits here first.
        awaitScreen("Analysis");
        return (AccountAnalysisView) screen();
    }

    @Test @Order(1)
    void theAnalysisButtonShowsTheAccountsFiguresFromItsPostingsWithItsTotal() throws Exception {
        enterAccount("100 001 000202");
        press("Analysis");
        AccountAnalysisView view = view();
        AccountAnalysis analysis = view.getAnalysis();
        assertSame(view, client.getAnalysisView());
        // Balance: 1000 - 450 + 50 = 600.
        assertEquals(600, analysis.getBalance(null, true));
        // Credit and debit turnover are kept apart per month: 1000 credit last month, then 450
        // debit and 50 credit this month.
        assertEquals(1000, analysis.getCreditTurnover(null, LAST_MONTH.getMonthValue(), LAST_MONTH.getYear()));
        assertEquals(450, analysis.getDebitTurnover(null, TODAY.getMonthValue(), TODAY.getYear()));
        assertEquals(50, analysis.getCreditTurnover(null, TODAY.getMonthValue()));
        assertEquals(1000, analysis.getAvgBalance(null, LAST_MONTH.getMonthValue(), LAST_MONTH.getYear()));
        assertEquals(600, analysis.getAvgBalance(null, TODAY.getMonthValue()));
        // Over the twelve months from the base month, only last month (1000) and this month (600)
        // hold a balance, so the average is 1600 / 12 and the minimum is 0.
        assertEquals((1000 + 600) / 12.0, analysis.getAvgBalance(null, AccountAnalysis.getBaseMonth(), AccountAnalysis.getBaseMonth() + 11, AccountAnalysis.getBaseYear()), 1e-9);
        assertEquals(0, analysis.getMinBalance(null, AccountAnalysis.getBaseMonth(), AccountAnalysis.getBaseMonth() + 11, AccountAnalysis.getBaseYear()));
        // First table in the view: one account row and its group total.
        var data = ((comet.Table) find(view, comet.Table.class, new ArrayList<>()).get(0)).getTableData();
        assertEquals(2, data.getRowCount());
        assertEquals("Busy Co", data.getValueAt(0, 1));
        assertEquals("600.00", data.getValueAt(0, 2));
        assertEquals("Total " + analysis.getGroups().get(0).getName(), data.getValueAt(1, 0));
        assertEquals("1,050.00", data.getValueAt(1, 6));
        assertNull(view.getBackground(null, 0, false));
        // Account rows keep the default background, and the group total row gets the group-total
        // colour.
        assertEquals(HColour.groupTotalBackground, view.getBackground(null, 1, false));
    }

    @Test @Order(2)
    void limitAndCollateralRulesGiveTheLimitCollateralAndAvailableBalanceAndAnUnlimitedDebitIsOverdue() throws Exception {
        AccountAnalysis analysis = client.getAnalysisView().getAnalysis();
        // Only the 500 limit counts, because the 9000 rule has ended.
        assertEquals(500, analysis.getEffectiveLimit(null), "the expired limit does not count");
        assertEquals(300, analysis.getCollateral(null));
        assertEquals(100, analysis.getLien(null));
        // Available is balance + limit - lien = 600 + 500 - 100 = 1000, and risk-available adds
        // the 300 collateral to give 1300.
        assertEquals(600 + 500 - 100, analysis.getAvailableBalance(null));
        assertEquals(600 + 500 - 100 + 300, analysis.getRiskAvailableBalance(null));
        assertEquals(0, analysis.getEffectiveExcess(null));
        // Built directly, outside the view. add accepts a known account, and waitForReady blocks
        // until its figures are loaded.
        AccountAnalysis overdrawn = new AccountAnalysis("Overdrawn");
        assertTrue(overdrawn.add(new AccountNumber(1, 1, 1, 100, 1, 203)));
        overdrawn.waitForReady();
        // Account 203 has no limit, so its whole 200 debit is excess; it was posted four days ago
        // and counts as five days.
        assertEquals(200, overdrawn.getEffectiveExcess(null));
        assertEquals(5, overdrawn.getExcessDays(null));
        assertEquals(200, overdrawn.getOverdue(null).getValue());
        assertEquals(200, overdrawn.getMarginRequired(null));
    }

    @Test @Order(3)
    void theGraphAndTheDetailPrintOfARow(@TempDir File folder) throws Exception {
        // The graph opens on its own tab, and its title carries the account's number.
        press("Graph");
        awaitScreen("Graph");
        assertTrue(((AnalysisGraph) screen()).getTitle().contains("HC"));
        // Print is pressed on the selected screen, so the Analysis tab is selected again first.
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Analysis")));
        press("Print");
        awaitScreen("Print analysis");
        File pdf = new File(folder, "analysis.pdf");
        DataEditor file = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        SwingUtilities.invokeAndWait(() -> file.setText(pdf.getPath()));
        press("Print");
        assertEquals("Printed to " + pdf.getPath(), Application.getMessage());
        java.nio.file.Files.copy(pdf.toPath(), java.nio.file.Path.of("/tmp/a-new.pdf"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        PdfReader reader = new PdfReader(pdf.getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        assertTrue(text.contains("Busy Co") && text.contains("Limit 500.00") && text.contains("Collateral 300.00") && text.contains("Lien 100.00"), text);
        // Splitting on the line and subtracting one counts how often it occurs; the -1 limit keeps
        // a trailing empty piece, so a match at the very end still counts. Two are expected, the
        // account row and its total.
        assertEquals(2, text.split("Available 1,000.00\n", -1).length - 1, text);
        assertTrue(text.contains("risk-available 1,300.00"), text);
        // TextMarginFinder reports the rightmost text on each page, which must stay at least 36
        // points inside the page width.
        for (int page = 1; page <= reader.getNumberOfPages(); page++)
            assertTrue(new PdfReaderContentParser(reader).processContent(page, new TextMarginFinder()).getUrx() <= reader.getPageSize(page).getWidth() - 36,
                "each line within the print width on page " + page);
    }

    @Test @Order(4)
    void twoPickedClientsAreTwoGroupsAndAGrandTotalAndASteadyAccountDoesNotFluctuate() throws Exception {
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        press("Analyse clients");
        awaitScreen("Clients");
        List<comet.List> lists = find(screen(), comet.List.class, new ArrayList<>());
        // Selects the first two clients, adds both to the selection, then starts the analysis.
        SwingUtilities.invokeAndWait(() -> lists.get(0).setSelectionInterval(0, 1));
        press("Add");
        press("Analyse");
        AccountAnalysisView view = view();
        List<AccountGroup> groups = view.getAnalysis().getGroups();
        assertEquals(2, groups.size());
        assertEquals("Busy family", groups.get(0).client.toString());
        var data = ((comet.Table) find(view, comet.Table.class, new ArrayList<>()).get(0)).getTableData();
        // Six rows: the second client's two accounts plus their total, the first client's account
        // plus its total, then the grand total.
        assertEquals(6, data.getRowCount());
        assertEquals("Total", data.getValueAt(5, 0));
        // Grand total balance: 600 + (-200) + 1000 = 1400.
        assertEquals("1,400.00", data.getValueAt(5, 2));
        assertEquals(HColour.grandTotalBackground, view.getBackground(null, 5, false));
        // The steady client's only posting is over a year old, so its balance never moves within
        // the period and its index is zero.
        assertEquals(0, groups.get(1).client.getFluctuationIndex());
        assertTrue(groups.get(0).client.getFluctuationIndex() > 0);
    }

    @Test @Order(5)
    void anUnknownAccountIsNotAnalysed() throws Exception {
        // add rejects an account number that has no account.
        assertFalse(new AccountAnalysis("None").add(new AccountNumber(1, 1, 1, 100, 1, 999)));
        AccountAnalysisView shown = client.getAnalysisView();
        enterAccount("100 001 000999");
        press("Analysis");
        assertEquals("No account to analyse: look up an account first", Application.getMessage());
        // Pressing Analysis with no account looked up leaves the earlier view in place.
        assertSame(shown, client.getAnalysisView());
    }

    @Test @Order(6)
    void aUserWhoMayAuthorizeHighRiskGetsTheRiskAvailableAndATotalPerSubhead() throws Exception {
        assertEquals(0, new AccountSuspect().getFluctuationIndex(new AccountNumber(1, 1, 1, 100, 1, 201)), "a steady account");
        // '*' grants every option; it is stored before logout so that the fresh login reads it.
        assertTrue(Login.get().getSQL().execute("update users set options = '*' where name = 'teller'"));
        Login.get().logout();
        // invokeAndWait makes sure the old window is gone before a new client starts.
        SwingUtilities.invokeAndWait(client::dispose);
        logInAsTeller(server);
        AccountsTest.accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        enterAccount("100 001 000202");
        press("Analysis");
        AccountAnalysisView view = view();
        var data = ((comet.Table) find(view, comet.Table.class, new ArrayList<>()).get(0)).getTableData();
        assertEquals("Risk available", data.getColumnName(10));
        // With the extra options, column 10 holds risk available, the first total is per subhead,
        // and a further total per account follows it.
        assertEquals(List.of("Total Current accounts", "1,300.00"), List.of(data.getValueAt(1, 0), data.getValueAt(1, 10)));
        assertTrue(String.valueOf(data.getValueAt(2, 0)).startsWith("Total HC"));
    }
}
