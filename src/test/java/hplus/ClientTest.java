/*
 * Supplies the helpers every client test uses, and tests login, the menu, password change and
 * closing the window. The helpers find Swing components by walking the container tree, treat the
 * selected tab as the current screen, send keys and clicks on the event thread, and poll
 * conditions for up to about ten seconds. The client's execute runs on its own thread while the
 * tests act on the shared static client. Tests 3 to 6 run in order on one session, from login to
 * closing the window.
 */
package hplus;

import comet.Application;
import comet.DataEditor;
import comet.PressButton;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.function.Executable;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** The client as a user drives it: keys typed into the editors, buttons pressed, the window closed. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {

    /**
     * The client under test; each login sets it, and every helper reads it.
     */
    static hPLUS client;
    /**
     * Set when the class loads.
     */
    static String server = LoginTest.server("client");

    /**
     * Depth-first in component order, so get(0) is the first match in that order; the list passed
     * in collects the results and is returned.
     */
    static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container)
                find((Container) component, type, found);
        }
        return found;
    }

    static JTabbedPane tabs() {
        // The first tabbed pane under the content pane is taken as the tab strip.
        return find(client.getContentPane(), JTabbedPane.class, new ArrayList<>()).get(0);
    }

    static Container screen() {
        return (Container) tabs().getSelectedComponent();
    }

    /**
     * One KEY_TYPED event per character goes straight to the editor, without passing through
     * focus.
     */
    static void type(DataEditor editor, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (char key : text.toCharArray())
                editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
        });
    }

    /**
     * KEY_PRESSED carries a key code, for keys such as Enter and Backspace that act on press
     * rather than on typing.
     */
    static void key(DataEditor editor, int code) throws Exception {
        SwingUtilities.invokeAndWait(() -> editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
    }

    /**
     * The buttons are collected from the screen before any click, and every button with matching
     * text is clicked. With no match nothing happens and no error is raised.
     */
    static void press(String text) throws Exception {
        for (PressButton button : find(screen(), PressButton.class, new ArrayList<>()))
            if (button.getText().equals(text))
                SwingUtilities.invokeAndWait(button::doClick);
    }

    static void await(BooleanSupplier condition) throws Exception {
        // At most 100 polls of 100 ms, about ten seconds; the final assertion turns a timeout into
        // a test failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the tab of this title is the one selected: the screen that the next line reads. */
    static void awaitScreen(String title) throws Exception {
        // The index check guards against -1, which means no tab is selected.
        await(() -> tabs().getSelectedIndex() >= 0 && title.equals(tabs().getTitleAt(tabs().getSelectedIndex())));
    }

    /** Starts the client on the server and logs in as teller; returns when the menu shows. */
    static void logInAsTeller(String server) throws Exception {
        logIn(server, "teller", "secret", "Menu");
    }

    /** Starts the client on the server and logs in; returns when the screen of this title shows. */
    static void logIn(String server, String user, String password, String screen) throws Exception {
        client = new hPLUS(new String[] {server});
        // execute runs on its own thread, so this method can go on driving the window while the
        // client runs.
        new Thread(client::execute).start();
        await(() -> Application.get() == client && client.isShowing());
        awaitScreen("Login");
        // The first editor takes the user name and the second the password.
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        type(editors.get(0), user);
        type(editors.get(1), password);
        key(editors.get(1), KeyEvent.VK_ENTER);
        awaitScreen(screen);
    }

    @Test @Order(3)
    void logsInWithTheRightPasswordOnly() throws Exception {
        client = new hPLUS(new String[] {server});
        new Thread(client::execute).start();
        await(() -> Application.get() == client && client.isShowing());
        awaitScreen("Login");
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        // Pressing Log in with both fields empty.
        press("Log in");
        assertEquals("Enter your user name", Application.getMessage());
        type(editors.get(0), "tellerx");
        // Backspace drops the trailing x, leaving the right name but a wrong password.
        key(editors.get(0), KeyEvent.VK_BACK_SPACE);
        type(editors.get(1), "wrong");
        key(editors.get(1), KeyEvent.VK_ENTER);
        assertTrue(Application.getMessage().startsWith("Wrong user name or password"));
        assertNull(Login.get());
        // Five backspaces clear the wrong password.
        for (int i = 0; i < 5; i++)
            key(editors.get(1), KeyEvent.VK_BACK_SPACE);
        type(editors.get(1), "secret");
        key(editors.get(1), KeyEvent.VK_ENTER);
        awaitScreen("Menu");
        // A successful login removes the Login tab.
        assertEquals(-1, tabs().indexOfTab("Login"));
        assertEquals("teller", Login.get().getUserName());
    }

    @Test @Order(4)
    void menuOpensAScreenOnceAndOffersOnlyWhatTheLevelAllows() throws Exception {
        // Adds a menu item the teller's level should not reach.
        assertTrue(Login.get().getSQL().execute("insert into menu_item values ('Audit', 'Audit', 10, 2)"));
        MainMenu menu = new MainMenu();
        assertTrue(menu.canAccess("ChangePassword"));
        assertFalse(menu.canAccess("Audit"));
        press("Change password");
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        // The second press reselects the open tab, so only the menu and one password tab exist.
        press("Change password");
        assertEquals(2, tabs().getTabCount());
        assertEquals("Change password", tabs().getTitleAt(tabs().getSelectedIndex()));
    }

    @Test @Order(5)
    void changesThePasswordWhenTheCurrentOneIsRightAndTheNewOnesAgree() throws Exception {
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        type(editors.get(0), "wrong");
        type(editors.get(1), "changed");
        type(editors.get(2), "changed");
        press("Change");
        assertEquals("The current password is wrong", Application.getMessage());
        // The wrong current password is replaced, and then an extra x makes the repetition differ.
        editors.get(0).setText("secret");
        type(editors.get(2), "x");
        key(editors.get(2), KeyEvent.VK_ENTER);
        assertEquals("The new password and its repetition differ", Application.getMessage());
        // Removing the x makes the two new passwords match again.
        key(editors.get(2), KeyEvent.VK_BACK_SPACE);
        press("Change");
        assertEquals("Password changed", Application.getMessage());
        // On success the password screen closes, leaving only the menu tab.
        assertEquals(1, tabs().getTabCount());
        assertTrue(Login.get().getSQL().checkPassword("changed"));
        assertFalse(Login.get().getSQL().checkPassword("secret"));
    }

    /** Runs the action with System.exit stopped; the statuses it asked for land in the list given. */
    @SuppressWarnings("removal")
    static void withExitStopped(List<Integer> exits, Executable action) throws Throwable {
        // The empty checkPermission lets every other action through; checkExit records the status
        // and throws, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission permission) {
            }
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit");
            }
        });
        try {
            action.execute();
        } finally {
            // Reset in finally, so exits work again even if the action fails.
            System.setSecurityManager(null);
        }
    }

    @Test @Order(6)
    void closingTheWindowLogsOutAndEnds() throws Throwable {
        List<Integer> exits = new ArrayList<>();
        // The close is sent on the event thread, and the exception that checkExit throws from the
        // exit call is swallowed there.
        withExitStopped(exits, () -> SwingUtilities.invokeAndWait(() -> {
            try {
                client.dispatchEvent(new WindowEvent(client, WindowEvent.WINDOW_CLOSING));
            } catch (SecurityException expected) {
            }
        }));
        // Exactly one exit, with status 0.
        assertEquals(List.of(0), exits);
        assertNull(Login.get());
        assertFalse(client.isDisplayable());
    }
}
