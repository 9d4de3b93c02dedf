/*
 * Static numeric helpers: double comparisons count any gap below 0.000001 as equal, rounding
 * scales by a power of ten, and hex text becomes bytes two digits at a time.
 */
package comet;

public class MathUtility
{
    public static boolean equals(double a, double b)
    {
    	return isZero(a - b);
    }
	
  public static double round(double a, int decimals)
  {
  	double scale = Math.pow(10, decimals);
  	// round(1.26, 1) scales to 12.6, Math.round gives 13, and dividing gives 1.3.
  	return Math.round(a * scale) / scale;
  }

  public static int getInt(byte b)
  {
  	// The mask removes sign extension, so byte -1 gives 255.
  	return b & 0xff;
  }

  public static int compare(String a, String b)
  {
  	return compare(StringUtility.value(a), StringUtility.value(b));
  }

  public static int compare(double a, double b)
  {
  	return equals(a, b) ? 0 : a < b ? -1 : 1;
  }




  public static boolean isZero(double x)
  {
  	return Math.abs(x) < 0.000001;
  }
  
  public static boolean isOdd(int i)
  {
  	return (i & 1) != 0;
  }

  public static boolean isEven(int i)
  {
  	return !isOdd(i);
  }

    public static byte [] hexToBytes(String src) 
    {
    	// An odd length drops its last character; any non-hex pair makes the whole result null.
    	byte[] bytes = new byte[src.length() / 2];
    	try {
    		for (int i = 0; i < bytes.length; i++)
    			bytes[i] = (byte) Integer.parseInt(src.substring(2 * i, 2 * i + 2), 16);
    		return bytes;
    	} catch (NumberFormatException e) {
    	}
    	return null;
    }
}
