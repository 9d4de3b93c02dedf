/*
 * Drives the data backup screen through the Swing client with ClientTest's helpers, in three tests
 * that must run in their @Order sequence because they share one in-memory server, one temp folder
 * and the static client window. The first starts hPLUS on that server, logs in as teller and
 * writes a backup into a subfolder that does not exist yet. It then runs the file as a script in a
 * fresh H2 database to check that the users row comes back. The second reuses the still-open
 * window to try a backup onto a folder, then logs out and disposes the window. The third adds a
 * clerk without admin rights and opens the tools program, where backup is refused and closing its
 * only tab exits with status 0.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.SQL;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Data backup from the main menu, then the tools program, driven as a user does (ClientTest's helpers). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DataBackUpTest {

    /**
     * Static, so every ordered test shares one temp folder; the second test compares its listing
     * with what the first test left there.
     */
    @TempDir
    static Path folder;
    /**
     * Built once when the class loads, so all three tests use the same in-memory database with the
     * teller user in it.
     */
    static String server = LoginTest.server("backup");

    /**
     * Waits until the application window is showing, then types into the first two editors of the
     * Login screen, user then password, and presses Log in; it relies on the user editor coming
     * before the password editor.
     */
    static void logIn(String user, String password) throws Exception {
        await(() -> Application.get() != null && Application.get().isShowing());
        client = (hPLUS) Application.get();
        awaitScreen("Login");
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        type(editors.get(0), user);
        type(editors.get(1), password);
        press("Log in");
    }

    static void backUp(String file) throws Exception {
        DataEditor editor = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
        SwingUtilities.invokeAndWait(() -> editor.setText(file));
        // Blanks the message first so the wait below ends only when the backup reports something,
        // success or error; without it a message left from an earlier step would end the wait at
        // once.
        SwingUtilities.invokeAndWait(() -> Application.message(" "));
        press("Back up");
        await(() -> !" ".equals(Application.getMessage()));
    }

    @Test @Order(1)
    void backsUpFromTheMenuAndTheScriptRestoresTheUsers() throws Exception {
        new Thread(new hPLUS(new String[] {server})::execute).start();
        logIn("teller", "secret");
        awaitScreen("Menu");
        press("Data backup");
        awaitScreen("Data backup");
        // The monday folder is not in the fresh temp folder, so the success message and the script
        // run below expect the backup to create it.
        File file = folder.resolve("monday/backup.sql").toFile();
        backUp(file.getPath());
        assertEquals("Backup written to " + file.getPath(), Application.getMessage());
        // A fresh in-memory database, separate from the server, so any users row found there can
        // only come from running the backup script.
        SQL restored = new SQL("jdbc:h2:mem:restored");
        assertTrue(restored.login("sa", ""));
        PreparedStatement run = restored.prepare("RUNSCRIPT FROM ?");
        run.setString(1, file.getPath());
        run.execute();
        assertTrue(restored.execute("select name, user_level from users"));
        assertTrue(restored.next());
        assertEquals("teller", restored.getColumn(1));
        restored.close();
    }

    @Test @Order(2)
    void aFolderAsTheFileShowsTheDatabaseMessageAndStays() throws Exception {
        // Listing taken before the failed backup, to show afterwards that nothing was written into
        // the folder.
        String[] before = folder.toFile().list();
        backUp(folder.toString());
        assertTrue(Application.getMessage().startsWith("IO Exception"), Application.getMessage());
        assertArrayEquals(before, folder.toFile().list());
        assertEquals("Data backup", tabs().getTitleAt(tabs().getSelectedIndex()));
        // Logs out and disposes the window here, because the third test starts a different program
        // that opens its own window.
        Login.get().logout();
        SwingUtilities.invokeAndWait(client::dispose);
    }

    @Test @Order(3)
    void toolsOpenOnlyDataBackupWhichNeedsAdminRightsAndClosingItEnds() throws Throwable {
        SQL admin = new SQL(server);
        assertTrue(admin.login("teller", "secret"));
        assertTrue(admin.execute("create user clerk password 'pw'"));
        assertTrue(admin.execute("grant select on schema public to clerk"));
        // The clerk's row has the same shape as teller's, but its database user was created
        // without admin, which the backup needs.
        assertTrue(admin.execute("insert into users values ('clerk', 1, 1, 1, 1, 9, '*')"));
        admin.close();
        // Without DB_CLOSE_DELAY in the URL: setting it needs admin rights, and the database keeps it anyway.
        new Thread(() -> hTOOLS.main(new String[] {"jdbc:h2:mem:backup"})).start();
        logIn("clerk", "pw");
        awaitScreen("Data backup");
        assertEquals(1, tabs().getTabCount());
        File file = folder.resolve("clerk.sql").toFile();
        backUp(file.getPath());
        assertTrue(Application.getMessage().startsWith("Admin rights are required"), Application.getMessage());
        assertFalse(file.exists());
        List<Integer> exits = new ArrayList<>();
        // The close button sits in the tab's header component rather than in the screen, so it is
        // looked up through getTabComponentAt.
        JButton close = find((Container) tabs().getTabComponentAt(0), JButton.class, new ArrayList<>()).get(0);
        // withExitStopped collects the exit statuses in exits so the test run goes on; the wait
        // ends once closing the tab has asked to exit.
        withExitStopped(exits, () -> {
            SwingUtilities.invokeAndWait(close::doClick);
            await(() -> !exits.isEmpty());
        });
        assertEquals(List.of(0), exits);
        assertNull(Login.get());
        assertFalse(client.isDisplayable());
    }
}
