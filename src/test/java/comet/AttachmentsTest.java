/*
 * Checks that a file attachment panel shows each path by its file name, and that a double click on
 * a row tells the listener that path and adds no attachment.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AttachmentsTest {

    @Test
    void aDoubleClickOnAFileTellsTheListenerItsPath() throws Exception {
        FileAttachmentPanel files = new FileAttachmentPanel(new ArrayList<>(List.of("/tmp/letters/one.pdf", "/tmp/letters/two.pdf")));
        List<String> viewed = new ArrayList<>();
        files.addAttachmentListener(new FileAttachmentListener() {
            public void viewAttachment(String path, boolean postDisplay) {
                viewed.add(path);
            }
            public void saveAttachment(String path) {
            }
        });
        // The list is reached through the panel's second child, a scroll pane, so this depends on
        // the order the panel adds its children.
        @SuppressWarnings("unchecked") JList<String> list = (JList<String>) ((JScrollPane) files.getComponent(1)).getViewport().getView();
        assertEquals("two.pdf", ((javax.swing.JLabel) list.getCellRenderer().getListCellRendererComponent(list, "/tmp/letters/two.pdf", 1, false, false)).getText());
        SwingUtilities.invokeAndWait(() -> {
            list.setSelectedIndex(1);
            // A click count of 2 at a point inside the rows makes this a double click; it is
            // dispatched on the event thread after row 1 is selected.
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 20, 2, false));
        });
        assertEquals(List.of("/tmp/letters/two.pdf"), viewed);
        assertTrue(files.getAddedAttachmentsList().isEmpty());
    }
}
