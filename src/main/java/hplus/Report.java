/*
 * Lays out a columnar report on pages: a title, column titles, one line per data row, subtotals
 * when a grouping column changes, and a grand total. The caller sets a data row of ReportColumns
 * (and optionally a title row), fills the columns' values and calls writeRow for each line, then
 * complete. The first writeRow goes through preparePage, which starts the first page from the
 * printer or from a given page; handlePage, as the PageHandler, sizes the columns and writes the
 * headings on each new page. The field y is the shared vertical position that every writer
 * advances.
 */
package hplus;

import comet.Page;
import comet.PageHandler;
import comet.Printer;
import comet.StringUtility;

import java.awt.Font;
import java.util.Vector;

public class Report
    implements PageHandler
{
    /**
     * Option values: each starts at 0 and the static block sets the non-zero ones, so
     * NO_LETTER_HEAD, TITLE_FIRST_PAGE and NO_COLUMN_TITLE stay 0.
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
    static
    {
        LETTER_HEAD_FIRST_PAGE = 1; LETTER_HEAD_ALL_PAGE = 2;
        TITLE_ALL_PAGE = 1;
        COLUMN_TITLE_ALL_PAGE = 1;
        // the line choices are flags: TOP_AND_BOTTOM_LINE holds TOP_LINE and BOTTOM_LINE
        TOP_LINE = 1; BOTTOM_LINE = 2; TOP_AND_BOTTOM_LINE = 3;
        DATA_BOTTOM = 1; TOTAL_BOTTOM = 2; TITLE_BOTTOM = 3;
    }

    private String title;
    private Printer printer;
    private boolean cancelable;
    /**
     * started lets preparePage start the first page only once.
     */
    private boolean started, logoPrint;
    private int letterHeadChoice = NO_LETTER_HEAD;
    private Page page;
    private ReportRow titleRow;
    private ReportRow dataRow;
    private ReportColumnChangeListener columnChangeHandler;
    private Font titleFont = new Font(Font.SANS_SERIF, Font.BOLD, 12);
    private Font dataFont = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private Font smallFont = new Font(Font.SANS_SERIF, Font.PLAIN, 7);
    private int rowGap = 2;
    private int marginTop, marginLeft, marginRight, marginBottom;
    /**
     * The current vertical position on the page; handlePage resets it to the text top plus the top
     * margin.
     */
    private int y;
    private int titleChoice = TITLE_ALL_PAGE;
    private int columnTitleChoice = COLUMN_TITLE_ALL_PAGE;
    /**
     * Bit flags: TOP_LINE draws a line above the column titles, BOTTOM_LINE one below; the default
     * draws both.
     */
    private int columnTitleLineChoice = TOP_AND_BOTTOM_LINE;
    /**
     * Lines above and below each subtotal or total line.
     */
    private boolean topTotalLine = true;
    private boolean bottomTotalLine;

    /**
     * Advances one text line: the line height rounded to whole units plus rowGap. Example: height
     * 10.6 and gap 2 move y by 13.
     */
    public void nl()
    {
        y += Math.round(page.getLineHeight()) + rowGap;
    }

    public void print()
    {
    }

    /**
     * RIGHT_TO_LEFT text is drawn by drawTextReverse so it ends at positionX; any other alignment
     * starts there.
     */
    public void writeString(String text, int alignment, int positionX, int positionY)
    {
        if (alignment == ReportColumn.RIGHT_TO_LEFT)
            page.drawTextReverse(text, positionX, positionY);
        else
            page.drawText(text, positionX, positionY);
    }

    public void writeString(String text, int positionX, int positionY)
    {
        writeString(text, ReportColumn.LEFT_TO_RIGHT, positionX, positionY);
    }

    public void complete()
    {
        // The last group's subtotal, the total, and the pages go out.
        preparePage();
        // totals turns true if any column keeps a total; the single total line then puts its label
        // in the first column.
        boolean totals = false;
        // A change column with no previous value has had no row yet, so it gets no subtotal.
        for (ReportColumn column : dataRow.rowColumn) {
            if (column.isColumnChangeRequired() && column.getOldColumnValue() != null)
                writeSubtotal("Subtotal " + column.getOldColumnValue(), column);
            totals |= column.isColumnTotalRequired();
        }
        if (totals)
            writeTotal("Total", dataRow.getColumn(0));
        page.close();
    }

    public int getLevel()
    {
        return 0;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setPage(Page page)
    {
        this.page = page;
    }

    public void setLogoPrintMode(boolean enabled)
    {
        logoPrint = enabled;
    }

    public Page getPage()
    {
        return page;
    }

    public void setOrientation(int orientation)
    {
    }

    public void handlePage(Page page)
    {
        // Each new page: the title with the page number (only the first with TITLE_FIRST_PAGE), then the column titles.
        this.page = page;
        y = page.getTextTop() + marginTop;
        // Column positions and widths are computed again from the page's width on every page.
        dataRow.computePage(getWidth());
        if (titleRow != null)
            titleRow.computePage(getWidth());
        if (titleChoice == TITLE_ALL_PAGE || page.getPageNo() == 1) {
            setFont(smallFont);
            writeString("Page " + page.getPageNo(), ReportColumn.RIGHT_TO_LEFT, getX() + getWidth(), y);
            setFont(titleFont);
            // Centred: with a width of 500 and a title 120 wide, the title starts 190 in from
            // getX().
            writeString(title, getX() + (getWidth() - page.getPrintWidth(title)) / 2, y);
            nl();
            nl();
        }
        // Only the bottom line is decided here; writeColumnTitle reads the top line from the same
        // flags itself.
        if (columnTitleChoice == COLUMN_TITLE_ALL_PAGE)
            writeColumnTitle((columnTitleLineChoice & BOTTOM_LINE) != 0);
    }

    public Branch getBranch()
    {
        return null;
    }

    /**
     * Titles come from the title row when one is set, else from the data row's own columns; the
     * font goes back to the data font afterwards.
     */
    public boolean writeColumnTitle(boolean bottomLine)
    {
        if ((columnTitleLineChoice & TOP_LINE) != 0)
            drawLine();
        setFont(dataFont.deriveFont(Font.BOLD));
        for (ReportColumn column : (titleRow != null ? titleRow : dataRow).rowColumn)
            writeColumn(column, column.getTitle());
        nl();
        if (bottomLine)
            drawLine();
        setFont(dataFont);
        return true;
    }

    public boolean preparePage()
    {
        // The plain form starts the first page if that has not happened yet.
        return preparePage(true, false);
    }

    /**
     * Both preparePage forms report their outcome as a boolean, true once the page is ready.
     */
    public boolean preparePage(boolean firstPage, boolean letterHead)
    {
        // The first call starts the first page (its handlePage writes the titles).
        if (!started && firstPage) {
            // With page still null, a printer is needed: a Report made without one must be given a
            // page through setPage or its Page constructor before the first row.
            started = true;
            // with a letterhead on the first page, or on every page
            if (page == null && letterHeadChoice != NO_LETTER_HEAD)
                printer.getLetterHead(this, logoPrint, 1).setLetterHeadMode(letterHeadChoice == LETTER_HEAD_ALL_PAGE);
            else if (page == null)
                printer.getPage(this);
            else
                handlePage(page);
        }
        // Later calls, and calls with firstPage false, start nothing and only report whether there
        // is a valid page.
        return page != null && page.isValid();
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
        rowGap = gap;
    }

    public void setPaperType(int paperType)
    {
    }

    public void setTitleFont(Font font)
    {
        titleFont = font;
    }

    public void setDataFont(Font font)
    {
        dataFont = font;
    }

    public Font getSmallFont()
    {
        return null;
    }

    public void setSmallFont(Font font)
    {
        smallFont = font;
    }

    public void setColumnChangeHandler(ReportColumnChangeListener listener)
    {
        columnChangeHandler = listener;
    }

    public void setLetterHeadChoice(int choice)
    {
        letterHeadChoice = choice;
    }

    public void setTitleChoice(int choice)
    {
        titleChoice = choice;
    }

    public void setColumnTitleChoice(int choice)
    {
        columnTitleChoice = choice;
    }

    public void setColumnTitleLineChoice(int choice)
    {
        columnTitleLineChoice = choice;
    }

    public void setTopTotalLineEnabled(boolean enabled)
    {
        topTotalLine = enabled;
    }

    public void setBottomTotalLineEnabled(boolean enabled)
    {
        bottomTotalLine = enabled;
    }

    public boolean writeRow()
    {
        // A change column's new value first closes the group before it: its subtotal, then the handler hears of it.
        preparePage();
        for (ReportColumn column : dataRow.rowColumn)
            if (column.isColumnChangeRequired()) {
                String old = column.getOldColumnValue();
                if (old != null && !old.equals(column.getValue())) {
                    writeSubtotal("Subtotal " + old, column);
                    if (columnChangeHandler != null)
                        columnChangeHandler.reportColumnChanged(this, column, old, column.getValue());
                }
                // The current value becomes the old value for the next row, also on the first row,
                // which is why the first row never writes a subtotal.
                column.registerColumnChange(column.getValue());
            }
        // makeRoom comes after the subtotals, since they move y, and before the columns are
        // written, so the whole line lands on one page.
        makeRoom();
        for (ReportColumn column : dataRow.rowColumn) {
            writeColumn(column, column.getText());
            if (column.isColumnTotalRequired()) {
                // The column's raw value, not its formatted text, feeds both the grand total and
                // the group's subtotal.
                double value = StringUtility.value(column.getValue());
                column.setTotal(column.getTotal() + value);
                column.setSubtotal(column.getSubtotal() + value);
            }
        }
        nl();
        // The data row's own gap adds to the rowGap that nl already applied.
        y += dataRow.getRowGap();
        return true;
    }

    public boolean writeRow(Vector<?> row)
    {
        return false;
    }

    public boolean writeSubtotal(String date, ReportColumn column)
    {
        return writeTotals(date, column, true);
    }

    public void writeSubtotal(ReportColumn fromColumn, String title, ReportColumn toColumn)
    {
    }

    public boolean writeTotal(String label, ReportColumn column)
    {
        return writeTotals(label, column, false);
    }

    /** The label in its column, and each total column's subtotal or total; the subtotals start again. */
    private boolean writeTotals(String label, ReportColumn labelColumn, boolean subtotal)
    {
        makeRoom();
        if (topTotalLine)
            drawLine();
        setFont(dataFont.deriveFont(Font.BOLD));
        // The label goes at the label column's left edge, whatever that column's alignment.
        writeString(label, getX() + labelColumn.getPosition(), y);
        for (ReportColumn column : dataRow.rowColumn)
            if (column.isColumnTotalRequired()) {
                writeColumn(column, subtotal ? column.getFormattedSubtotal() : column.getFormattedTotal());
                // Reset also after a grand total, so complete leaves every subtotal at 0.
                column.setSubtotal(0);
            }
        nl();
        if (bottomTotalLine)
            drawLine();
        setFont(dataFont);
        return true;
    }

    private void writeColumn(ReportColumn column, String text)
    {
        // Right-aligned text ends gap units short of the column's right edge. Example: position
        // 100, width 80 and gap 6 end it at getX() + 174.
        boolean right = column.getDirection() == ReportColumn.RIGHT_TO_LEFT;
        writeString(text, column.getDirection(), getX() + column.getPosition() + (right ? column.getWidth() - column.getGap() : 0), y);
    }

    /** A page with room for fewer than three lines goes on to the next (whose handlePage writes the titles). */
    private void makeRoom()
    {
        // Example: with line height 10 and rowGap 2, the page turns once y + 36 passes the text
        // bottom less the bottom margin.
        if (y + 3 * (page.getLineHeight() + rowGap) > page.getPhysicalTextBottom() - marginBottom)
            page.next();
    }

    private int getWidth()
    {
        // The printable width: the page width less the unprintable margin on both sides and the
        // left and right margins.
        return page.getWidth() - 2 * page.getUnprintableMarginX() - marginLeft - marginRight;
    }

    public void writeTotal(ReportColumn fromColumn, String title, ReportColumn toColumn)
    {
    }

    public void setDataRow(ReportRow row)
    {
        dataRow = row;
    }

    public void setTitleRow(ReportRow row)
    {
        titleRow = row;
    }

    public ReportRow getReportRow()
    {
        return null;
    }
    
    public void setFont(Font font)
    {
        page.setFont(font);
    }

    public int getX()
    {
        return page.getUnprintableMarginX() + marginLeft;
    }

    public int getY()
    {
        return y;
    }

    public void setMargin(int top, int left, int right, int bottom)
    {
        marginTop = top;
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;
    }
    
    public void drawLine()
    {
        // The line is drawn 2 below y and y moves on by 4, so the text after it clears the line.
        page.drawLine(getX(), y + 2, getX() + getWidth(), y + 2);
        y += 4;
    }

    public Report(String title, Printer printer)
    {
        this(title, printer, false);
    }

    public Report(String title, Printer printer, boolean cancelable)
    {
        this.title = title;
        this.printer = printer;
        this.cancelable = cancelable;
    }

    public Report(String title, boolean cancelable, Page pd)
    {
        this(title, cancelable);
        page = pd;
    }

    public Report()
    {
    }

    public Report(String title)
    {
        this(title, false);
    }

    public Report(String title, boolean cancelable)
    {
        this(title, null, cancelable);
    }
}
