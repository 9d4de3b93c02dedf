package comet;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

public class StringUtility
{
    private static final String TRIMMED = " \t.:,";
    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
    private static final String[] GROUPS = {"", " thousand", " million", " billion", " trillion"};

    static public double value(String s, boolean empty)
    {
        // Commas and blanks are ignored; an empty or invalid text gives 0, or NaN when empty is false.
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (RuntimeException e) {
            return empty ? 0.0 : Double.NaN;
        }
    }
    
    static public double value(String s)
    {
        return value(s, true);
    }
    
    static public String toString(Object object)
    {
        return null;
    }
    
    static public int intValue(String stringValue)
    {
        return 0;
    }
    
    static public long longValue(String stringValue)
    {
        return 0;
    }
    
    static public String replace(String input, String pattern, String substitution)
    {
        return input == null ? null : input.replace(pattern, substitution);
    }

    /** @ return Array of strings representing the items in the list **/
    
    static public String[] toArray(java.util.List<?> list)
    {
        return null;
    }

    /** Trims blanks, tabs, radix, colons, or commas from both ends of a String, potentially a non-String **/

    static public String trim(Object input)
    {
        if (input == null)
            return null;
        String s = input.toString();
        int start = 0, end = s.length();
        while (start < end && TRIMMED.indexOf(s.charAt(start)) >= 0)
            start++;
        while (end > start && TRIMMED.indexOf(s.charAt(end - 1)) >= 0)
            end--;
        return s.substring(start, end);
    }

    /** Trims blanks, tabs, radix, colons, or commas from both ends of each string in an array. Does not perform null checking **/

    static public void trim(String[] stringArray)
    {
        for (int i = 0; i < stringArray.length; i++)
            stringArray[i] = trim(stringArray[i]);
    }

    static public boolean isBlank(String string)
    {
        return false;
    }
    
    /** Read a string without echoing - similar to a password **/
    
    static public String readString(String prompt)
    {
        return null;
    }
    
    /** Pad the end of a string with spaces */

    static public String padRight(String stringValue, int length)
    {
        return padRight(stringValue, length, ' ');
    }

    /** Pad the end of a string with a character */

    static public String padRight(String stringValue, int length, char pad)
    {
        return stringValue + replicate(String.valueOf(pad), length - stringValue.length());
    }
    
    static public String words(double number)
    {
        return words(number, 2);
    }
    
    static public String words(double number, int decimalPlaces)
    {
        // Cheque style: "one thousand two hundred five and 50/100".
        number = MathUtility.round(number, Math.max(decimalPlaces, 0));
        long whole = (long) Math.abs(number);
        String text = whole == 0 ? ONES[0] : "";
        for (int group = 0; whole > 0; group++, whole /= 1000) {
            int part = (int) (whole % 1000);
            if (part == 0)
                continue;
            String hundreds = part >= 100 ? ONES[part / 100] + " hundred" : "";
            part %= 100;
            String tens = part == 0 ? "" : part < 20 ? ONES[part] : TENS[part / 10] + (part % 10 == 0 ? "" : " " + ONES[part % 10]);
            String name = (hundreds + " " + tens).trim() + GROUPS[group];
            text = text.isEmpty() ? name : name + " " + text;
        }
        if (number < 0)
            text = "minus " + text;
        if (decimalPlaces <= 0)
            return text;
        long scale = (long) Math.pow(10, decimalPlaces);
        long fraction = Math.round(Math.abs(number) * scale) % scale;
        return text + " and " + formatWithZeros((int) fraction, decimalPlaces) + "/" + scale;
    }

    /** Lenient method for converting a value into a boolean expression interpretation **/

    static public boolean toBoolean(String stringValue)
    {
        String s = trim(stringValue);
        return s != null && java.util.List.of("true", "t", "yes", "y", "on", "1").contains(s.toLowerCase());
    }    
    
    /** Trims blanks, tabs, radix, colons, or commas from the end of a String. Does not perform null checking */

    static public void trimRight(String[] stringArray)
    {
    }

    static public String trimRight(String s)
    {
        return null;
    }
    
