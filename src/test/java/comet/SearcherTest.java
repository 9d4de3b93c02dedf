/*
 * Checks the two searchers on their own, with no window. Each reads its search text from a
 * TextData reached through its first component, and each pressed(null) moves to the next
 * case-insensitive match. A table searcher selects rows and wraps from the end back to row 0,
 * while an editor searcher selects the text after the last match. A text with no match leaves the
 * selection where it was.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.JTextArea;

import static org.junit.jupiter.api.Assertions.*;

class SearcherTest {

    @Test
    void findSelectsTheNextMatchingRowWrapsAtTheEndAndKeepsTheSelectionWithoutAMatch() {
        TableData postings = new TableData();
        VectorColumn description = new VectorColumn("Description");
        postings.addColumn(description);
        for (String text : new String[] {"Cash deposit", "Salary", "CASH withdrawal"})
            description.insertValueAt(text, description.getRowCount());
        Table table = new Table(postings);
        TableSearcher searcher = new TableSearcher(table);
        TextData text = (TextData) ((DataEditor) ((DataDisplay) searcher.getComponent(0)).getContent()).data;
        text.setText("cash");
        // The first press lands on row 0 and the second on row 2, skipping the row without the
        // word. A third press wraps back to row 0, which getObject also reports.
        searcher.pressed(null);
        searcher.pressed(null);
        assertEquals(2, table.getTableView().getSelectedRow());
        searcher.pressed(null);
        assertEquals(0, table.getTableView().getSelectedRow());
        assertEquals(0, searcher.getObject());
        text.setText("loan");
        searcher.pressed(null);
        assertEquals(0, table.getTableView().getSelectedRow());
    }

    @Test
    void anEditorSearcherSelectsTheMatchAfterTheLastOne() {
        JTextArea note = new JTextArea("cash in\ncash out");
        EditorSearcher searcher = new EditorSearcher(note);
        TextData text = (TextData) ((DataEditor) ((DataDisplay) searcher.getComponent(0)).getContent()).data;
        text.setText("Cash");
        // "Cash" matches at offset 0 and at offset 8, after the 8 characters "cash in\n", so the
        // second press selects from 8.
        searcher.pressed(null);
        searcher.pressed(null);
        assertEquals(8, note.getSelectionStart());
        assertEquals("cash", note.getSelectedText());
        text.setText("loan");
        searcher.pressed(null);
        assertEquals(8, note.getSelectionStart());
    }
}
