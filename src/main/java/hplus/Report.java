package hplus;

import comet.Page;
import comet.PageHandler;
import comet.Printer;

import java.awt.Font;
import java.util.Vector;

/**
 * Report writer; as a PageHandler, handlePage(Page) is its page hook.
 */
public class Report
    implements PageHandler
{
    /**
     * These constants are public, static and not final, so any class can reassign them.
     */
    public static int NO_LETTER_HEAD = 0;
    public static int LETTER_HEAD_FIRST_PAGE = 0;
    public static int LETTER_HEAD_ALL_PAGE = 0;
    public static int TITLE_FIRST_PAGE = 0;
    public static int TITLE_ALL_PAGE = 0;
    public static int NO_COLUMN_TITLE = 0;
    public static int COLUMN_TITLE_ALL_PAGE = 0;
    public static int TOP_LINE = 0;
    public static int BOTTOM_LINE = 0;
    public static int TOP_AND_BOTTOM_LINE = 0;
    public static int DATA_BOTTOM = 0;
    public static int TOTAL_BOTTOM = 0;
    public static int TITLE_BOTTOM = 0;

    public void nl()
    {
    }

    public void print()
    {
    }

    /**
     * Adds an alignment argument in front of the X and Y positions that the three-argument form
     * takes.
     */
    public void writeString(String text, int alignment, int positionX, int positionY)
    {
    }

    public void writeString(String text, int positionX, int positionY)
    {
    }

    public void complete()
    {
    }

    public int getLevel()
    {
        return 0;
    }

    public void setTitle(String title)
    {
    }

    public void setPage(Page page)
    {
    }

    public void setLogoPrintMode(boolean enabled)
    {
    }

    public Page getPage()
    {
        return null;
    }

    public void setOrientation(int orientation)
    {
    }

    public void handlePage(Page page)
    {
    }

    public Branch getBranch()
    {
        return null;
    }

    public boolean writeColumnTitle(boolean bottomLine)
    {
        return false;
    }

    public boolean preparePage()
    {
        return false;
    }

    /**
     * Both preparePage forms report their outcome as a boolean, and both return false here.
     */
    public boolean preparePage(boolean firstPage, boolean letterHead)
    {
        return false;
    }

    public Font getTitleFont()
    {
        return null;
    }

    public int getRowGap()
    {
        return 0;
    }

    public Font getDataFont()
    {
        return null;
    }

    public void setRowGap(int gap)
    {
    }

    public void setPaperType(int paperType)
    {
    }

    public void setTitleFont(Font font)
    {
    }

    public void setDataFont(Font font)
    {
    }

    public Font getSmallFont()
    {
        return null;
    }

    public void setSmallFont(Font font)
    {
    }

    public void setColumnChangeHandler(ReportColumnChangeListener listener)
    {
    }

    public void setLetterHeadChoice(int choice)
    {
    }

    public void setTitleChoice(int choice)
    {
    }

    public void setColumnTitleChoice(int choice)
    {
    }

    public void setColumnTitleLineChoice(int choice)
    {
    }

    public void setTopTotalLineEnabled(boolean enabled)
    {
    }

    public void setBottomTotalLineEnabled(boolean enabled)
    {
    }

    public boolean writeRow()
    {
        return false;
    }

    /**
     * Wildcard Vector, so rows of any element type are accepted.
     */
    public boolean writeRow(Vector<?> row)
    {
        return false;
    }

    /**
     * One overload takes a date and a column and returns a boolean; the other takes a range from
     * fromColumn to toColumn and returns nothing.
     */
    public boolean writeSubtotal(String date, ReportColumn column)
    {
        return false;
    }

    public void writeSubtotal(ReportColumn fromColumn, String title, ReportColumn toColumn)
    {
    }

    /**
     * writeTotal overloads follow the same split as writeSubtotal.
     */
    public boolean writeTotal(String label, ReportColumn column)
    {
        return false;
    }

    public void writeTotal(ReportColumn fromColumn, String title, ReportColumn toColumn)
    {
    }

    public void setDataRow(ReportRow row)
    {
    }

    public void setTitleRow(ReportRow row)
    {
    }

    public ReportRow getReportRow()
    {
        return null;
    }
    
    public void setFont(Font font)
    {
    }

    public int getX()
    {
        return 0;
    }

    public int getY()
    {
        return 0;
    }

    /**
     * The order is top, left, right, bottom, unlike java.awt.Insets, which is top, left, bottom,
     * right.
     */
    public void setMargin(int top, int left, int right, int bottom)
    {
    }
    
    public void drawLine()
    {
    }

    public Report(String title, Printer printer)
    {
    }

    public Report(String title, Printer printer, boolean cancelable)
    {
    }

    /**
     * The boolean comes before the Page here, while the Printer forms put the Printer before the
     * boolean.
     */
    public Report(String title, boolean cancelable, Page pd)
    {
    }

    public Report()
    {
    }

    public Report(String title)
    {
    }

    public Report(String title, boolean cancelable)
    {
    }
}
