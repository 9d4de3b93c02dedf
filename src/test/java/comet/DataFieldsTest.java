package comet;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DataFieldsTest {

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
}
