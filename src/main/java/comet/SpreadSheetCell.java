package comet;

/** Represents a range of cells on a spreadsheet where the spreadsheet SpreadSheetProcessor runs.  Spreadsheet cell is only valid prepare when run in conjunction
    with a spreasheet object **/

public class SpreadSheetCell
{
    public int sheet;
    public int row1;
    public int col1;
    public int row2;
    public int col2;

    public SpreadSheetCell()
    {
    }

    public SpreadSheetCell(SpreadSheet spreadSheet)
    {
    }

    public String getAddress(boolean includeSheet)
    {
        return null;
    }
    
    public boolean setAddress(String address)
    {
        return false;
    }
    
    public void setSpreadSheet(SpreadSheet spreadSheet)
    {
    }
    
    public SpreadSheet getSpreadSheet()
    {
        return null;
    }
}
