/*
 * A NumericData whose display is masked by PasswordData.displayChars and which reports itself
 * secret.
 */
package comet;

public class NumericPasswordData extends NumericData
{
    private NumericPasswordData()
    {
  	 super(0d,0,0,false,false);
    }
   

   public NumericPasswordData(int size)
   {
   	this();
   	// Set after construction, so setChar allows exactly size digits, with no point and no sign.
   	length = size;
   	setWidth(size);
   	setText("");
   }

 public char getSizingChar()
  	{
  		return '*';
  	}
  	
   
 public char [] getDisplayChars()
   {
   	return PasswordData.displayChars(this);
   }
   
   public boolean isSecret()
   {
   	return true;
   }
   
   
   
} // NumericPasswordData
