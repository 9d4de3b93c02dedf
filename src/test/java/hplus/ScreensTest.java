/*
 * Drives the main menu's Help mode, the Setup screen's package updates, the clean-up of old mail
 * and sending to a mail group, in a fixed order on one logged-in client. Setup writes a small
 * package file and a settings file naming it under a temporary home. It also adds a second user,
 * clerk, so mail and groups have two people. menu returns to the Menu tab before a press, and
 * count answers one-number queries for the checks against the tables.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.DatabaseInputStream;
import comet.DatabaseOutputStream;
import comet.SQL;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Help, package update and server kind, data clean-up and mail groups from the menu. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ScreensTest {

    static String userHome;
    /**
     * The temporary home and the package file named in its settings.
     */
    static Path home, jar;

    /** The client's settings in a home of its own: the package is a jar of the test's. */
    static void settings(String lines) throws Exception {
        // Rewrites hplus.properties under the temporary home; the empty settings in test 2 remove
        // the package entry.
        Files.createDirectories(home.resolve(".hplus"));
        Files.writeString(home.resolve(".hplus/hplus.properties"), lines);
    }

    @BeforeAll
    static void logIn() throws Exception {
        userHome = System.getProperty("user.home");
        home = Files.createTempDirectory("home");
        // The package holds one line of text, which a client update overwrites and test 2 reads
        // back.
        jar = Files.writeString(home.resolve("hplus.jar"), "client package 1.0.0");
        System.setProperty("user.home", home.toString());
        settings("package=" + jar + "\n");
        String server = LoginTest.server("screens");
        SQL admin = new SQL(server);
        assertTrue(admin.login("teller", "secret"));
        // A second database user with a users row, giving mail and groups a recipient besides
        // teller.
        assertTrue(admin.execute("create user clerk password 'secret'"));
        assertTrue(admin.execute("insert into users values ('clerk', 1, 1, 1, 1, 9, '*')"));
        admin.close();
        logInAsTeller(server);
    }

    @AfterAll
    static void logOut() {
        System.setProperty("user.home", userHome);
        Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    static void menu() throws Exception {
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
    }

    static String helpPage() {
        // The page URL of the help form's editor pane, as text.
        return String.valueOf(find(Application.getHelpForm(), JEditorPane.class, new ArrayList<>()).get(0).getPage());
    }

    static int count(String query) {
        // Runs a query expected to return one number and parses its first column.
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute(query));
        assertTrue(sql.next());
        return Integer.parseInt(sql.getColumn(1));
    }

    @Test @Order(1)
    void helpShowsTheNextScreensHelpByItsCodeOrItsClassOrSaysThereIsNone() throws Exception {
        MainMenu menu = (MainMenu) client.getMenu();
        // Help switches on help mode, and the next press shows that screen's help instead and ends
        // the mode.
        press("Help");
        assertTrue(menu.isHelping());
        assertEquals("Choose a screen to see its help", Application.getMessage());
        press("Change password");
        awaitScreen("Help");
        assertFalse(menu.isHelping());
        await(() -> helpPage().endsWith("hplus/help/password.html"));
        menu();
        press("Help");
        press("Setup");
        awaitScreen("Help");
        await(() -> helpPage().endsWith("hplus/help/setup.html"));
        menu();
        press("Help");
        // Pressing Help while in help mode shows the menu's own help.
        press("Help");
        await(() -> helpPage().endsWith("hplus/help/menu.html"));
        menu();
        press("Help");
        // Mail has no help page, so a message is shown, the Menu tab stays selected, no Mail tab
        // opens and help mode ends.
        press("Mail");
        assertEquals("No help for Mail", Application.getMessage());
        assertEquals("Menu", tabs().getTitleAt(tabs().getSelectedIndex()));
        assertEquals(-1, tabs().indexOfTab("Mail"));
        assertFalse(menu.isHelping());
    }

    @Test @Order(2)
    void setupStoresThePackageOnceAtItsVersionAndANewerOneReplacesTheClients() throws Exception {
        menu();
        press("Setup");
        awaitScreen("Setup");
        Setup setup = (Setup) screen();
        // The built version number, which server package versions are compared with.
        int version = new Version().version();
        // Entries 1 and 3 of what Setup reads show the server's package and the server kind.
        assertEquals("Package on the server: none", setup.read()[1]);
        assertEquals("Server: test", setup.read()[3]);
        press("Update server");
        assertEquals("Package version " + version + " stored on the server", Application.getMessage());
        assertEquals(version, DatabaseInputStream.getVersion(Setup.PACKAGE, Login.get().getSQL()));
        // A second store at the same version is refused, leaving one database_file row.
        press("Update server");
        assertEquals("The server holds version " + version + " or a newer one already", Application.getMessage());
        assertEquals(1, count("select count(*) from database_file where name = 'package/hplus.jar'"));

        press("Update client");
        assertEquals("The client is up to date", Application.getMessage());
        // Storing version + 1 directly makes the server newer, so updatePackage overwrites the
        // package file with the new bytes.
        try (OutputStream newer = new DatabaseOutputStream(Setup.PACKAGE, version + 1, Login.get().getSQL())) {
            newer.write("client package 1.0.1".getBytes());
        }
        Login.get().updatePackage();
        assertEquals("client package 1.0.1", Files.readString(jar));
        assertEquals("Package version " + (version + 1) + " installed: start hPLUS again", Application.getMessage());

        // With no package setting, both updates are refused and the count stays at the two stored
        // versions.
        settings("");
        press("Update server");
        assertEquals("Not started from a package", Application.getMessage());
        press("Update client");
        assertEquals("Not started from a package", Application.getMessage());
        assertEquals(2, count("select count(*) from database_file where name = 'package/hplus.jar'"));

        // The server kind follows the production parameter.
        assertTrue(Login.get().getSQL().execute("update global_parameter set parameter_value = 'Y' where name = 'production'"));
        assertEquals("Server: production", setup.read()[3]);
    }

    @Test @Order(3)
    void cleanUpDeletesOldMailThatNoBoxKeepsAndOnlyTheDeletedBoxRowsOfOthers() throws Exception {
        SQL sql = Login.get().getSQL();
        // Every mail is 30 days old, older than the 4 weeks entered below.
        String mail = "insert into mail (id, sender, recipient, subject, body, sent) values (?, 'teller', ?, 'Old', 'text', dateadd('day', -30, current_timestamp))";
        for (Object[] values : new Object[][] {{1, "clerk"}, {2, "clerk"}, {3, "teller"}}) {
            var insert = sql.prepare(mail);
            insert.setObject(1, values[0]);
            insert.setObject(2, values[1]);
            insert.execute();
        }
        // Mail 1 is only in clerk's box 2, mail 2 is in clerk's box 2 and teller's box 1, and mail
        // 3 is only in teller's box 1.
        assertTrue(sql.execute("insert into mail_box (mail, user_name, box) values (1, 'clerk', 2), (2, 'clerk', 2), (2, 'teller', 1), (3, 'teller', 1)"));
        menu();
        press("Data clean-up");
        awaitScreen("Data clean-up");
        DataEditor weeks = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        // A non-numeric age is refused with a message.
        SwingUtilities.invokeAndWait(() -> weeks.setText("x"));
        press("Start");
        assertEquals("Enter the age in weeks and days", Application.getMessage());
        SwingUtilities.invokeAndWait(() -> weeks.setText("4"));
        press("Start");
        // Box 2 rows go, so mail 1, which no other box keeps, is deleted, while mails 2 and 3 stay
        // with their two box 1 rows.
        await(() -> Application.getMessage().endsWith("mails deleted"));
        assertEquals("100 %: 1 mails deleted", Application.getMessage());
        assertEquals(2, count("select count(*) from mail where id in (2, 3)"));
        assertEquals(2, count("select count(*) from mail_box"));
        assertEquals(0, count("select count(*) from mail_box where box = 2"));
        // The message is cleared so the wait sees the second run's result, which finds nothing
        // left to delete.
        SwingUtilities.invokeAndWait(() -> Application.message(""));
        press("Start");
        await(() -> Application.getMessage().endsWith("mails deleted"));
        assertEquals("100 %: 0 mails deleted", Application.getMessage());
    }

    @Test @Order(4)
    void aMailGroupsMembersGetOneMailEachAndAnEmptyGroupNone() throws Exception {
        SQL sql = Login.get().getSQL();
        // Group 1 has two members and group 2 none.
        assertTrue(sql.execute("insert into mail_group values (1, 'Tellers'), (2, 'Empty')"));
        assertTrue(sql.execute("insert into mail_group_member values (1, 'teller'), (1, 'clerk')"));
        menu();
        press("Mail groups");
        awaitScreen("Mail groups");
        @SuppressWarnings("unchecked")
        JList<Object> groups = find(screen(), JList.class, new ArrayList<>()).get(0);
        // The list shows Empty first, so index 0 is group 2.
        SwingUtilities.invokeAndWait(() -> groups.setSelectedIndex(0));
        assertEquals("Empty", groups.getSelectedValue().toString());
        press("Mail group");
        assertEquals("The mail group Empty has no members", Application.getMessage());
        assertEquals(-1, tabs().indexOfTab("New mail"));
        SwingUtilities.invokeAndWait(() -> groups.setSelectedIndex(1));
        press("Mail group");
        // clerk becomes the To contact, and the other member, teller, goes on CC.
        awaitScreen("New mail");
        WebMail mail = (WebMail) screen();
        assertEquals(List.of("teller"), mail.getCCVector(), "the members less the To contact, clerk");
        int mails = count("select count(*) from mail_box");
        SwingUtilities.invokeAndWait(() -> mail.setSubjectText("Group news"));
        press("Send");
        assertEquals("Mail sent to clerk", Application.getMessage());
        // Sending adds one mail_box row for each member, two different users.
        assertEquals(mails + 2, count("select count(*) from mail_box"));
        assertEquals(2, count("select count(distinct user_name) from mail_box b join mail m on m.id = b.mail where m.subject = 'Group news'"));
    }
}
