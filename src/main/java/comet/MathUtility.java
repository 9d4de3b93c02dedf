package comet;

/**
 * Only static methods and no fields, so no instance is needed and no state is shared between
 * calls.
 */
public class MathUtility
{
    public static boolean equals(double a, double b)
    {
    	return false;
    }
	
  public static double round(double a, int decimals)
  {
  	return 0d;
  }

  public static int getInt(byte b)
  {
  	return 0;
  }

  public static int compare(String a, String b)
  {
  	return 0;
  }

  public static int compare(double a, double b)
  {
  	return 0;
  }




  public static boolean isZero(double x)
  {
  	return false;
  }
  
  public static boolean isOdd(int i)
  {
  	return false;
  }

  public static boolean isEven(int i)
  {
  	return false;
  }

    public static byte [] hexToBytes(String src) 
    {
    	return null;
    }
}
