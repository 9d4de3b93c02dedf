package hplus;

import java.util.Vector;

public class ReportRow
{
    /**
     * Protected Vector: subclasses and hplus classes can read or replace it, and each Vector
     * method is synchronized on its own.
     */
    protected Vector<ReportColumn> rowColumn;

    public void addColumn(ReportColumn reportColumn)
    {
    }

    public int getRowCount()
    {
        return 0;
    }

    protected int getNumberOfColumns()
    {
        return 0;
    }

    /**
     * getColumn by index returns the column, while getColumn by column returns an int.
     */
    protected ReportColumn getColumn(int reportColumn)
    {
        return null;
    }

    protected int getColumn(ReportColumn reportColumn)
    {
        return 0;
    }

    public void setColumn(Vector<ReportColumn> reportColumns)
    {
    }

    protected void computePage(int freeWidth)
    {
    }

    protected int getRowGap()
    {
        return 0;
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
    }
}
