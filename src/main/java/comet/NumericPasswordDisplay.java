package comet;

public class NumericPasswordDisplay extends DataDisplay
{
    private NumericPasswordDisplay()
    {
   	 // The casts fix which DataDisplay constructor is chosen for the two null arguments.
   	 super((DisplayableData)null,(String)null);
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
