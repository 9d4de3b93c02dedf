package comet;

import java.awt.Component;

/** Display simple status messages and print spreadsheet to platform **/

public class SpreadSheetReport extends Form implements MessageHandler
{
    public SpreadSheetReport(String fileName, String printerName)
    {
    }
    
    private SpreadSheetReport()
    {
    }
    
    public void message(Object message, boolean uncaughtException)
    {
    }
    
    public boolean execute()
    {
        return false;
    }
    
    public void status(String text)
    {
    }
    
    public void pressed(Component component)
    {
    }
}
