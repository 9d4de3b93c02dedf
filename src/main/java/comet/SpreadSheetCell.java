package comet;

import org.apache.poi.ss.util.CellReference;

/** Represents a range of cells on a spreadsheet where the spreadsheet SpreadSheetProcessor runs.  Spreadsheet cell is only valid prepare when run in conjunction
    with a spreasheet object **/

public class SpreadSheetCell
{
    private SpreadSheet spreadSheet;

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
        setSpreadSheet(spreadSheet);
    }

    public String getAddress(boolean includeSheet)
    {
        // "Rates!A1:C3", without "Rates!" when includeSheet is false.
        String range = CellReference.convertNumToColString(col1) + (row1 + 1) + ":" + CellReference.convertNumToColString(col2) + (row2 + 1);
        return includeSheet ? spreadSheet.getSheetName(sheet) + "!" + range : range;
    }
    
    public boolean setAddress(String address)
    {
        // "Rates!A1:C3", "A1:C3" (this sheet) or "A1"; a sheet that is missing or a mistyped address gives false and changes nothing.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:'?(.+?)'?!)?\\$?([A-Z]{1,3})\\$?([1-9][0-9]*)(?::\\$?([A-Z]{1,3})\\$?([1-9][0-9]*))?")
            .matcher(address.trim().toUpperCase());
        int index = !m.matches() ? -1 : m.group(1) == null ? sheet : spreadSheet.getSheetIndex(m.group(1));
        if (index >= 0) {
            sheet = index;
            col1 = CellReference.convertColStringToIndex(m.group(2));
            row1 = Integer.parseInt(m.group(3)) - 1;
            col2 = m.group(4) == null ? col1 : CellReference.convertColStringToIndex(m.group(4));
            row2 = m.group(5) == null ? row1 : Integer.parseInt(m.group(5)) - 1;
            return true;
        }
        return false;
    }
    
    public void setSpreadSheet(SpreadSheet spreadSheet)
    {
        this.spreadSheet = spreadSheet;
    }
    
    public SpreadSheet getSpreadSheet()
    {
        return spreadSheet;
    }
}
