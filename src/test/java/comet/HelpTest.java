/*
 * Checks that a screen's help page opens in the application's help tab, and that following a link
 * in it loads the linked page and adds both pages to the viewer's history. The test first loads
 * the schema into a shared in-memory H2 database and then looks up the help files for the main
 * menu class. It builds the GUI on the event thread before viewing the help. Page loads finish
 * asynchronously, so the test polls the pane's HTML until the expected text appears.
 */
package comet;

import org.junit.jupiter.api.Test;

import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import static org.junit.jupiter.api.Assertions.*;

class HelpTest {

    /**
     * Polls up to 100 times, 100 ms apart (about ten seconds), then asserts once more so that a
     * timeout fails the test instead of returning quietly.
     */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The help pane's HTML, read under its document's lock, as the page may still be loading. */
    static String text(HTMLViewer help) {
        javax.swing.text.Document document = help.pane.getDocument();
        java.io.StringWriter text = new java.io.StringWriter();
        // render runs the write under the document's read lock, so a concurrent page load cannot
        // change the text partway through the write.
        document.render(() -> {
            try {
                help.pane.getEditorKit().write(text, document, 0, document.getLength());
            } catch (Exception e) {
                // The Runnable given to render cannot throw checked exceptions, so the editor
                // kit's write failures are rethrown unchecked.
                throw new RuntimeException(e);
            }
        });
        return text.toString();
    }

    @Test
    void aScreensHelpOpensInTheHelpTabAndAFollowedLinkJoinsItsHistory() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the schema stays for the later connections.
        String server = "jdbc:h2:mem:help;DB_CLOSE_DELAY=-1";
        SQL.setDefaultServer(server);
        assertTrue(new SQL().execute("RUNSCRIPT FROM 'classpath:/hplus/schema.sql'"));
        HelpFile.Files files = HelpFile.load(Class.forName("hplus.MainMenu"));
        assertEquals(1, files.size());
        assertEquals("Main menu", files.get(0).getLabel());

        SwingUtilities.invokeAndWait(() -> new Application().initGUI());
        files.get(0).view();
        HTMLViewer help = Application.getHelpForm();
        assertSame(help, Application.tab.getSelectedComponent());
        // Once the link is present the menu page has loaded, so getPage on the next line returns
        // that page's URL.
        await(() -> text(help).contains("href=\"password.html\""));

        URL menu = help.pane.getPage(), password = new URL(menu, "password.html");
        // Simulates a click by sending an ACTIVATED event straight to the pane's listener on the
        // event thread; the target is resolved relative to the menu page.
        SwingUtilities.invokeAndWait(() -> help.pane.hyperlinkUpdate(new HyperlinkEvent(help.pane, HyperlinkEvent.EventType.ACTIVATED, password)));
        await(() -> text(help).contains("Type your current password"));
        // Only the last two entries are compared, so any pages already in the history do not
        // affect the result.
        assertEquals(List.of(menu, password), help.history.subList(help.history.size() - 2, help.history.size()), "the help tab is the session's, its history too");
    }
}
