/*
 * Opens the application window once, then checks modal dialogs, form frames and the messages form
 * through the layered pane or the selected tab. The dialog is asked for from a pool thread, so the
 * event thread stays free for the click that answers it. A frame asks its form's terminate before
 * closing. Clear empties the shared message board and its text area.
 */
package comet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javax.swing.JLayeredPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class WindowsTest {

    @BeforeAll
    static void window() throws Exception {
        // initGUI and setVisible run on the event thread, so later searches see a showing window.
        SwingUtilities.invokeAndWait(() -> {
            Application application = new Application();
            application.initGUI();
            application.setVisible(true);
        });
    }

    /** the first component of the class under the container, or null */
    static <T> T find(Container container, Class<T> type, String text) {
        for (Component component : container.getComponents()) {
            // When a text is given, every component of the type is cast to AbstractButton to read
            // its label, so a text is only passed for button types.
            if (type.isInstance(component) && (text == null || text.equals(((javax.swing.AbstractButton) component).getText())))
                return type.cast(component);
            T found = component instanceof Container ? find((Container) component, type, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    void aDialogAskedOffTheEventThreadGivesTheIndexOfTheAnswerPressed() throws Exception {
        // The answers are listed as "Yes,No", and the result is the index of the button pressed,
        // so "No" gives 1.
        CompletableFuture<Integer> answer = CompletableFuture.supplyAsync(() -> Application.dialog("Close the day?", "Question", "Yes,No"));
        JLayeredPane layers = Application.get().getLayeredPane();
        // The buttons appear only after the pool thread has opened the dialog, so the test waits
        // for them.
        DataFieldsTest.await(() -> find(layers, PressButton.class, "No") != null);
        SwingUtilities.invokeAndWait(() -> find(layers, PressButton.class, "No").doClick());
        assertEquals(1, answer.get(10, TimeUnit.SECONDS));
        // No FormFrame may remain in the layered pane once the dialog has closed.
        DataFieldsTest.await(() -> find(layers, FormFrame.class, null) == null);
    }

    @Test
    void aFrameShowsItsFormAndClosesUnlessTheFormRefuses() throws Exception {
        boolean[] refuse = {true};
        Form form = new Form("Framed") {
            public boolean terminate() {
                return !refuse[0];
            }
        };
        FormFrame frame = new FormFrame("Framed", form);
        Application.attach(frame);
        assertTrue(frame.isShowing());
        assertSame(frame, form.getFrame());
        // While terminate returns false, close leaves the frame showing. Once terminate returns
        // true, the frame is removed from its parent.
        SwingUtilities.invokeAndWait(frame::close);
        assertTrue(frame.isShowing());
        refuse[0] = false;
        SwingUtilities.invokeAndWait(frame::close);
        assertNull(frame.getParent());
    }

    @Test
    void theMessagesFormShowsTheBoardAndClearEmptiesIt() throws Exception {
        Application.getMessageBoard().append("posted 3 rows");
        Application.showMessages();
        Form messages = (Form) Application.tab.getSelectedComponent();
        JTextArea text = find(messages, JTextArea.class, null);
        assertTrue(text.getText().contains("posted 3 rows"));
        SwingUtilities.invokeAndWait(() -> find(messages, PressButton.class, "Clear").doClick());
        assertEquals("", Application.getMessageBoard().getText());
        assertEquals("", text.getText());
    }
}
