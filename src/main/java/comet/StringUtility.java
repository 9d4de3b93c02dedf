package comet;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

public class StringUtility
{
    static public double value(String s, boolean empty)
    {
        return 0.0;
    }
    
    static public double value(String s)
    {
        return 0.0;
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
        return null;
    }

    /** @ return Array of strings representing the items in the list **/
    
    static public String[] toArray(java.util.List<?> list)
    {
        return null;
    }

    /** Trims blanks, tabs, radix, colons, or commas from both ends of a String, potentially a non-String **/

    static public String trim(Object input)
    {
        return null;
    }

    /** Trims blanks, tabs, radix, colons, or commas from both ends of each string in an array. Does not perform null checking **/

    static public void trim(String[] stringArray)
    {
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
        return null;
    }

    /** Pad the end of a string with a character */

    static public String padRight(String stringValue, int length, char pad)
    {
        return null;
    }
    
    static public String words(double number)
    {
        return null;
    }
    
    static public String words(double number, int decimalPlaces)
    {
        return null;
    }

    /** Lenient method for converting a value into a boolean expression interpretation **/

    static public boolean toBoolean(String stringValue)
    {
        return false;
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
        return null;
    }
    
    /** Pad the front of a string with a character to the specified length **/

    static public String padLeft(String stringValue, int length, char pad)
    {
        return null;
    }

    /** Pad the front of a string with spaces to the specified length */

    static public String padLeft(String stringValue, int length)
    {
        return null;
    }
    
    static public String makeString(String source, int length, char pad, boolean left)
    {
        return null;
    }
    
    static public String makeString(String source, int length)
    {
        return null;
    }
    
    static public String makeString(String source, int length, boolean filter)
    {
        return null;
    }
    
    static public String makeString(int length)
    {
        return null;
    }
    
    static public String formatCurrency(double amount, boolean credible, int decimalPlaces)
    {
        return null;
    }
    
    static public String formatCurrency(double amount, boolean credible)
    {
        return null;
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, int width)
    {
        return null;
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, boolean credible)
    {
        return null;
    }
    
    static public String formatCurrency(double amount, int decimalPlaces, boolean credible, int width)
    {
        return null;
    }

    static public String formatCurrency(double amount, int decimalPlaces)
    {
        return null;
    }

    static public String formatCurrency(double amount)
    {
        return null;
    }
    
    static public String formatNumber(double n, int decimalPlaces, int minLength, boolean comma, boolean flush)
    {
        return null;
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
        return null;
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
        return null;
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
