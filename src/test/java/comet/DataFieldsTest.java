/*
 * Drives the data fields through their own key handling. Numbers, dates, masks, PINs and choices
 * each take or refuse typed characters one at a time. Forms, tables and a multiline note are shown
 * in real frames and typed into with key events dispatched on the Swing event thread. The helpers
 * await, typeInto and type share no state, and queriedColumns refills an H2 table on each call so
 * every test gets the same two rows. Each frame is disposed in a finally block.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import java.awt.event.KeyEvent;

import static org.junit.jupiter.api.Assertions.*;

class DataFieldsTest {

    /** waits until the condition holds, for at most ten seconds */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        // Polls every 100 ms, up to 100 times, then asserts once more so that a timeout fails with
        // the condition still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** the field takes the focus, then the keys as typed */
    static void typeInto(DataEditor editor, String keys) throws Exception {
        // Focus arrives asynchronously, so typing waits until the editor owns the focus.
        SwingUtilities.invokeAndWait(editor::requestFocusInWindow);
        await(editor::isFocusOwner);
        SwingUtilities.invokeAndWait(() -> {
            for (char key : keys.toCharArray())
                editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
        });
    }

    @Test
    void keysTypedIntoAFormsNumberAndDateComeBackAsTheirValues() throws Exception {
        NumericData number = new NumericData(0, 7, 2, true, false);
        DateData date = new DateData();
        NumericDisplay numberDisplay = new NumericDisplay(number, "Number");
        DateDisplay dateDisplay = new DateDisplay(date, "Date");
        Form form = new Form("Fields");
        form.add(numberDisplay);
        form.add(dateDisplay);
        JFrame frame = new JFrame("Fields");
        frame.add(form);
        frame.setSize(400, 200);
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        try {
            // Typing into the date afterwards takes the focus from the number, which the display
            // check below depends on.
            typeInto((DataEditor) numberDisplay.getContent(), "-1234.5");
            // Eight digits fill the date's mask; the dashes are not typed.
            typeInto((DataEditor) dateDisplay.getContent(), "20241231");
            assertEquals(-1234.5, number.getValue());
            assertEquals("-1,234.50", new String(number.getDisplayChars()));   // left, it shows its separator and decimals
            assertEquals("2024-12-31", dateDisplay.getDate().getDate().toString());
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    /** the characters that the data takes, one by one */
    static String type(TextData data, String keys) {
        StringBuilder taken = new StringBuilder();
        for (char key : keys.toCharArray())
            if (data.setChar(key, false))
                taken.append(key);
        return taken.toString();
    }

    @Test
    void aNumberTakesItsDigitsOnePointAndASignedMinusAndShowsItsSeparators() {
        NumericData unsigned = new NumericData(0, 6, 2, false, false);
        unsigned.setText("");
        assertEquals("1234.56", type(unsigned, "-12a34.5.67"));   // no minus, letter, second point or third decimal
        // With the caret before the first digit, the 9 would be inserted in front.
        unsigned.setCaretPosition(0);
        assertEquals("", type(unsigned, "9"));                    // a fifth whole digit: six digits, two of them decimals
        assertEquals(1234.56, unsigned.getValue());
        assertEquals("1,234.56", new String(unsigned.getDisplayChars()));

        NumericData signed = new NumericData(0, 6, 2, true, false);
        signed.setText("");
        // The first minus is taken at the start; a second one, after the digits, is refused.
        assertEquals("-12", type(signed, "-12-"));
        assertEquals(-12, signed.getValue());

        // decimalIsComma is static and so affects every NumericData; the finally block restores
        // the point for the other tests.
        NumericData.decimalIsComma(true);
        try {
            NumericData amount = new NumericData(1234.5, 8, 2, false, false);
            assertEquals("1.234,50", new String(amount.getDisplayChars()));
            amount.setText("");
            // With a comma decimal, the point is refused and the comma becomes the decimal, giving
            // 7.5.
            assertEquals("7,5", type(amount, "7.,5"));
            assertEquals(7.5, amount.getValue());
        } finally {
            NumericData.decimalIsComma(false);
        }
    }

    @Test
    void aDateFillsItsMaskWithDigitsAndIsValidOnlyOnADayOfTheCalendar() {
        DateData leap = new DateData();
        assertEquals("20240229", type(leap, "2024-0a229"));    // the dashes are the mask's; a letter is refused
        assertEquals("2024-02-29", leap.getText());
        assertTrue(leap.isDataValid());
        assertEquals(20240229, leap.getValue());
        assertEquals("2024-02-29", leap.getDate().toString());
        // February 29 of 2023 is not a day, so the data is invalid and getDate gives null, yet it
        // still compares below 2024-02-29.
        DateData notLeap = new DateData("2023-02-29");
        assertFalse(notLeap.isDataValid());
        assertNull(notLeap.getDate());
        assertTrue(notLeap.compareTo(leap) < 0 && leap.compareTo(notLeap) > 0);
        DateData unfilled = new DateData();
        // Four of the eight digits leave the mask unfilled, and an unfilled date is not valid.
        type(unfilled, "2024");
        assertFalse(unfilled.isDataValid());
    }

    @Test
    void aMaskKeepsItsFixedCharactersAndAPinShowsOnlyStars() {
        FormattedTextData phone = new FormattedTextData("", 0);
        // A 9 takes a digit and an A takes a letter; the parentheses, space and dash are fixed and
        // are skipped while typing.
        phone.setFormat("(999) AAA-9999");
        assertEquals("555abc", type(phone, "5x55a1bc"));         // a letter refused for a digit, a digit for a letter
        assertEquals("(555) abc-    ", phone.getText());
        assertFalse(phone.isDataValid());
        // The last four digits fill the mask, which makes it valid.
        type(phone, "1234");
        assertTrue(phone.isDataValid());

        NumericPasswordData pin = new NumericPasswordData(4);
        assertEquals("1234", type(pin, "12a345"));
        // The PIN holds four digits and shows a star for each one.
        assertEquals("****", new String(pin.getDisplayChars()));
    }

    @Test
    void aLetterMovesAChoiceToTheNextWithItAndABoxClickIsPressedOnItsForm() throws Exception {
        ChoiceData kind = new ChoiceData(new String[] {"Savings", "Current", "Deposit", "Credit"});
        // c gives Current; a second c moves on to Credit, index 3.
        assertTrue(kind.setChar('c', false));
        assertEquals("Current", kind.getText());
        kind.setChar('c', false);
        assertEquals(3, kind.getIndex());
        kind.setChar('C', false);                                  // past the last, back to the first with it
        assertEquals("Current", kind.getText());
        // No choice starts with x, so the key is refused and the index stays at 1.
        assertFalse(kind.setChar('x', false));
        assertEquals(1, kind.getIndex());

        java.util.List<java.awt.Component> pressed = new java.util.ArrayList<>();
        // Overriding pressed records which component the form was told about.
        Form form = new Form("Boxes") {
            public void pressed(java.awt.Component button) {
                pressed.add(button);
            }
        };
        CheckBox statement = new CheckBox("Statement");
        form.add(statement);
        SwingUtilities.invokeAndWait(statement::doClick);
        assertEquals(java.util.List.of(statement), pressed);
        // A clicked box reads as 1.
        assertEquals(1, statement.getValue());
    }

    /** int, date, varchar and decimal(18,2) columns of two rows, queried */
    static DataColumn[] queriedColumns() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database between connections, so "create table if
        // not exists" and "delete" give the same two rows on every call.
        SQL sql = new SQL("jdbc:h2:mem:columns;DB_CLOSE_DELAY=-1");
        assertTrue(sql.execute("create table if not exists posting (account int, posted date, description varchar(20), amount decimal(18, 2))"));
        assertTrue(sql.execute("delete from posting"));
        assertTrue(sql.execute("insert into posting values (1001, date '2026-12-01', 'Deposit', 1234.5), (1002, date '2026-12-05', 'Cash', -200)"));
        assertTrue(sql.execute("select account, posted, description, amount from posting order by account"));
        // One column for each result column, typed by its SQL type and holding the fetched rows.
        return sql.getTableColumns();
    }

    @Test
    void aQuerysColumnsFollowTheirSqlTypesAndHoldTheRows() {
        DataColumn[] columns = queriedColumns();
        assertEquals(4, columns.length);
        assertEquals(0, ((NumericColumn) columns[0]).getDecimals());
        assertInstanceOf(DateColumn.class, columns[1]);
        assertInstanceOf(TextColumn.class, columns[2]);
        assertEquals(2, ((NumericColumn) columns[3]).getDecimals());
        assertEquals("AMOUNT", columns[3].getHeaderValue());
        assertEquals(2, columns[3].getRowCount());
        // Numeric columns hold doubles, even for the int account column.
        assertEquals(1002.0, columns[0].getValueAt(1));
        assertEquals("2026-12-05", columns[1].getValueAt(1).toString());
        assertEquals("Cash", columns[2].getValueAt(1));
        assertEquals(-200.0, columns[3].getValueAt(1));
    }

    @Test
    void aCellEditedInATableStoresADoubleAndMarksItsRowWhileEscapeKeepsTheOldValue() throws Exception {
        TableData postings = new TableData();
        // Column 0 numbers the rows and column 1 shows each row's mark. The four queried columns
        // therefore sit at 2 to 5: posted is column 3 and amount is column 5.
        postings.addColumn(new SerialColumn("No"));
        postings.addColumn(new MarkerColumn(""));
        postings.addColumn(queriedColumns());
        // An edited row is marked with '*', and a TableMarkEvent with isUpdate true is sent.
        postings.setUpdateMarker('*');
        postings.setEditable(true);
        java.util.List<Boolean> updates = new java.util.ArrayList<>();
        postings.addTableModelListener(event -> {
            if (event instanceof TableMarkEvent)
                updates.add(((TableMarkEvent) event).isUpdate());
        });
        Table table = new Table(postings);
        JFrame frame = new JFrame("Postings");
        frame.add(table);
        frame.setSize(600, 200);
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        try {
            assertEquals(2, postings.getValueAt(1, 0));                 // row numbers from 1
            SwingUtilities.invokeAndWait(() -> table.getTableView().editCellAt(0, 5));
            DataCellEditor editor = (DataCellEditor) table.getTableView().getEditorComponent();
            assertEquals("1234.50", editor.getText());
            SwingUtilities.invokeAndWait(() -> editor.setText(""));
            typeInto(editor, "9x9.5");                                   // the letter is refused
            // Enter stops editing and stores 99.5 in row 0.
            SwingUtilities.invokeAndWait(() -> editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
            await(() -> !table.getTableView().isEditing());
            assertEquals(99.5, postings.getValueAt(0, 5));
            assertEquals('*', postings.getMark(0));
            assertEquals(java.util.List.of(true), updates);
            assertEquals("Updated", postings.getToolTipText(0, 1));       // the marker column's tooltip

            SwingUtilities.invokeAndWait(() -> table.getTableView().editCellAt(1, 5));
            DataCellEditor second = (DataCellEditor) table.getTableView().getEditorComponent();
            typeInto(second, "7");
            // Escape cancels the edit, so the typed 7 is dropped and the row stays unmarked.
            SwingUtilities.invokeAndWait(() -> second.dispatchEvent(new KeyEvent(second, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
            await(() -> !table.getTableView().isEditing());
            assertEquals(-200.0, postings.getValueAt(1, 5));
            assertNotEquals('*', postings.getMark(1));

            SwingUtilities.invokeAndWait(() -> table.getTableView().editCellAt(1, 3));
            DataCellEditor date = (DataCellEditor) table.getTableView().getEditorComponent();
            SwingUtilities.invokeAndWait(() -> {
                date.setText("20250230");                                // no such day: the cell stays in editing
                // stopCellEditing refuses a date that is not on the calendar, and cancelling then
                // keeps the old value.
                assertFalse(date.stopCellEditing());
                date.cancelCellEditing();
            });
            assertEquals("2026-12-05", postings.getValueAt(1, 3).toString());
            assertNotEquals('*', postings.getMark(1));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void sixLinesInAFourRowNoteScrollAndComeBackAsTyped() throws Exception {
        MultilineDisplay note = new MultilineDisplay("Note", 4, 30);
        JFrame frame = new JFrame("Note");
        frame.add(note);
        SwingUtilities.invokeAndWait(() -> {
            frame.pack();
            frame.setVisible(true);
        });
        try {
            String typed = "one\ntwo\nthree\nfour\nfive\nsix";
            SwingUtilities.invokeAndWait(() -> note.getEditor().setText(typed));
            ScrollPane pane = note.getEditor().getScrollPane();
            // Six lines in four visible rows bring up the vertical scroll bar; the test waits for
            // it because layout happens later on the event thread.
            await(() -> pane.getVerticalScrollBar().isShowing());
            // getText(true) returns the six lines joined by newlines, exactly as they were set.
            assertEquals(typed, note.getText(true));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
