/*
 * Checks that user rights, password resets and one-time codes behave as the client and the SQL
 * layer promise. users() builds one shared database before any test: an admin clerk with a limited
 * users row, a viewer without admin rights, a second branch and one account in each branch. The
 * tests run in @Order. Test 1 logs in as clerk with the password set here, and test 2 then resets
 * and changes that password, so swapping them breaks test 1. logOut ends any open session and
 * queues the client window's disposal after each test.
 */
package hplus;

import comet.AbstractSQL;
import comet.Application;
import comet.DataEditor;
import comet.PressButton;
import comet.SQL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Rights, a reset password and one-time codes. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SecurityTest {

    /**
     * JDBC URL of this class's database, taken from LoginTest.server once in users() and reused by
     * every test and by fresh SQL sessions.
     */
    static String server;

    @BeforeAll
    static void users() {
        // The teller login must succeed here because every statement below needs its rights; a
        // failed assertTrue stops the whole class before any test runs.
        server = LoginTest.server("security");
        SQL admin = new SQL(server);
        assertTrue(admin.login("teller", "secret"));
        // The clerk is a database admin, so test 1 shows that the client's own rights still block
        // it, and test 2 can log in as clerk without forcing a change.
        assertTrue(admin.execute("create user clerk password 'secret' admin"));
        // Test 1 relies on this row: Transactions is shown to the clerk while Analysis, Signature
        // and Info are not.
        assertTrue(admin.execute("insert into users values ('clerk', 1, 1, 1, 1, 1, 'Mail,Transactions,TransactionForm')"));
        assertTrue(admin.execute("create user viewer password 'pw'"));
        assertTrue(admin.execute("insert into branch (country, zone, branch, name, short_name) values (1, 1, 2, 'Harbour', 'HB')"));
        // Account 123 is in branch 1, where the clerk works; account 124 is in the new branch 2
        // and is the one test 1 expects to be refused.
        assertTrue(admin.execute("insert into account values (1, 1, 1, 100, 1, 123, 'Ada Lovelace', date '2020-01-01', false, null), (1, 1, 2, 100, 1, 124, 'Grace Hopper', date '2020-01-01', false, null)"));
        admin.close();
    }

    @AfterEach
    void logOut() {
        // Test 3 never logs in, so Login.get() can be null here; the check keeps logOut from
        // throwing after it.
        if (Login.get() != null)
            Login.get().logout();
        // invokeLater only queues the disposal on the event thread; the next test's login does not
        // wait for it.
        SwingUtilities.invokeLater(client::dispose);
    }

    static boolean shown(String button) {
        // Both the exact text and visibility must match, so a button that exists but is hidden
        // counts as not shown.
        return find(screen(), PressButton.class, new ArrayList<>()).stream().anyMatch(b -> b.getText().equals(button) && b.isVisible());
    }

    @Test @Order(1)
    void aClerkWithoutTheRightsSeesNoAnalysisNorSignatureNorAnotherBranchAndMayNeitherTransactNorPrint(@TempDir File folder) throws Exception {
        logIn(server, "clerk", "secret", "Menu");
        assertTrue(shown("Transactions"));
        assertFalse(shown("Analysis"));
        assertFalse(shown("Signature"));
        assertFalse(shown("Info"));
        // The menu's first DataEditor is the account field that AccountsTest.enterAccount types
        // into.
        AccountsTest.accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        String other = new AccountNumber(1, 1, 2, 100, 1, 124).getFormattedIBAN();
        AccountsTest.enterAccount(other);
        assertEquals("Account " + other + " is of another branch", Application.getMessage());

        // The clerk's own account 123, entered in the short form, which is accepted so that the
        // statement can be reached.
        AccountsTest.enterAccount("100001000123");
        press("Transactions");
        awaitScreen("Statement");
        press("Print");
        awaitScreen("Print statement");
        File pdf = new File(folder, "statement.pdf");
        // The third DataEditor on the Print statement screen takes the output path; it is set on
        // the event thread and waited for before Print is pressed.
        SwingUtilities.invokeAndWait(() -> find(screen(), DataEditor.class, new ArrayList<>()).get(2).setText(pdf.getPath()));
        press("Print");
        assertEquals("You have no right to print", Application.getMessage());
        // The refused print must leave no file, so the rights check has to come before any
        // writing.
        assertFalse(pdf.exists());

        // Returns to the Menu tab, because Transaction entry is pressed from there.
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        press("Transaction entry");
        awaitScreen("Transaction entry");
        press("Confirm");
        assertEquals("You have no right to transact", Application.getMessage());
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select count(*) from transactions"));
        assertTrue(sql.next());
        // Not even an abandoned row may exist: a refused confirm writes nothing to transactions.
        assertEquals("0", sql.getColumn(1));
    }

    @Test @Order(2)
    void aResetPasswordMustBeChangedAtTheNextLoginBeforeTheMenu() throws Exception {
        SQL viewer = new SQL("jdbc:h2:mem:security");   // the URL's setting would need admin rights
        assertTrue(viewer.login("viewer", "pw"));
        List<Object> messages = new ArrayList<>();
        // resetPassword reports its refusal through this handler, so a non-empty list proves a
        // message was given and not just false returned.
        viewer.setMessageHandler((message, error) -> messages.add(message));
        assertFalse(viewer.resetPassword("clerk"), "a user without admin rights resets nothing");
        assertFalse(messages.isEmpty());
        viewer.close();
        SQL admin = new SQL(server);
        assertTrue(admin.login("clerk", "secret"));
        // Before any reset the clerk is not asked to change the password; the same check after the
        // reset is made through the client at logIn below.
        assertFalse(admin.forcePasswordChange());
        // The same SQL object logs in again, now as teller, whose admin rights allow the reset.
        assertTrue(admin.login("teller", "secret"));
        assertTrue(admin.resetPassword("clerk"));
        admin.close();

        // After the reset the clerk's password equals the user name, and the client must open
        // Change password instead of the Menu.
        logIn(server, "clerk", "clerk", "Change password");
        assertEquals(List.of("Change password"), List.of(tabs().getTitleAt(0)));
        // Change password must be the only tab, so nothing else can be reached before the new
        // password is set.
        assertEquals(1, tabs().getTabCount());
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        SwingUtilities.invokeAndWait(() -> {
            // Editor 0 takes the current password and editors 1 and 2 the new one twice.
            editors.get(0).setText("clerk");
            editors.get(1).setText("fresh");
            editors.get(2).setText("fresh");
        });
        press("Change");
        awaitScreen("Menu");
        // Calls this class's logOut directly so that the next login starts from a fresh client.
        logOut();
        logIn(server, "clerk", "fresh", "Menu");
    }

    @Test @Order(3)
    void oneTimeCodesAreThoseOfRFC6238() throws Exception {
        // the seeds of the RFC's appendix B, the ASCII digits 1234567890... 32 and 64 bytes long
        String key32 = java.util.HexFormat.of().formatHex("1234567890".repeat(7).substring(0, 32).getBytes());
        String key64 = java.util.HexFormat.of().formatHex("1234567890".repeat(7).substring(0, 64).getBytes());
        // The first argument picks the SHA-2 size, 256 or 512, the second is the key in hex and
        // the third the time step in hex; 1024 is not supported and throws.
        assertEquals(119246, WebTOTP.generate(256, key32, "1"));
        assertEquals(693936, WebTOTP.generate(512, key64, "1"));
        assertEquals(84774, WebTOTP.generate(256, key32, "23523EC"));
        assertEquals(91201, WebTOTP.generate(512, key64, "23523EC"));
        assertThrows(IllegalArgumentException.class, () -> WebTOTP.generate(1024, key32, "1"));
    }
}
