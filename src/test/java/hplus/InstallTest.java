/*
 * Runs Install.main against named in-memory H2 databases kept open with DB_CLOSE_DELAY=-1, with
 * user.home moved to a temp folder for each test so the settings file lands there. The first test
 * checks the written server setting, and that the first user logs in at level 9 in Head office as
 * an admin of the database. The second installs, deletes the settings file and installs again. It
 * expects an already-installed note on standard output, no new settings file and still one users
 * row.
 */
package hplus;

import comet.SQL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

/** Install is a window (invisible): needs a display, e.g. xvfb-run. */
class InstallTest {
    @TempDir
    Path home;
    String userHome;

    @BeforeEach
    void setHome() {
        userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void restoreHome() {
        System.setProperty("user.home", userHome);
        // Logs out only if the test left a login current.
        if (Login.get() != null)
            Login.get().logout();
    }

    @Test
    void installCreatesSchemaFirstUserAndSetting() throws Exception {
        String server = "jdbc:h2:mem:install;DB_CLOSE_DELAY=-1";
        Install.main(new String[] {server, "admin", "secret"});
        Properties setting = new Properties();
        try (FileInputStream in = new FileInputStream(home.resolve(".hplus/hplus.properties").toFile())) {
            setting.load(in);
        }
        assertEquals(server, setting.getProperty("server"));
        Login login = new Login("admin", "secret", server);
        assertEquals(9, login.getUserLevel());
        assertEquals("Head office", login.getBranchName());
        // H2 stores unquoted user names in upper case, so the admin user is looked up as ADMIN.
        assertTrue(login.getSQL().execute("select is_admin from information_schema.users where user_name = 'ADMIN'"));
        assertTrue(login.getSQL().next());
        assertEquals("TRUE", login.getSQL().getColumn(1));
    }

    @Test
    void installOnAnInstalledServerChangesNothing() {
        String[] args = {"jdbc:h2:mem:installed;DB_CLOSE_DELAY=-1", "admin", "secret"};
        Install.main(args);
        // Deleting the file lets the check below tell whether the second run writes it again.
        home.resolve(".hplus/hplus.properties").toFile().delete();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured with autoflush and restored in finally, even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Install.main(args);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("already installed"), printed.toString());
        assertFalse(home.resolve(".hplus/hplus.properties").toFile().exists());
        SQL sql = new SQL(args[0]);
        sql.login("admin", "secret");
        assertTrue(sql.execute("select count(*) from users"));
        assertTrue(sql.next());
        assertEquals("1", sql.getColumn(1));
        sql.close();
    }
}
