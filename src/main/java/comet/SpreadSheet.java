package comet;

import com.f1j.swing.JBook;

import java.awt.Component;
import java.awt.event.KeyEvent;

/** This object is meant to serve as a central point for interacting with a spreadsheet in a view format **/

public class SpreadSheet extends JBook implements FocusManagable
{
    public String getName()
    {
        return super.getName();
    }
    
    public boolean load()
    {
        // The workbook's file is the spreadsheet's name.
        try {
            read(getName());
            return true;
        } catch (java.io.IOException e) {
        }
        return false;
    }
    
    public void setName(String name)
    {
        super.setName(name);
    }
    
    public Page print(Page page)
    {
        return print(page, getName());
    }
    
    /** @param owner Spreadsheet reference which can take the print command.  Not all SpreadSheet subclasses provide their file names,
        or offer resource name or desktop file name methods, so this owner item should be a name which is sufficient to identify the
        spreadsheet to print;
        @param spreadSheetCell Upper left corner of spreadsheet which marks the beginning of the printable area
        @return The Page object passed in, for convenience, has been added to. **/
    
    public Page print(Page page, String owner, SpreadSheetCell spreadSheetCell)
    {
        // The owner as a heading, then the range as a table below the page's text: each column as wide
        // as its widest text, numbers flush right; a full page goes on to the next.
        SpreadSheetCell c = spreadSheetCell;
        int gap = page.getPrintWidth("    ");
        int[] x = new int[c.col2 - c.col1 + 2];
        x[0] = page.getUnprintableMarginX();
        for (int col = c.col1; col <= c.col2; col++) {
            int width = 0;
            for (int row = c.row1; row <= c.row2; row++)
                width = Math.max(width, page.getPrintWidth(getText(c.sheet, row, col)));
            x[col - c.col1 + 1] = x[col - c.col1] + width + gap;
        }
        int y = owner == null ? page.getTextBottom() : page.drawText(owner, x[0], page.getTextBottom());
        for (int row = c.row1; row <= c.row2; row++, y += Math.round(page.getLineHeight())) {
            if (y + page.getLineHeight() > page.getPhysicalTextBottom()) {
                page = page.next();
                y = page.getTextTop();
            }
            for (int col = c.col1; col <= c.col2; col++) {
                String text = getText(c.sheet, row, col);
                if (Double.isNaN(StringUtility.value(text, false)))
                    page.drawText(text, x[col - c.col1], y);
                else
                    page.drawTextReverse(text, x[col - c.col1 + 1] - gap, y);
            }
        }
        return page;
    }
    
    /** @param owner Spreadsheet reference which can take the print command.  Not all SpreadSheet subclasses provide their file names,
        or offer resource name or desktop file name methods, so this owner item should be a name which is sufficient to identify the
        spreadsheet to print;
        @return The Page object passed in, for convenience, has been added to. **/
  
    public Page print(Page page, String owner)
    {
        SpreadSheetCell cell = new SpreadSheetCell(this);
        cell.row2 = getLastRow(0);
        cell.col2 = getLastCol(0);
        return print(page, owner, cell);
    }
    
    public boolean save()
    {
        try {
            write(getName());
            return true;
        } catch (java.io.IOException e) {
        }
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
        for (int i = 0; i < getNumSheets(); i++)
            if (getSheetName(i).equalsIgnoreCase(sheet))
                return i;
        return -1;
    }

    // Private methods - do not use
    
    /**
     * Runs the SpreadSheetProcessor that the workbook names (the program cell); null when it ran, else
     * what went wrong.
     */
    public String runProgram()
    {
        int sheet = getProgramSheet();
        if (sheet < 0)
            return "The workbook names no program: a sheet named Program is missing";
        String name = getText(sheet, getProgramRow(), 0);
        Object program = Application.getLogic(name);
        if (!(program instanceof SpreadSheetProcessor))
            return "No spreadsheet processor " + name;
        return ((SpreadSheetProcessor) program).process(this) ? null : name + " did not process the workbook";
    }
    
    // Private methods - do not use
    
    /** The sheet named Program, whose first cell names the processor; -1 for none. */
    public int getProgramSheet()
    {
        return getSheetIndex("Program");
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
