/*
 * A DataColumn of numbers: its column class is Double, and each value set is converted to a Double
 * first, with empty input stored as null. The constructor taking width, decimals, signed and name
 * builds two NumericData of that same shape and passes them with the name to DataColumn.
 * getDecimals reads the decimals of the column's field, which must then be a NumericData.
 */
package comet;

public class NumericColumn extends DataColumn
{
  /**
   * Public no-arg constructor, without a field. Every other NumericColumn constructor chains to it,
   * except those that build the column's NumericData.
   */
  public NumericColumn()
  {
  }


  public NumericColumn(int width)
  {
  	this();
  }
  

  public NumericColumn(String name)
  {
  	this();
  }

  public NumericColumn(int width, String name)
  {
  	this();
  }
  

  public NumericColumn(int width, int decimals)
  {
  	this();
  }
  

   public NumericColumn(int width, int decimals, String name)
  {
  	this();
  }
  
  public NumericColumn(int width,	int decimals,	boolean signed)
  {
  	this();
  }
   
  
    public NumericColumn(int width, int decimals, boolean signed, String name)
   {
   	this(new NumericData(0, width, decimals, signed, false), new NumericData(0, width, decimals, signed, false), name);
   }	
    
  
	public NumericColumn(NumericData min, NumericData max, String name)
	{
		super(min, max, name);
	}


  public NumericColumn(
          int width,
          int decimals, boolean signed, boolean blankWhenZero)
  {
  	this();
  }


  public NumericColumn(
  	int width, 
  	int decimals, boolean signed,
  	boolean blankWhenZero, String name)
  {
  	this();
  }  



  public boolean isNumeric()
  {
  	return true;
  }

	public Class<?> getColumnClass()
	{
		return Double.class;
	}

      public Object convertValue(Object value)
      {
      	// a Double; null when empty
      	if (value == null || value.toString().trim().isEmpty()) return null;
      	// A Number keeps its value; text is trimmed and parsed, so " 2.5 " gives 2.5, and text
      	// that is not a number throws NumberFormatException.
      	return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(value.toString().trim());
      }
       
  public void zap()
  {
  	super.zap();
  }
  

  public void setDecimals(int d)
  {
  }


   public void setAutoWidth(boolean v)
   {
   }	   

   public int getDecimals()
   {
   	return ((NumericData) field).getDecimals();
   }
   

  public void setBlankWhenZero(boolean flag)
  {
  }
  

    public void setValueAt(Object aValue, int rowIndex)
    {
    	// Converted first, so a value set here reaches the column only as a Double or null.
    	super.setValueAt(convertValue(aValue), rowIndex);
    }

} // NumericColumn
