/*
 * Checks numeric and text helpers with worked values: matrix inverse, polynomial regression, a
 * simplex optimum, Date validation and month arithmetic, currency formatting and words, and small
 * parsing and comparison helpers.
 */
package comet;

import hplus.Simplex;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UtilityTest {

    @Test
    void matrixTimesItsInverseIsTheIdentityAndASingularMatrixHasNone() {
        // The determinant is 0*(4-0) - 2*(4-0) + 1*(0-3) = -11, so an inverse exists. The product
        // is compared with the identity through MathUtility.equals rather than exact equality.
        Matrix m = new Matrix(new double[][] {{0, 2, 1}, {1, 1, 0}, {3, 0, 4}});
        Matrix identity = m.multiply(m.inverse());
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                assertTrue(MathUtility.equals(i == j ? 1 : 0, identity.get(i, j)), i + "," + j);
        // The rows are proportional, with determinant 1*4 - 2*2 = 0, so there is no inverse and
        // the result is null.
        assertNull(new Matrix(new double[][] {{1, 2}, {2, 4}}).inverse());
    }

    @Test
    void regressionOfAnExactQuadraticGivesItsCoefficients() {
        Regression regression = new Regression(2);
        regression.setXValue(new double[] {-1, 0, 1, 2, 3});
        regression.setYValue(new double[] {6, 3, 2, 3, 6});   // 3 - 2x + x^2
        Polynomial curve = regression.getCurve();
        assertEquals(2, curve.getDegree());
        assertEquals(3, curve.getCoefficient(0), 1e-9);
        assertEquals(-2, curve.getCoefficient(1), 1e-9);
        assertEquals(1, curve.getCoefficient(2), 1e-9);
        // At x = 6 the curve gives 3 - 12 + 36 = 27.
        assertEquals(27, curve.getY(6), 1e-9);
    }

    @Test
    void simplexGivesTheOptimumOfASmallProgram() {
        // maximize 3x + 5y: x <= 4, 2y <= 12, 3x + 2y <= 18  ->  36 at (2, 6)
        assertEquals(36, new Simplex(new double[][] {{1, 0, 4}, {0, 2, 12}, {3, 2, 18}, {3, 5, 0}}).solution(), 1e-9);
    }

    @Test
    void dateTextMonthEndsNamesAndTheBankDate() {
        Date date = new Date("2024-01-31");
        assertTrue(date.isDataValid());
        // 2023 is not a leap year, so February 29 is refused and the date keeps its earlier text.
        date.setText("2023-02-29");
        assertFalse(date.isDataValid());
        assertEquals("2024-01-31", date.getText());
        // January 31 plus one month gives the last day of February, 29 in the leap year 2024.
        date.addMonth(1);
        assertEquals("2024-02-29", date.getText());
        assertTrue(date.isLeapYear());
        assertTrue(date.compareTo(new Date(2024, 3, 1)) < 0);
        assertTrue(date.equals(new Date(2024, 2, 29)));
        assertEquals(9, Date.getMonth("sep"));
        // "Ju" starts both June and July and gives 0, while "sep" gives 9.
        assertEquals(0, Date.getMonth("Ju"));
        Date.setDate("2024-06-28");
        assertEquals("2024-06-28", Date.getDate());
    }

    @Test
    void currencyWordsAndTextHelpers() {
        assertEquals("1,234,567.50", StringUtility.formatCurrency(1234567.5));
        // With 3 decimals and width 11, -12.3456 rounds to "-12.346", padded on the left to 11
        // characters.
        assertEquals("    -12.346", StringUtility.formatCurrency(-12.3456, 3, 11));
        // With true, a negative amount is written as its absolute value followed by " CR".
        assertEquals("12.35 CR", StringUtility.formatCurrency(-12.345, true));
        assertEquals("one million two hundred thirty four thousand five hundred sixty seven and 50/100",
                StringUtility.words(1234567.5));
        assertEquals(1234.5, StringUtility.value(" 1,234.50"));
        assertTrue(Double.isNaN(StringUtility.value("abc", false)));
        assertEquals("Account Number", StringUtility.makeLabel("ACCOUNT_NUMBER"));
        assertEquals("Account Number", StringUtility.makeLabel("accountNumber"));
        assertEquals("ab  |", StringUtility.makeString("ab", 4) + "|");
        assertEquals("abc", StringUtility.makeString("abcdef", 3));
        assertEquals("x", StringUtility.trim(" ,x.: "));
        assertTrue(StringUtility.toBoolean(" Yes"));
        assertFalse(StringUtility.toBoolean("no"));
        // 0.1 + 0.2 is 0.30000000000000004 in double. compare treats it as equal to 0.3 but below
        // 0.31.
        assertEquals(-1, MathUtility.compare(0.1 + 0.2, 0.31));
        assertEquals(0, MathUtility.compare(0.1 + 0.2, 0.3));
        // Each pair of hex digits becomes one byte, and a non-hex string gives null.
        assertArrayEquals(new byte[] {0x0f, (byte) 0xa0}, MathUtility.hexToBytes("0FA0"));
        assertNull(MathUtility.hexToBytes("zz"));
    }
}
