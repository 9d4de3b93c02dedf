package comet;

public class NumericColumn extends DataColumn
{
  /**
   * Public no-arg constructor. Every other NumericColumn constructor chains to it.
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
   	this();
   }	
    
  
	public NumericColumn(NumericData min, NumericData max, String name)
	{
		this();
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
  	return false;
  }

	public Class<?> getColumnClass()
	{
		return null;
	}

      public Object convertValue(Object value)
      {
      	return null;
      }
       
  public void zap()
  {
  }
  

  public void setDecimals(int d)
  {
  }


   public void setAutoWidth(boolean v)
   {
   }	   

   public int getDecimals()
   {
   	return 0;
   }
   

  public void setBlankWhenZero(boolean flag)
  {
  }
  

    public void setValueAt(Object aValue, int rowIndex)
    {
    }

} // NumericColumn
