/*
 * Drives the logged-in client through account lookup, the statement screen with its PDF print, and
 * the Status tab, against a test server seeded with two accounts and three postings. The static
 * setup writes the rows over SQL, then the client logs in and the menu's account editor is kept in
 * a shared field that enterAccount reads. The tests run in their declared order and share the
 * client's state. The statement works on the account the first test left looked up, and the Status
 * tab shows the closed-account message that test produced.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.MessageBuffer;
import comet.SQL;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Account lookup, statement and its print, Status tab, driven as a user drives the client. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AccountsTest {

    /**
     * Spaced form the field shows after a successful lookup of the open account; tests type it
     * both with and without spaces.
     */
    static final String IBAN = "HC46 1001 1000 0100 0123";
    /**
     * First DataEditor on the menu screen; AnalysisTest reassigns it after its own login because
     * enterAccount always types into this field.
     */
    static DataEditor accountField;

    @BeforeAll
    static void logIn() throws Exception {
        String server = LoginTest.server("accounts");
        SQL sql = new SQL(server);
        assertTrue(sql.login("teller", "secret"));
        // Two accounts that differ only in their last number part: an open one with an old number
        // in its last column, and a closed one with no old number.
        assertTrue(sql.execute("insert into account values (1, 1, 1, 100, 1, 123, 'Ada Lovelace', date '2026-01-15', false, 'OLD-4711'),"
            + " (1, 1, 1, 100, 1, 124, 'Closed Ltd', date '2025-01-01', true, null)"));
        // Three postings to the open account, 1000, -750 and -400.50, giving running balances of
        // 1000, 250 and -150.50.
        assertTrue(sql.execute("insert into posting values (1, 1, 1, 100, 1, 123, 'R1', date '2026-11-02', 'Deposit', 1000),"
            + " (1, 1, 1, 100, 1, 123, 'R2', date '2026-11-10', 'Rent', -750), (1, 1, 1, 100, 1, 123, 'R3', date '2026-11-20', 'Card', -400.50)"));
        sql.close();
        // The setup connection is closed before the client opens its own session.
        logInAsTeller(server);
        accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
    }

    @AfterAll
    static void logOut() {
        // Logs out before the window goes; dispose is queued onto the event thread.
        Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    /** Types into the menu's account field, which the keys reach once it has the focus. */
    static void enterAccount(String text) throws Exception {
        // Switching to the menu, clearing the field and asking for focus all happen in one
        // event-thread task, so no key event can slip in between them.
        SwingUtilities.invokeAndWait(() -> {
            tabs().setSelectedIndex(tabs().indexOfTab("Menu"));
            accountField.setText("");
            accountField.requestFocusInWindow();
        });
        // requestFocusInWindow only asks for focus, so this polls until the field owns it before
        // any keys are dispatched.
        await(accountField::isFocusOwner);
        type(accountField, text);
        key(accountField, KeyEvent.VK_ENTER);
    }

    @Test @Order(1)
    void looksUpAnOpenAccountByIBANOrLocalNumberOnly() throws Exception {
        List<AccountNumber> heard = new ArrayList<>();
        Account account = client.getAccount();
        // The listener records each number it receives and returns it unchanged, so the test can
        // count how many lookups reached it.
        account.setAccountListener(number -> { heard.add(number); return number; });
        enterAccount(IBAN.replace(" ", ""));
        // Compact input comes back formatted in groups of four.
        assertEquals(IBAN, accountField.getText());
        assertEquals("Ada Lovelace", account.getAccountDescription());
        assertEquals(List.of(new AccountNumber(1, 1, 1, 100, 1, 123)), heard);
        // The closed account's last digits with the open account's check digits, so it fails the
        // check-digit test before any lookup is made.
        enterAccount("HC46 1001 1000 0100 0124");
        assertTrue(Application.getMessage().endsWith("check its digits"), Application.getMessage());
        assertNull(account.getAccountNumber());
        // A local number alone is accepted; the message shows the closed account's IBAN with its
        // own check digits, and no account is kept.
        enterAccount("100001000124");
        assertEquals("Account HC19 1001 1000 0100 0124 is closed", Application.getMessage());
        assertNull(account.getAccountNumber());
        // Spaces inside a local number are allowed.
        enterAccount("100 001 000123");
        assertEquals(IBAN, account.getFormattedIBAN());
        // Only the two successful lookups reached the listener; the check-digit failure and the
        // closed account did not.
        assertEquals(2, heard.size());
    }

    @Test @Order(2)
    void statementShowsAPostingARowWithItsBalanceAndPrintsFromTheOpenDateOn(@TempDir File folder) throws Exception {
        press("Transactions");
        awaitScreen("Statement");
        AccountStatement statement = (AccountStatement) screen();
        // One row per posting.
        assertEquals(3, statement.getTableData().getRowCount());
        // Debits show as positive amounts in column 3, and column 5 holds the running balance:
        // 1000 - 750 = 250, then 250 - 400.50 = -150.50.
        assertEquals("750.00", statement.getTableData().getValueAt(1, 3));
        assertEquals("250.00", statement.getTableData().getValueAt(1, 5));
        assertEquals("-150.50", statement.getTableData().getValueAt(2, 5));
        // The row with a negative balance is drawn red; other rows get null and keep the table's
        // default colour.
        assertEquals(Color.RED, statement.getForeground(null, 2, false));
        assertNull(statement.getForeground(null, 1, false));
        press("Print");
        awaitScreen("Print statement");
        List<DataEditor> dates = find(screen(), DataEditor.class, new ArrayList<>());
        // The first editor is the from date; a date one day before the account was opened is
        // rejected with a message naming the opening date.
        SwingUtilities.invokeAndWait(() -> dates.get(0).setText("2026-01-14"));
        press("Print");
        assertEquals("The from date is before the account was opened, on 2026-01-15", Application.getMessage());
        File pdf = new File(folder, "november.pdf");
        // The three editors are the from date, the to date and the output path.
        SwingUtilities.invokeAndWait(() -> {
            dates.get(0).setText("2026-11-05");
            dates.get(1).setText("2026-11-30");
            dates.get(2).setText(pdf.getPath());
        });
        press("Print");
        assertEquals("Statement printed to " + pdf.getPath(), Application.getMessage());
        // Runs of spaces are collapsed so that column padding in the extracted PDF text does not
        // defeat the contains checks.
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1).replaceAll(" +", " ");
        // The deposit falls before the from date, so it goes into the opening balance and is not
        // listed as a line.
        assertTrue(text.contains("Opening balance 1,000.00"), text);
        assertTrue(text.contains("2026-11-10 R2 Rent 750.00 250.00"), text);
        assertTrue(text.contains("Closing balance -150.50"), text);
        assertFalse(text.contains("Deposit"), text);
    }

    @Test @Order(3)
    void theOneStatusTabShowsTheMessagesAndItsOldNumberOptionChangesTheAccountField() throws Exception {
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        press("Status");
        awaitScreen("Status");
        // Going back to the menu and pressing Status again must reselect the existing tab rather
        // than open a second one.
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        press("Status");
        awaitScreen("Status");
        assertEquals(1, IntStream.range(0, tabs().getTabCount()).filter(i -> tabs().getTitleAt(i).equals("Status")).count());
        assertSame(StatusTab.get(), screen());
        // The board still holds the closed-account message from the first test.
        assertTrue(Application.getMessageBoard().getText().contains("Account HC19 1001 1000 0100 0124 is closed"), Application.getMessageBoard().getText());
        MessageBuffer buffer = new MessageBuffer();
        // While a buffer is set, messages go there instead of the board; passing null sends them
        // back to the board.
        Application.redirectMessages(buffer);
        Application.addMessage("redirected");
        Application.redirectMessages(null);
        assertEquals("redirected\n", buffer.getBuffer().toString());
        assertFalse(Application.getMessageBoard().getText().contains("redirected"));
        // The Status tab's first check box makes the lookup show the account's old number in the
        // field in place of its IBAN.
        SwingUtilities.invokeAndWait(find(screen(), JCheckBox.class, new ArrayList<>()).get(0)::doClick);
        enterAccount(IBAN);
        assertEquals("OLD-4711", accountField.getText());
    }
}
