/*
 * A DataDisplay over a NumericPasswordData; the size constructors create that data, with a null
 * title when none is given.
 */
package comet;

public class NumericPasswordDisplay extends DataDisplay
{
    private NumericPasswordDisplay()
    {
   	 super(null, null);
    }	

   public NumericPasswordDisplay(int size)
   {
   	this(size, null);
   }
   
   
    public NumericPasswordDisplay(int size, String title)
	{
		this(new NumericPasswordData(size), title);
	}

    public NumericPasswordDisplay(NumericPasswordData s, String title)
    {
   	super(s, title);
    }
	
}
