package comet;

import com.f1j.swing.JBook;

import java.awt.Component;
import java.awt.event.KeyEvent;

/** This object is meant to serve as a central point for interacting with a spreadsheet in a view format **/

public class SpreadSheet extends JBook implements FocusManagable
{
    public String getName()
    {
        return null;
    }
    
    public boolean load()
    {
        return false;
    }
    
    public void setName(String name)
    {
    }
    
    public Page print(Page page)
    {
        return null;
    }
    
    /** @param owner Spreadsheet reference which can take the print command.  Not all SpreadSheet subclasses provide their file names,
        or offer resource name or desktop file name methods, so this owner item should be a name which is sufficient to identify the
        spreadsheet to print;
        @param spreadSheetCell Upper left corner of spreadsheet which marks the beginning of the printable area
        @return The Page object passed in, for convenience, has been added to. **/
    
    public Page print(Page page, String owner, SpreadSheetCell spreadSheetCell)
    {
        return null;
    }
    
    /** @param owner Spreadsheet reference which can take the print command.  Not all SpreadSheet subclasses provide their file names,
        or offer resource name or desktop file name methods, so this owner item should be a name which is sufficient to identify the
        spreadsheet to print;
        @return The Page object passed in, for convenience, has been added to. **/
  
    public Page print(Page page, String owner)
    {
        return null;
    }
    
    public boolean save()
    {
        return false;
    }

    public String getOwner()
    {
        return null;
    }

    public boolean isFocusable()
    {
        return false;
    }

    public Component getVisibleComponent()
    {
        return null;
    }
    
    /** @return SQL used to read this file from the database when preparing for filtered printing.  Returns null if the spreadsheet was not
        localized prior to loading **/
    
    public SQL getSQL()
    {
        return null;
    }

    public boolean needKey(KeyEvent event)
    {
        return false;
    }
    
    /** Get the index of the given sheet.  Returns -1 if the sheet was not found **/
    
    public int getSheetIndex(String sheet)
    {
        return 0;
    }

    // Private methods - do not use
    
    public String runProgram()
    {
        return null;
    }
    
    // Private methods - do not use
    
    public int getProgramSheet()
    {
        return 0;
    }
    
    // Private methods - do not use
    
    public int getProgramRow()
    {
        return 0;
    }

    /** @return true if successfully loads the prior version of the spreadsheet **/

    public boolean loadPreviousVersion()
    {
        return false;
    }
    
    // Private methods - do not use
    
    public int getDataVersion()
    {
        return 0;
    }

    // Private methods - do not use

    public boolean setDataVersion(int dataVersion)
    {
        return false;
    }
}
