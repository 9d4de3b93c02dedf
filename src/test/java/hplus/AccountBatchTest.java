/*
 * Runs account lists and the account charge screen against a database seeded with a second branch,
 * five accounts and two charge rows for code 2. The client is logged in as a teller through
 * ClientTest's helpers. The tests are ordered because they share the database: test 2's charge run
 * adds postings that test 3 counts in a balance. A list is walked by calling start() and then
 * next() until it returns false, reading each account through getAccountNumber.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.MessageBuffer;
import comet.PressButton;
import comet.SQL;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Account lists, the charge run and its scope. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AccountBatchTest {

    @BeforeAll
    static void logIn() throws Exception {
        // LoginTest.server gives a database for this class. Seeding uses a separate SQL login,
        // which is closed before the client logs in.
        String server = LoginTest.server("batch");
        SQL sql = new SQL(server);
        assertTrue(sql.login("teller", "secret"));
        assertTrue(sql.execute("insert into branch (country, zone, branch, name, short_name) values (1, 1, 2, 'Harbour', 'HB')"));
        // The first six values follow the order the SQLAccountList query below names: country,
        // zone, branch, subhead, currency and account. Account 204 alone carries true and is left
        // out of the open-account list.
        assertTrue(sql.execute("insert into account values (1, 1, 1, 100, 1, 201, 'Ada', date '2020-01-01', false, null), (1, 1, 1, 100, 2, 202, 'Bob', date '2020-01-01', false, null),"
            + " (1, 1, 2, 100, 1, 203, 'Cyd', date '2020-01-01', false, null), (1, 1, 1, 100, 1, 204, 'Dan', date '2020-01-01', true, null), (1, 1, 1, 200, 1, 205, 'Eve', date '2020-01-01', false, null)"));
        // Charge code 2 has two rows, with amounts 5 and 10, that differ in their second value.
        assertTrue(sql.execute("insert into charge values (2, 1, 'Statement', 5, 1, '100'), (2, 0, 'Statement', 10, 1, '100')"));
        sql.close();
        logInAsTeller(server);
    }

    @AfterAll
    static void logOut() {
        Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    static List<Integer> accounts(AccountList list) {
        List<Integer> accounts = new ArrayList<>();
        // There is no update step, because next() both advances and reports whether an account is
        // left.
        for (list.start(); list.next(); )
            accounts.add(list.getAccountNumber().getAccount());
        return accounts;
    }

    @Test @Order(1)
    void listsGiveTheOpenAccountsOfTheSubheadsByCurrencyOrTheIBANsOfAFile(@TempDir File folder) throws Exception {
        AccountIterator iterator = new AccountIterator();
        // A single subhead becomes "subhead = ?" and a range becomes "between ? and ?", joined by
        // or.
        assertEquals("(subhead = ? or subhead between ? and ?)", iterator.parse("100,200-299"));
        iterator.setSubhead("100");
        iterator.setAllowClosedAccount(false);
        List<Boolean> changed = new ArrayList<>();
        List<Integer> accounts = new ArrayList<>();
        // currencyChanged is read after each next(), giving one flag per account. Both flags are
        // true: the first account counts as a change, and 202's currency differs from 201's.
        for (iterator.start(); iterator.next(); changed.add(iterator.currencyChanged()))
            accounts.add(iterator.getAccountNumber().getAccount());
        assertEquals(List.of(201, 202), accounts, "the login's branch, open accounts of subhead 100, by currency");
        assertEquals(List.of(true, true), changed);

        File ibans = new File(folder, "ibans.txt");
        // One plain IBAN, an empty line and one formatted IBAN: the empty line is skipped and both
        // forms are read.
        Files.writeString(ibans.toPath(), new AccountNumber(1, 1, 1, 100, 1, 201).getIBAN() + "\n\n" + new AccountNumber(1, 1, 2, 100, 1, 203).getFormattedIBAN() + "\n");
        assertEquals(List.of(201, 203), accounts(new AccountStream(ibans)));
        MessageBuffer messages = new MessageBuffer();
        Application.redirectMessages(messages);
        try {
            // An invalid line is skipped with a message naming its line. Messages go to a buffer
            // that is checked here, and the redirect is cleared to null in finally.
            Files.writeString(ibans.toPath(), new AccountNumber(1, 1, 1, 100, 1, 201).getIBAN() + "\nHC00 1234\n");
            assertEquals(List.of(201), accounts(new AccountStream(ibans)));
            assertTrue(messages.getBuffer().toString().contains("Line 2"), messages.getBuffer().toString());
        } finally {
            Application.redirectMessages(null);
        }
        // SQLAccountList reads the six account-number columns in this order from any query.
        assertEquals(List.of(203), accounts(new SQLAccountList("select country, zone, branch, subhead, currency, account from account where branch = 2")));
    }

    static int postings() {
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select count(*) from posting"));
        assertTrue(sql.next());
        return Integer.parseInt(sql.getColumn(1));
    }

    @Test @Order(2)
    void aZoneChargeRunPostsEachAccountsChargeAndTaxWithTotalsAndAnUnknownCodeNothing() throws Exception {
        // Code 9 has no charge rows, so the run posts nothing and says so.
        press("Account charges");
        awaitScreen("Account charges");
        AccountCharger charger = (AccountCharger) screen();
        DataEditor code = find(charger, DataEditor.class, new ArrayList<>()).get(0);
        SwingUtilities.invokeAndWait(() -> code.setText("9"));
        charger.run();
        assertEquals("No charge 9: nothing is posted", Application.getMessage());
        assertEquals(0, postings());

        PressButton scope = find(charger, PressButton.class, new ArrayList<>()).stream().filter(b -> b.getText().equals("Scope")).findFirst().get();
        // The click is queued with invokeLater so the test thread stays free to find and answer
        // the dialog it opens.
        SwingUtilities.invokeLater(scope::doClick);
        await(() -> Stream.of(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing()));
        JDialog dialog = (JDialog) Stream.of(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().get();
        @SuppressWarnings("unchecked")
        JList<String> levels = find(dialog.getContentPane(), JList.class, new ArrayList<>()).get(0);
        // Index 1 is the zone level. Choosing it and pressing OK sets BranchSelector to ZONE, so
        // the run covers both branches of zone 1.
        assertEquals("Zone Head office zone", levels.getModel().getElementAt(1));
        SwingUtilities.invokeAndWait(() -> {
            levels.setSelectedIndex(1);
            find(dialog.getContentPane(), PressButton.class, new ArrayList<>()).stream().filter(b -> b.getText().equals("OK")).findFirst().get().doClick();
        });
        await(() -> !dialog.isShowing());
        // with no window manager (Xvfb) the main window takes the focus back only when asked
        SwingUtilities.invokeAndWait(() -> code.requestFocus());
        await(client::isFocused);
        assertEquals(BranchSelector.ZONE, BranchSelector.getLevel());

        // Zone 1 with subhead list '100' gives accounts 201, 202 and 203, since 204 is closed and
        // 205 has subhead 200. Three accounts with a charge and a tax posting each make 6
        // postings.
        SwingUtilities.invokeAndWait(() -> code.setText("2"));
        charger.run();
        assertTrue(charger.runSuccessful());
        assertEquals("3 accounts charged", Application.getMessage());
        assertEquals(6, postings());
        await(() -> find(charger, JTextArea.class, new ArrayList<>()).get(0).getText().contains("accounts charged"));
        String result = find(charger, JTextArea.class, new ArrayList<>()).get(0).getText();
        assertTrue(result.contains("Total LCY  charge 10.00  tax 1.50"), result);
        assertTrue(result.contains("Total USD  charge 8.00  tax 1.20"), result);
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select sum(amount) from posting where branch = 2"));
        assertTrue(sql.next());
        // Branch 2 holds only account 203: the charge of 5.00 and the 15% tax of 0.75 give -5.75.
        assertEquals(-5.75, Double.parseDouble(sql.getColumn(1)), 1e-9);
    }

    @Test @Order(3)
    void infoShowsTheAccountsPagesAndBalanceItsBalanceInBothCurrencies() throws Exception {
        SQL sql = Login.get().getSQL();
        // Two postings on account 202: a deposit of 100 and a fee of -30.
        assertTrue(sql.execute("insert into posting values (1, 1, 1, 100, 2, 202, 'R1', current_date, 'Deposit', 100), (1, 1, 1, 100, 2, 202, 'R2', current_date, 'Fee', -30)"));
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        AccountsTest.accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        AccountsTest.enterAccount("100002000202");
        Amount balance = find(screen(), AmountDisplay.class, new ArrayList<>()).get(0).getAmount();
        // The foreign-currency balance is 100 - 30 minus the run's 8.00 charge and 1.20 tax,
        // giving 60.8, and the local amount is 60.8 times 1.25.
        assertEquals(100 - 30 - 9.2, balance.getFCAmount(), 1e-9, "the postings, the charge run's included");
        assertEquals(60.8 * 1.25, balance.getLCAmount(), 1e-9);
        press("Info");
        List<AccountInformationMenu> pages = find(client.getLayeredPane(), AccountInformationMenu.class, new ArrayList<>());
        assertEquals(List.of("Account", "Months"), pages.stream().map(AccountInformationMenu::getText).toList());
        SwingUtilities.invokeAndWait(() -> {
            pages.get(1).doClick();
            javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();   // as a real click closes the menu
        });
        awaitScreen("Information");
        String months = find(screen(), javax.swing.JEditorPane.class, new ArrayList<>()).get(0).getText();
        // The months page must show 39.20 in debits (30 + 9.20), the 100.00 credit and the current
        // year-month.
        assertTrue(months.contains("39.20") && months.contains("100.00") && months.contains(java.time.YearMonth.now().toString()), months);
    }
}
