/*
 * An ordered list of ReportColumns that Report writes as one line, plus an extra gap after each
 * data line; computePage lays the columns side by side across the page.
 */
package hplus;

import java.util.Vector;

public class ReportRow
{
    protected Vector<ReportColumn> rowColumn;
    private int rowGap;

    public void addColumn(ReportColumn reportColumn)
    {
        rowColumn.add(reportColumn);
    }

    public int getRowCount()
    {
        return 0;
    }

    protected int getNumberOfColumns()
    {
        return rowColumn.size();
    }

    protected ReportColumn getColumn(int reportColumn)
    {
        return rowColumn.get(reportColumn);
    }

    protected int getColumn(ReportColumn reportColumn)
    {
        return 0;
    }

    public void setColumn(Vector<ReportColumn> reportColumns)
    {
        // The given vector becomes the row's own list, so later changes to it show in the row.
        rowColumn = reportColumns;
    }

    protected void computePage(int freeWidth)
    {
        // The free width is shared by the columns in proportion to their width ratios.
        int ratios = 0, position = 0;
        for (ReportColumn column : rowColumn)
            ratios += column.getWidthRatio();
        for (ReportColumn column : rowColumn) {
            column.setPosition(position);
            // Integer division. Example: 500 shared by ratios 1, 2 and 2 gives widths 100, 200 and
            // 200 at positions 0, 100 and 300; Math.max keeps an empty row from dividing by zero.
            column.setWidth(freeWidth * column.getWidthRatio() / Math.max(ratios, 1));
            position += column.getWidth();
        }
    }

    protected int getRowGap()
    {
        return rowGap;
    }

    protected boolean getAutoNextLine()
    {
        return false;
    }

    protected void setRowCount(int tableRowCount)
    {
    }

    public void setRowGap(int rowGap)
    {
        this.rowGap = rowGap;
    }

    protected int getAvailableWidth()
    {
        return 0;
    }

    protected int getNoOfPrintableColumns()
    {
        return 0;
    }

    protected void setAvailableWidth(int availableWidth)
    {
    }

    public void setAutoNextLine(boolean wrapText)
    {
    }

    public ReportRow()
    {
        rowColumn = new Vector<>();
    }
}
