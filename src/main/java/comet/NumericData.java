package comet;

public class NumericData extends TextData
{
    /**
     * Builds the TextData part with 0. Every other constructor in this class passes through here.
     */
    private NumericData()
    {
  	 super(0);
    }
   

   public NumericData(double value, int length, int decimals,
           boolean signed, boolean padWithZeroes)
   {
   	this();
   }
   
	/**
	 * Differs from the public constructor only in its fourth parameter, int leadingZeros instead
	 * of boolean signed. The argument types therefore decide which one is called.
	 */
	protected NumericData(double value,
		int length, 
		int decimals,
		int leadingZeros,
		boolean signed)
       {
       	this();
       }
   
    
    public void setCaretPosition(int offset)
    {
    }
    

       public double getValue()
    {
    	return 0d;
    }
    
    
       public void setValue(double d)
    {
    	
    }

    public boolean setChar(char ch, boolean forward)
    {
    	return false;
    }


   public boolean isSigned()
    {
    	return false;
    }
    
    public String getText()
    {
    	return null;
    }

   public boolean isNumeric()
    {
    	return false;
    }

      public void setText(String v)
	{

	}

    
	public boolean isDataValid()
	{
    	return false;
	}
	
    public void setWidth(int width)
    {
    }
    

     public boolean increaseWidth(double value)
    {
    	return false;
    }
    
    
    public void attachSign(boolean negative)
    {
    }
    
    public void attachSign()
    {
    }
    
    public void setDecimals(int decimals)
    {
    }
    
    public int getDecimals()
    {
    	return 0;
    }    
    
    protected void setBlankWhenZero(boolean flag)
    {
    }

    public char getSizingChar()
    {
    	return '\000';
    }
    
    public char [] getDisplayChars()
    {
	    return null;
    }
    
	
	
	protected static int computeLength(double value,
	    int fixedLength,
	    int decimals, 
	    int max,
	    boolean signed)
	{
		return 0;
	}	
   
   
   protected boolean getPadWithZeros()
	{
		return false;
	}
	
    
    public void setChars(char [] newChars)
    {
    }
    

	public char getDefaultChar(int charIndex)
	{
		return 0;
	}
    
      /**
       * Static, so it acts on no single instance and any setting it makes is shared by all
       * NumericData.
       */
      public static void decimalIsComma(boolean value)
      {
      }
      
      
    /**
     * Static, like decimalIsComma, so the character returned does not depend on any instance.
     */
    public static char getSeparatorChar()
    {
    	return 0;
    }
    
    public static char getDecimalChar()
    {
    	return 0;
    }

	protected boolean getBlankWhenZero()
	{
		return false;
	} 
     
 
  protected void setPadWithZeros(boolean flag)
 	{
 	}
   
   
} // NumericData