    static public String makeLabel(String stringValue)
    {
        // "ACCOUNT_NUMBER" and "accountNumber" both become "Account Number".
        StringBuilder label = new StringBuilder();
        String[] words = stringValue.replaceAll("([a-z0-9])([A-Z])", "$1 $2").split("[_\\s]+");
        for (String word : words)
            if (!word.isEmpty())
                label.append(label.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        return label.toString();
    }
    
    /** Pad the front of a string with a character to the specified length **/

    static public String padLeft(String stringValue, int length, char pad)
    {
        return replicate(String.valueOf(pad), length - stringValue.length()) + stringValue;
    }

    /** Pad the front of a string with spaces to the specified length */

    static public String padLeft(String stringValue, int length)
    {
        return padLeft(stringValue, length, ' ');
    }
    
    static public String makeString(String source, int length, char pad, boolean left)
    {
        // Exactly length characters: cut, or padded on the left (left true) or the right.
        if (source.length() > length)
            return source.substring(0, length);
        return left ? padLeft(source, length, pad) : padRight(source, length, pad);
    }
    
    static public String makeString(String source, int length)
    {
        return makeString(source, length, ' ', false);
    }
    
    static public String makeString(String source, int length, boolean filter)
    {
        return makeString(filter ? source.replaceAll("\\p{Cntrl}", " ") : source, length);
    }
    
    static public String makeString(int length)
    {
        return makeString("", length);
    }
    
    static public String formatCurrency(double amount, boolean credible, int decimalPlaces)
    {
        return formatCurrency(amount, decimalPlaces, credible, 0);
    }
    
    static public String formatCurrency(double amount, boolean credible)
    {
        return formatCurrency(amount, 2, credible, 0);
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, int width)
    {
        return formatCurrency(amount, decimalPlaces, false, width);
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, boolean credible)
    {
        return formatCurrency(amount, decimalPlaces, credible, 0);
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, boolean credible, int width)
    {
        // Grouped by commas; credible writes the amount without sign, then CR when it is negative, DR otherwise.
        if (!credible)
            return formatNumber(amount, decimalPlaces, width, true, true);
        String text = formatNumber(Math.abs(amount), decimalPlaces, 0, true, true) + (amount < 0 && !MathUtility.isZero(amount) ? " CR" : " DR");
        return padLeft(text, width);
    }

    static public String formatCurrency(double amount, int decimalPlaces)
    {
        return formatCurrency(amount, decimalPlaces, false, 0);
    }

    static public String formatCurrency(double amount)
    {
        return formatCurrency(amount, 2, false, 0);
    }
    
    static public String formatNumber(double n, int decimalPlaces, int minLength, boolean comma, boolean flush)
    {
        // flush: padded to minLength on the left (flush right), else on the right.
        java.text.DecimalFormat format = new java.text.DecimalFormat(comma ? "#,##0" : "0", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
        format.setMinimumFractionDigits(Math.max(decimalPlaces, 0));
        format.setMaximumFractionDigits(Math.max(decimalPlaces, 0));
        String text = format.format(MathUtility.round(n, decimalPlaces) + 0.0);
        return flush ? padLeft(text, minLength) : padRight(text, minLength);
    }
    
    static public String[] tokenize(String text)
    {
        return null;
    }
    
    static public String[] tokenize(String text, char delimiter)
    {
        return null;
    }
    
    public static String readPassword(String prompt)
    {
        return null;
    }
    
    public static String windowsRegistry(String key, String arg)
    {
        return null;
    }

    public static String getLine(Reader reader)
    {
        return null;
    }
    
    public static String getLine(InputStream inputStream)
    {
        return null;
    }
    
    public static String readFile(String filename)
    {
        return null;
    }
    
    public static String readFile(File file)
    {
        return null;
    }
    
    public static String getAttributeValue(Object object, String attributeName)
    {
        return null;
    }
    
    public static String formatWithZeros(int value, int length)
    {
        return padLeft(String.valueOf(value), length, '0');
    }
   
    /** It is assumed that the input string has already been normalized **/
    
    public static int getTermLength(String str)
    {
        return 0;
    }
    
    public static boolean writeFile(File file, String text)
    {
        return false;
    }
    
    /** Create a file containing the passed data.  If the file exists, this method will fail with a return of false. **/
    
    public static boolean writeFile(String name, String data)
    {
        return false;
    }
    
    /** Trims blanks, tabs, radix, colons, or commas from the beginning of a String. Does not perform null checking */

    static public void trimLeft(String[] stringArray)
    {
    }

    static public String trimLeft(String s)
    {
        return null;
    }
    
    static public String replicate(String repeatedString, int times)
    {
        return repeatedString.repeat(Math.max(times, 0));
    }
    
    static public String toHex(byte[] buffer)
    {
        return null;
    }
    
    static public String currencyWords(double number, int decimalPlaces, String unit)
    {
        return null;
    }
    
    static public String currencyWords(double number, int decimalPlaces, String unit, String subUnit)
    {
        return null;
    }
    
    static public String currencyWords(double number, String unit)
    {
        return null;
    }
    
    static public String currencyWords(double amount, String unit, String subUnit)
    {
        return null;
    }
}
