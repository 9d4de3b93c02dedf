package comet;

import org.junit.jupiter.api.Test;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import java.awt.event.KeyEvent;

import static org.junit.jupiter.api.Assertions.*;

class DataFieldsTest {

    /** waits until the condition holds, for at most ten seconds */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** the field takes the focus, then the keys as typed */
    static void typeInto(DataEditor editor, String keys) throws Exception {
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
            typeInto((DataEditor) numberDisplay.getContent(), "-1234.5");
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
        unsigned.setCaretPosition(0);
        assertEquals("", type(unsigned, "9"));                    // a fifth whole digit: six digits, two of them decimals
        assertEquals(1234.56, unsigned.getValue());
        assertEquals("1,234.56", new String(unsigned.getDisplayChars()));

        NumericData signed = new NumericData(0, 6, 2, true, false);
        signed.setText("");
        assertEquals("-12", type(signed, "-12-"));
        assertEquals(-12, signed.getValue());

        NumericData.decimalIsComma(true);
        try {
            NumericData amount = new NumericData(1234.5, 8, 2, false, false);
            assertEquals("1.234,50", new String(amount.getDisplayChars()));
            amount.setText("");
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
        DateData notLeap = new DateData("2023-02-29");
        assertFalse(notLeap.isDataValid());
        assertNull(notLeap.getDate());
        assertTrue(notLeap.compareTo(leap) < 0 && leap.compareTo(notLeap) > 0);
        DateData unfilled = new DateData();
        type(unfilled, "2024");
        assertFalse(unfilled.isDataValid());
    }

    @Test
    void aMaskKeepsItsFixedCharactersAndAPinShowsOnlyStars() {
        FormattedTextData phone = new FormattedTextData("", 0);
        phone.setFormat("(999) AAA-9999");
        assertEquals("555abc", type(phone, "5x55a1bc"));         // a letter refused for a digit, a digit for a letter
        assertEquals("(555) abc-    ", phone.getText());
        assertFalse(phone.isDataValid());
        type(phone, "1234");
        assertTrue(phone.isDataValid());

        NumericPasswordData pin = new NumericPasswordData(4);
        assertEquals("1234", type(pin, "12a345"));
        assertEquals("****", new String(pin.getDisplayChars()));
    }

    @Test
    void aLetterMovesAChoiceToTheNextWithItAndABoxClickIsPressedOnItsForm() throws Exception {
        ChoiceData kind = new ChoiceData(new String[] {"Savings", "Current", "Deposit", "Credit"});
        assertTrue(kind.setChar('c', false));
        assertEquals("Current", kind.getText());
        kind.setChar('c', false);
        assertEquals(3, kind.getIndex());
        kind.setChar('C', false);                                  // past the last, back to the first with it
        assertEquals("Current", kind.getText());
        assertFalse(kind.setChar('x', false));
        assertEquals(1, kind.getIndex());

        java.util.List<java.awt.Component> pressed = new java.util.ArrayList<>();
        Form form = new Form("Boxes") {
            public void pressed(java.awt.Component button) {
                pressed.add(button);
            }
        };
        CheckBox statement = new CheckBox("Statement");
        form.add(statement);
        SwingUtilities.invokeAndWait(statement::doClick);
        assertEquals(java.util.List.of(statement), pressed);
        assertEquals(1, statement.getValue());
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
            await(() -> pane.getVerticalScrollBar().isShowing());
            assertEquals(typed, note.getText(true));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
