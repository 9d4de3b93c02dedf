/*
 * A DataDisplay for numbers. The constructor taking a NumericData and a title passes both to
 * DataDisplay; the other constructors chain to the no-argument one, which passes null for both.
 */
package comet;

public class NumericDisplay extends DataDisplay
{
    public NumericDisplay()
    {
    super(null, null);
    }

    
    public NumericDisplay(NumericData obj, String title)
    {
   	 super(obj, title);
    }


    public NumericDisplay(double value)
    {
    	this();
    }


    public NumericDisplay(double value, int length)
    {
    	this();
    }
    
    public NumericDisplay(double value, String title)
    {
   	 this();
    }

    public NumericDisplay(String title)
    {
    	this();
    }
    
    public NumericDisplay(double value, int length, String title)
    {
   	 this();
    }
    
    
     public NumericDisplay(double value, int length, int decimals)
    {
    	this();
    }
    
    
     
    public NumericDisplay(double value, int length, int decimals,
	String title)
    {
    	this();
    }
    
    
    public NumericDisplay(double value,
	int length,
	int decimals,
	boolean signed)
    {
    	this();
    }

    public NumericDisplay(double value,
	int length,
	int decimals,
	boolean signed,
	String title)
    {
    	this();
    }

  public NumericDisplay(
	double value,
    	int length,
	int decimals,
	boolean signed,
	boolean padWithZeros, 
	String title)
   {
   	this();
   }
    

    public NumericDisplay(
	double value,
    	int length,
	int decimals,
	boolean signed,
	boolean padWithZeros)
   {
   	this();
   }


        public void setLength(int len)
    	{
    	}
  
   
   public void setDecimals(int decimals)
    	{
    	}

  public boolean getPadWithZeros()
	{
		return false;
	}
	
	
  public void setPadWithZeros(boolean flag)
    {
  }


   
   
}  // NumericDisplay
