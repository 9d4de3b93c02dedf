package comet;

import java.awt.Component;

/** SpreadSheet editor to use when DESIGNMODE is enabled **/

public class SpreadSheetDesigner extends Form implements MessageHandler
{
    public SpreadSheetDesigner()
    {
    }
    
    public SpreadSheetDesigner(SpreadSheet spreadSheet)
    {
    }
    
    public void message(Object message, boolean uncaughtException)
    {
    }
    
    public boolean execute()
    {
        return false;
    }
    
    public void pressed(Component component)
    {
    }
    
    public void setFileName(String fileName)
    {
    }
}
