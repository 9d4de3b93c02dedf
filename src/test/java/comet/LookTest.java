/*
 * Exercises form-level behaviour one test at a time: tab traversal past disabled and refused
 * fields, routing of display events to a handler or to the form, saving and reloading a named
 * colour, and printing a long text. Each test builds its own components. The colour test changes a
 * global setting and restores it in a finally block so other tests see the original value. The
 * printing test writes to an in-memory PostScript stream service instead of a printer and counts
 * the pages in its output.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import java.awt.Color;
import java.awt.Component;
import java.awt.print.PrinterJob;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LookTest {

    @Test
    void tabSkipsADisabledFieldAndOneThatTheFormRefuses() throws Exception {
        DataEditor first = new DataEditor(new TextData(5)), disabled = new DataEditor(new TextData(5)),
            refused = new DataEditor(new TextData(5)), last = new DataEditor(new TextData(5));
        // The form keeps the default focus rule and also refuses one field, so the policy has to
        // consult canFocus and not only whether a field is enabled.
        Form form = new Form("Focus") {
            public boolean canFocus(Component field) {
                return super.canFocus(field) && field != refused;
            }
        };
        for (DataEditor field : List.of(first, disabled, refused, last))
            form.add(field);
        disabled.setEnabled(false);
        FocusMovementPolicy policy = new FocusMovementPolicy();
        form.setFocusTraversalPolicy(policy);
        form.setFocusCycleRoot(true);
        JFrame frame = new JFrame("Focus");
        frame.add(form);
        frame.setSize(300, 200);
        // The frame is made visible on the event thread before the policy is queried, so the
        // fields are showing when traversal is computed.
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        try {
            // From first, both the disabled field and the refused one are skipped, so the next
            // field is last; going backwards from last skips the same two.
            assertSame(last, policy.getComponentAfter(form, first));
            assertSame(first, policy.getComponentBefore(form, last));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void displayEventsReachTheHandlerOrElseTheForm() {
        List<String> heard = new ArrayList<>();
        Form form = new Form("Events") {
            public void pressed(Component button) {
                heard.add("form pressed");
            }
        };
        Component button = new PressButton("OK");
        // With no handler set, a PRESS event reaches the form's own pressed method.
        form.handleDisplayEvent(new DisplayEvent(button, DisplayEvent.PRESS));
        form.setDisplayHandler(new DisplayEventListener() {
            public void enter(Component display) {
                heard.add("handler enter");
            }
            public void pressed(Component display) {
                heard.add("handler pressed");
            }
        });
        // Once a handler is set, FOCUS arrives as the handler's enter and PRESS as the handler's
        // pressed, and the form's pressed is not called again, as the expected list shows.
        form.handleDisplayEvent(new DisplayEvent(button, DisplayEvent.FOCUS));
        form.handleDisplayEvent(new DisplayEvent(button, DisplayEvent.PRESS));
        assertEquals(List.of("form pressed", "handler enter", "handler pressed"), heard);
    }

    @Test
    void aChangedColourIsSavedAndLoadedBack() throws Exception {
        Color before = Colour.get("errorForeground");
        try {
            // A colour distinct from BLACK, so the reload at the end is detectable.
            Colour.set("errorForeground", new Color(200, 10, 20));
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            Colour.save(saved);
            // The saved form is one name=red,green,blue line per colour.
            assertTrue(saved.toString().contains("errorForeground=200,10,20\n"));
            // The colour is overwritten before loading, so the assertion proves load restored the
            // saved value.
            Colour.set("errorForeground", Color.BLACK);
            Colour.load(new ByteArrayInputStream(saved.toByteArray()));
            assertEquals(new Color(200, 10, 20), Colour.get("errorForeground"));
            assertTrue(Colour.getNames().contains("oddRowBackground"));
        } finally {
            Colour.set("errorForeground", before);
        }
    }

    @Test
    void aTwoPageTextPrintsTwoPages() throws Exception {
        PrintableEditorPane text = new PrintableEditorPane();
        // Fifty lines are more than one page holds, so the text spans two pages.
        text.setText("a line of the text\n".repeat(50));
        ByteArrayOutputStream postScript = new ByteArrayOutputStream();
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(text);
        // The first stream print service for PostScript writes into the byte array, so no printer
        // is needed.
        job.setPrintService(PrinterJob.lookupStreamPrintServices("application/postscript")[0].getPrintService(postScript));
        job.print();
        // Splitting on the "%%Page:" markers with limit -1 gives one piece before the first page
        // plus one per page, so 3 pieces means 2 pages.
        assertEquals(3, postScript.toString().split("%%Page:", -1).length);
    }
}
