/*
 * Shows one SpreadSheet for editing above a Save button, either one handed to the constructor or
 * one loaded by name through setFileName, and reports outcomes through its message method.
 */
package comet;

import java.awt.Component;

/** SpreadSheet editor to use when DESIGNMODE is enabled **/

public class SpreadSheetDesigner extends Form implements MessageHandler
{
    private SpreadSheet sheet;
    private final PressButton save = new PressButton("Save");
    public SpreadSheetDesigner()
    {
        super("Spreadsheet designer");
        add(save);
    }
    
    public SpreadSheetDesigner(SpreadSheet spreadSheet)
    {
        this();
        sheet = spreadSheet;
        // Index 0 places the sheet before the Save button.
        add(sheet, 0);
    }
    
    public void message(Object message, boolean uncaughtException)
    {
        // Both kinds of message go to the inherited message; the flag is dropped.
        super.message(message);
    }
    
    public boolean execute()
    {
        return false;
    }
    
    public void pressed(Component component)
    {
        // save writes to the file named by the sheet's name.
        if (component == save)
            message(sheet.save() ? "Saved " + sheet.getName() : "Cannot save " + sheet.getName(), false);
    }
    
    public void setFileName(String fileName)
    {
        // the workbook of the file, shown for editing
        if (sheet != null)
            remove(sheet);
        sheet = new SpreadSheet();
        sheet.setName(fileName);
        // A failed load is reported, but the empty sheet is still shown under that file name.
        if (!sheet.load())
            message("Cannot read " + fileName, false);
        add(sheet, 0);
        // Needed because a child was swapped after the form was laid out.
        revalidate();
    }
}
