package comet;

public class NumericPasswordData extends NumericData
{
    private NumericPasswordData()
    {
  	 // The fourth argument is a boolean, so this matches the public NumericData constructor, not
  	 // the protected one. The values are 0, length 0, 0 decimals, unsigned, no zero padding.
  	 super(0d,0,0,false,false);
    }
   

   public NumericPasswordData(int size)
   {
   	this();
   }

 public char getSizingChar()
  	{
  		return 0;
  	}
  	
   
 public char [] getDisplayChars()
   {
   	return null;
   }
   
   public boolean isSecret()
   {
   	return false;
   }
   
   
   
} // NumericPasswordData
