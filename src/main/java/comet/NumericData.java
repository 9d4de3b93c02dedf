package comet;

public class NumericData extends TextData
{
    /** the digits in all and after the point, the sign and zero padding; the shared point and separator */
    protected int length, decimals;
    protected boolean signed, padWithZeros, blankWhenZero, editing;
    protected static char decimalChar = '.', separatorChar = ',';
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
   	this.length = length;
   	this.decimals = decimals;
   	this.signed = signed;
   	padWithZeros = padWithZeroes;
   	setWidth(computeLength(value, length, decimals, length, signed));
   	setValue(value);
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
       	this(value, length, decimals, signed, leadingZeros > 0);
       }
   
    
    public void setCaretPosition(int offset)
    {
    	super.setCaretPosition(offset);
    }
    

       public double getValue()
    {
    	// the typed number; 0 while it has no digit
    	String text = getText().replace(decimalChar, '.');
    	return text.matches("-?\\d*\\.?\\d*") && text.matches(".*\\d.*") ? Double.parseDouble(text) : 0d;
    }
    
    
       public void setValue(double d)
    {
    	// the number with its decimals, as it is typed
    	setText(blankWhenZero && d == 0 ? "" : String.format(java.util.Locale.ROOT, "%." + decimals + "f", d).replace('.', decimalChar));
    }

    public boolean setChar(char ch, boolean forward)
    {
    	// a digit while the whole and decimal places last, one point, a leading minus when signed
    	String text = getText();
    	String typed = text.substring(0, caretPosition) + ch + text.substring(caretPosition);
    	int point = typed.indexOf(decimalChar);
    	String whole = (point < 0 ? typed : typed.substring(0, point)).replace("-", "");
    	boolean allowed = Character.isDigit(ch) ? whole.length() <= length - decimals && (point < 0 || typed.length() - point - 1 <= decimals)
    	    : ch == decimalChar ? decimals > 0 && text.indexOf(decimalChar) < 0 : ch == '-' && signed && caretPosition == 0 && !text.startsWith("-");
    	if (!allowed)
    	    return false;
    	setChars(typed.toCharArray());
    	caretPosition++;
    	return true;
    }


   public boolean isSigned()
    {
    	return signed;
    }
    
    public String getText()
    {
    	return super.getText();
    }

   public boolean isNumeric()
    {
    	return true;
    }

      public void setText(String v)
	{
		super.setText(v);
	}

    
	public boolean isDataValid()
	{
    	// a number, or nothing where that is allowed
    	return getText().isEmpty() ? allowEmpty : getText().matches(".*\\d.*");
	}
	
    public void setWidth(int width)
    {
    	super.setWidth(width);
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
    	this.decimals = decimals;
    }
    
    public int getDecimals()
    {
    	return decimals;
    }    
    
    protected void setBlankWhenZero(boolean flag)
    {
    	blankWhenZero = flag;
    }

    public char getSizingChar()
    {
    	return '0';
    }
    
    public char [] getDisplayChars()
    {
	    // as typed while it is edited, else with its decimals and separators (zero padded when asked)
	    if (editing || getText().isEmpty() || !isDataValid())
		return super.getDisplayChars();
	    String number = String.format(java.util.Locale.ROOT, "%," + (padWithZeros ? "0" + (length + (decimals > 0 ? 1 : 0)) : "") + "." + decimals + "f", getValue());
	    return number.replace(',', '\u0001').replace('.', decimalChar).replace('\u0001', separatorChar).toCharArray();
    }
    
	
	
	protected static int computeLength(double value,
	    int fixedLength,
	    int decimals, 
	    int max,
	    boolean signed)
	{
		// the digits, the point, a separator per three whole digits and the sign
		int digits = Math.max(fixedLength, Math.min(max, String.valueOf((long) Math.abs(value)).length() + decimals));
		return digits + (decimals > 0 ? 1 : 0) + (digits - decimals - 1) / 3 + (signed ? 1 : 0);
	}	
   
   
   protected boolean getPadWithZeros()
	{
		return padWithZeros;
	}
	
    
    public void setChars(char [] newChars)
    {
    	dataChar = newChars;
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
      	decimalChar = value ? ',' : '.';
      	separatorChar = value ? '.' : ',';
      }
      
      
    /**
     * Static, like decimalIsComma, so the character returned does not depend on any instance.
     */
    public static char getSeparatorChar()
    {
    	return separatorChar;
    }
    
    public static char getDecimalChar()
    {
    	return decimalChar;
    }

	protected boolean getBlankWhenZero()
	{
		return blankWhenZero;
	} 
     
 
  protected void setPadWithZeros(boolean flag)
 	{
 		padWithZeros = flag;
 	}
   
   
    public void editingStarted(DataEditor editor)
    {
    	// typed over from the start when it holds no number yet
    	editing = true;
    	if (getValue() == 0)
    	    setText("");
    }

    public void editingStopped(DataEditor editor)
    {
    	editing = false;
    }
} // NumericData
