/*
 * Drives the screen lock end to end on an in-memory database login. Locking replaces every tab
 * with one password form. Escape and a wrong password leave that form in place, and the login's
 * own password brings the earlier tabs back in their order. The test then checks that a countdown
 * form is cancelled by a mouse press on the tabs. It also checks that an idle time past the delay
 * locks the screen unless a form reports activity. All helpers go through the static
 * Application.tab, so the GUI must be built before any of them runs.
 */
package comet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.SwingUtilities;

import static comet.HelpTest.await;
import static org.junit.jupiter.api.Assertions.*;

/** The screen lock: the password form over the tabs, the countdown before it, the idle time that starts it. */
class ScreenLockTest {

    /**
     * Depth-first search of the component tree: each child is tested before its own descendants,
     * so the first match in that order wins, and null comes back when none matches.
     */
    static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                return type.cast(component);
            T found = component instanceof Container ? find((Container) component, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    static List<String> titles() {
        String[] titles = new String[Application.tab.getTabCount()];
        for (int i = 0; i < titles.length; i++)
            titles[i] = Application.tab.getTitleAt(i);
        return List.of(titles);
    }

    static void unlock(String password) throws Exception {
        // While locked, the lock form sits at tab index 0. The edit and the click run together on
        // the event thread, so the form's handler sees the password before the press.
        Form lock = (Form) Application.tab.getComponentAt(0);
        SwingUtilities.invokeAndWait(() -> {
            find(lock, DataEditor.class).setText(password);
            find(lock, PressButton.class).doClick();
        });
    }

    static void click() throws Exception {
        // A press at (5, 5) with a click count of one, sent straight to the tab pane as if the
        // user touched the screen.
        SwingUtilities.invokeAndWait(() -> Application.tab.dispatchEvent(new MouseEvent(Application.tab, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
    }

    @AfterAll
    static void noLock() {
        // Puts the lock delay back to 0 after the class, so the delay of 1 set in the test does
        // not stay in the static Application for later test classes.
        Application.setScreenLockDelay(0);
    }

    @Test
    void theLockHidesTheTabsUntilTheLoginsPasswordIsGiven() throws Exception {
        Application.sql = new SQL("jdbc:h2:mem:lock");
        assertTrue(Application.sql.login("teller", "secret"));
        SwingUtilities.invokeAndWait(() -> new Application().initGUI());
        Form first = new Form("First"), second = new Form("Second");
        Application.attach(first, "First");
        Application.attach(second, "Second");
        Application.lockScreen();
        assertEquals(List.of("Locked"), titles());
        // Escape is sent as a key press directly to the password editor, and the lock must ignore
        // it.
        SwingUtilities.invokeAndWait(() -> find((Form) Application.tab.getComponentAt(0), DataEditor.class).processComponentKeyEvent(
            new java.awt.event.KeyEvent(Application.tab, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ESCAPE, '\u001b')));
        assertEquals(List.of("Locked"), titles(), "Escape keeps the lock");
        unlock("wrong");
        assertEquals("Wrong password: the screen stays locked", Application.getMessage());
        assertEquals(List.of("Locked"), titles());
        unlock("secret");
        assertEquals(List.of("First", "Second"), titles());
        assertSame(second, Application.tab.getComponentAt(1));

        // A countdown of 2 left to run out returns true. The countdown of 30 runs off the test
        // thread, so the test can press the mouse while it waits, and that press makes it return
        // false.
        assertTrue(new TimerForm("Count", 2).execute());
        CompletableFuture<Boolean> aborted = CompletableFuture.supplyAsync(() -> new TimerForm("Count", 30).execute());
        await(() -> titles().contains("Count"));
        click();
        assertFalse(aborted.get());
        assertEquals(List.of("First", "Second"), titles());

        Application.setScreenLockDelay(1);
        // aliveAt is moved 61 000 ms into the past so the session looks idle for longer than the
        // delay. keepAlive(first) must bring it back to now, as the unchanged tabs 1.5 s later
        // show.
        Application.aliveAt = System.currentTimeMillis() - 61_000;
        Application.keepAlive(first);
        Thread.sleep(1500);
        assertEquals(List.of("First", "Second"), titles(), "a form's work keeps the session alive");
        // Moving aliveAt back again with no keepAlive lets the idle lock begin. Its countdown
        // shows as a "Screen lock" tab, and a mouse press cancels it and restores the two tabs.
        Application.aliveAt = System.currentTimeMillis() - 61_000;
        await(() -> titles().contains("Screen lock"));
        click();
        await(() -> !titles().contains("Screen lock"));
        assertEquals(List.of("First", "Second"), titles());
    }
}
