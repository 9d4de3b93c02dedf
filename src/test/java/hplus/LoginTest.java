/*
 * Tests Login against in-memory servers built by server, which other test classes also call to get
 * a database with the schema and a teller user. Login.get returns the current login, which a
 * successful Login sets and logout clears. For that reason each test logs out afterwards and
 * resets any default message handler it set.
 */
package hplus;

import comet.AbstractSQL;
import comet.SQL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LoginTest {

    /** A server as Install leaves it: schema.sql and the row of the first user, teller/secret. */
    static String server(String name) {
        // DB_CLOSE_DELAY=-1 keeps the named database alive after this connection closes, so later
        // connections by the same name see the schema and the row.
        String server = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
        SQL sql = new SQL(server);
        // The first connection to a new H2 in-memory database creates it with this user as admin,
        // which is how teller gets its password.
        assertTrue(sql.login("teller", "secret"));
        assertTrue(sql.execute("RUNSCRIPT FROM 'classpath:/hplus/schema.sql'"));
        // The 9 here is what getUserLevel returns in the test below.
        assertTrue(sql.execute("insert into users values ('teller', 1, 1, 1, 1, 9, '*')"));
        sql.close();
        return server;
    }

    @AfterEach
    void logout() {
        if (Login.get() != null)
            Login.get().logout();
        AbstractSQL.setDefaultMessageHandler(null);
    }

    @Test
    void loginAnswersFromTheUsersRowAndTheReferenceData() {
        Login login = new Login("teller", "secret", server("login"));
        assertSame(login, Login.get());
        assertEquals("Head office", login.getBranchName());
        assertEquals("Home country", login.getCountryName());
        assertEquals("LCY", login.getCurrencyName());
        assertEquals(1, login.getZone());
        assertEquals(9, login.getUserLevel());
        assertTrue(OptionRestriction.canAccess("ChangePassword"));
    }

    @Test
    void wrongPasswordLogsNobodyInAndReportsTheDatabaseMessage() {
        List<Object> messages = new ArrayList<>();
        // Messages from the failed login go to the default handler, and are collected here
        // instead.
        AbstractSQL.setDefaultMessageHandler((message, error) -> messages.add(message));
        new Login("teller", "wrong", server("wrong"));
        assertNull(Login.get());
        assertTrue(messages.get(0).toString().startsWith("Wrong user name or password"), messages.toString());
    }

    @Test
    void changedPasswordIsNeededAtTheNextLogin() {
        String server = server("password");
        SQL sql = new Login("teller", "secret", server).getSQL();
        assertTrue(sql.checkPassword("secret"));
        assertFalse(sql.checkPassword("wrong"));
        sql.changePassword("secret", "changed");
        Login.get().logout();
        // A no-op handler keeps the expected failure with the old password quiet.
        AbstractSQL.setDefaultMessageHandler((message, error) -> {});
        new Login("teller", "secret", server);
        assertNull(Login.get());
        // A failed Login leaves Login.get null, so the name is read from the returned object and
        // then the current login is checked.
        assertNotNull(new Login("teller", "changed", server).getUserName(), "logged in");
        assertNotNull(Login.get());
    }
}
