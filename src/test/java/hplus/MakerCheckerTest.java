/*
 * Runs deposits through the client to check that a high-risk deposit by a clerk is held in state
 * W, with no posting, until a different user with the right acts on it. Authorizing gives state C
 * and a posting; refusing gives D with reason REF. The users and the account are set up once in
 * users. The two tests run in order because the transaction references 1, 2 and 3 and the posting
 * counts carry over between them. The teller's own deposit of the same size posts at once.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.SQL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static hplus.TransactionsTest.enter;
import static org.junit.jupiter.api.Assertions.*;

/** Maker-checker: a high-risk deposit of a clerk, on another branch's account, waits for a checker with the right. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MakerCheckerTest {

    static String server;

    @BeforeAll
    static void users() {
        server = LoginTest.server("checker");
        SQL admin = new SQL(server);
        assertTrue(admin.login("teller", "secret"));
        assertTrue(admin.execute("create user clerk password 'secret' admin"));
        assertTrue(admin.execute("create user auditor password 'pw' admin"));
        // The last column lists option names: clerk gets the transaction options and auditor only
        // Mail, so auditor can log in but cannot authorize.
        assertTrue(admin.execute("insert into users values ('clerk', 1, 1, 1, 1, 1, 'TransactionForm,Transactions,Transact'), ('auditor', 1, 1, 1, 1, 1, 'Mail')"));
        // The one account, on branch 2 as the posting query below shows, which the clerk deposits
        // into.
        assertTrue(admin.execute("insert into account values (1, 1, 2, 100, 1, 123, 'Ada Lovelace', date '2020-01-01', false, null)"));
        admin.close();
    }

    @AfterEach
    void logOut() {
        if (Login.get() != null)
            Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    /** A deposit from Transaction entry, then its view. */
    static void deposit(String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        press("Transaction entry");
        awaitScreen("Transaction entry");
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        // Editors 0, 1 and 4 take the account, amount and narrative entered below; clearing them
        // first drops what an earlier deposit left.
        SwingUtilities.invokeAndWait(() -> List.of(0, 1, 4).forEach(field -> editors.get(field).setText("")));
        enter(editors.get(0), "HC54 1002 1000 0100 0123");
        enter(editors.get(1), amount);
        enter(editors.get(4), "Large deposit");
        press("Confirm");
        press("View");
        awaitScreen("Transaction");
    }

    /**
     * Returns the first column of the first row as text, or null when the query returns no row.
     */
    static String query(String sql) {
        SQL read = Login.get().getSQL();
        assertTrue(read.execute(sql));
        return read.next() ? read.getColumn(1) : null;
    }

    /** Authorize or Refuse in the view, with the checker's user and password. */
    static void check(String button, String user, String password) throws Exception {
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        SwingUtilities.invokeAndWait(() -> {
            editors.get(0).setText(user);
            editors.get(1).setText(password);
        });
        press(button);
    }

    @Test @Order(1)
    void aClerksHighRiskDepositWaitsUntilAnotherUserWithTheRightAuthorizesOrRefusesIt() throws Exception {
        logIn(server, "clerk", "secret", "Menu");
        deposit("20000");
        assertEquals("W", query("select state from transactions where reference = 1"));
        assertEquals("0", query("select count(*) from posting"));
        assertTrue(find(screen(), javax.swing.JLabel.class, new ArrayList<>()).stream().anyMatch(label -> label.getText().endsWith("waiting for authorization")));

        // Each refused attempt leaves the state at W: the maker, a wrong password, then a user
        // without the right.
        check("Authorize", "clerk", "secret");
        assertEquals("The maker cannot authorize the transaction", Application.getMessage());
        check("Authorize", "teller", "wrong");
        assertTrue(Application.getMessage().startsWith("Wrong user name or password"), Application.getMessage());
        check("Authorize", "auditor", "pw");
        assertEquals("auditor has no right to authorize", Application.getMessage());
        assertEquals("W", query("select state from transactions where reference = 1"));

        check("Authorize", "teller", "secret");
        // The new balance of 20,000.00 shows the account held nothing before this deposit.
        assertEquals("Transaction 1-1-1-1 authorized, new balance 20,000.00", Application.getMessage());
        assertEquals("C", query("select state from transactions where reference = 1"));
        assertEquals("20000.00", query("select amount from posting where reference = '1-1-1-1' and branch = 2"));
        // Row 3, column 1 of the view's first table shows the account number.
        assertTrue(find(screen(), comet.Table.class, new ArrayList<>()).get(0).getTableData().getValueAt(3, 1).toString().startsWith("HC54 1002 1000 0100 0123"));

        deposit("15000");
        check("Refuse", "teller", "secret");
        // Refusing adds no posting, so the count stays at the one from the authorized deposit.
        assertEquals("D", query("select state from transactions where reference = 2"));
        assertEquals("REF", query("select reason from transactions where reference = 2"));
        assertEquals("1", query("select count(*) from posting"));
    }

    @Test @Order(2)
    void anAdminsOwnHighRiskDepositPostsAtOnce() throws Exception {
        logInAsTeller(server);
        deposit("20000");
        // Reference 3 follows the two deposits of the first test, and the teller's deposit gets
        // state C at once, adding the second posting.
        assertEquals("C", query("select state from transactions where reference = 3"));
        assertEquals("2", query("select count(*) from posting"));
    }
}
