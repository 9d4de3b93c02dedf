/*
 * Points user.home at a temp folder for the whole class, so the hplus.properties that settings
 * writes there is the one the code under test reads. It also runs an UnboundID in-memory LDAP
 * server on a free port, whose address, admin bind and users entry go into those settings. The
 * first test adds and removes a directory user through NewUser. It then logs the teller in and
 * changes the password through the Change password screen, checking that the directory and the
 * database agree, and that with the directory down the database password stays. The second test
 * sends mail through a Wiser SMTP server on a free port, then sends again after stopping it,
 * expecting a message.
 */
package hplus;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPException;
import comet.Application;
import comet.DataEditor;
import comet.LDAP;
import comet.MessageBuffer;
import comet.NewUser;
import comet.SQL;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.naming.ldap.LdapContext;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.find;
import static org.junit.jupiter.api.Assertions.*;

/** Directory users and passwords and e-mail out, with the settings in a home of the test's. */
class DirectoryAndMailTest {

    /**
     * Entry under which the test users are added; start creates it together with its domain
     * parent.
     */
    static final String USERS = "ou=users,dc=bank,dc=test";
    static String userHome;
    static Path home;
    static InMemoryDirectoryServer directory;

    /**
     * Overwrites the whole settings file, so after a call only the keys in its lines are set.
     */
    static void settings(String lines) throws Exception {
        Files.writeString(home.resolve(".hplus/hplus.properties"), lines);
    }

    @BeforeAll
    static void start() throws Exception {
        // Saved so that stop can put the real home back for the test classes that run later.
        userHome = System.getProperty("user.home");
        home = Files.createTempDirectory("home");
        Files.createDirectories(home.resolve(".hplus"));
        System.setProperty("user.home", home.toString());
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=bank,dc=test");
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        // Port 0 lets the server pick a free port, which getListenPort reads back for the ldap.url
        // setting.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        directory = new InMemoryDirectoryServer(config);
        // The base entry has to exist before the users unit can be added under it.
        directory.add("dn: dc=bank,dc=test", "objectClass: domain", "dc: bank");
        directory.add("dn: " + USERS, "objectClass: organizationalUnit", "ou: users");
        directory.startListening();
        settings("ldap.url=ldap://127.0.0.1:" + directory.getListenPort() + "\nldap.user=cn=admin\nldap.password=adminpw\nldap.users=" + USERS + "\n");
    }

    @AfterAll
    static void stop() {
        System.setProperty("user.home", userHome);
        directory.shutDown(true);
        // Clears the message redirect that both tests set.
        Application.redirectMessages(null);
    }

    /**
     * Checks a password by a simple bind on a new connection; any LDAPException, whether from a
     * wrong password, a missing entry or a server that is down, counts as false.
     */
    static boolean binds(String dn, String password) {
        try {
            directory.getConnection().bind(dn, password);
            return true;
        } catch (LDAPException e) {
            return false;
        }
    }

    /** Change password from the menu, as the user logged in. */
    static void changePassword(String current, String changed) throws Exception {
        // Selects the Menu tab first, since another screen may still be selected from an earlier
        // step.
        SwingUtilities.invokeAndWait(() -> ClientTest.tabs().setSelectedIndex(ClientTest.tabs().indexOfTab("Menu")));
        ClientTest.press("Change password");
        ClientTest.awaitScreen("Change password");
        // Editors are taken in screen order: current password, new password, and the new password
        // repeated.
        List<DataEditor> editors = find(ClientTest.screen(), DataEditor.class, new ArrayList<>());
        SwingUtilities.invokeAndWait(() -> {
            editors.get(0).setText(current);
            editors.get(1).setText(changed);
            editors.get(2).setText(changed);
        });
        ClientTest.press("Change");
    }

    @Test
    void aUserIsAddedOnceAndRemovedAndChangePasswordChangesTheDirectoryFirst() throws Exception {
        String dn = "uid=ada," + USERS;
        assertTrue(new NewUser("Ada", "Lovelace", "ada", "pw1", dn).addUser());
        assertTrue(binds(dn, "pw1"));
        // A second add with a dn that is already taken is refused, whatever the password.
        assertFalse(new NewUser("Ada", "Lovelace", "ada", "pw2", dn).addUser(), "the dn is taken");
        LdapContext context = new LDAP().getContext();
        NewUser.removeUser(context, dn);
        context.close();
        assertFalse(binds(dn, "pw1"));

        MessageBuffer messages = new MessageBuffer();
        Application.redirectMessages(messages);
        String server = LoginTest.server("directory");
        assertTrue(new NewUser("Tom", "Teller", "teller", "secret", "uid=teller," + USERS).addUser());
        ClientTest.logInAsTeller(server);
        changePassword("secret", "fresh");
        assertTrue(binds("uid=teller," + USERS, "fresh"));
        assertTrue(Login.get().getSQL().checkPassword("fresh"));
        // With the directory stopped the next change fails there, and the test then expects the
        // database password to stay fresh, so the database must not change when the directory
        // fails.
        directory.shutDown(true);
        try {
            changePassword("fresh", "third");
            assertTrue(messages.getBuffer().toString().contains("The directory did not change the password"), messages.getBuffer().toString());
            assertTrue(Login.get().getSQL().checkPassword("fresh"), "the database password stays");
        } finally {
            Login.get().logout();
            SwingUtilities.invokeLater(ClientTest.client::dispose);
            // Listening again whatever the outcome, so the directory is up for the rest of the
            // class.
            directory.startListening();
        }
    }

    @Test
    void aMailGoesOnceToTwoAddressesAndAServerThatIsDownIsAMessageNamingThem() throws Exception {
        Wiser wiser = Wiser.port(0);
        wiser.start();
        MessageBuffer messages = new MessageBuffer();
        Application.redirectMessages(messages);
        try {
            settings("smtp.host=127.0.0.1\nsmtp.port=" + wiser.getServer().getPortAllocated() + "\nsmtp.from=hplus@bank.test\n");
            // join waits for the send to finish, so Wiser already holds the messages when they are
            // read below.
            new EMailSender(new String[] {"ada@bank.test", "tom@bank.test"}).send("Rates", "The rates of the day.").join();
            List<WiserMessage> received = wiser.getMessages();
            assertEquals(List.of("ada@bank.test", "tom@bank.test"), received.stream().map(WiserMessage::getEnvelopeReceiver).sorted().toList());
            // Both receivers got byte-identical data, so one message went out with two envelope
            // recipients rather than one message per address.
            assertEquals(1, received.stream().map(message -> new String(message.getData())).distinct().count(), "one message for both");
            assertEquals("Rates", received.get(0).getMimeMessage().getSubject());
            assertEquals("The rates of the day.", String.valueOf(received.get(0).getMimeMessage().getContent()).trim());
        } finally {
            wiser.stop();
        }
        // Wiser is stopped now, so this send fails, and the message expected below names both
        // addresses, comma separated.
        new EMailSender(new String[] {"ada@bank.test", "tom@bank.test"}).send("Rates", "again").join();
        assertTrue(messages.getBuffer().toString().contains("Mail not sent to ada@bank.test, tom@bank.test"), messages.getBuffer().toString());
    }
}
