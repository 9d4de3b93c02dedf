/*
 * One report column: its value, title and type, the position and width ReportRow.computePage gives
 * it, and the state Report keeps across rows, namely the previous value of a grouping column and
 * its running subtotal and total. Report reads getText for a data line and the formatted subtotal
 * or total for a totals line.
 */
package hplus;

import comet.StringUtility;

public class ReportColumn
{
    /**
     * Type and alignment codes: zeros at declaration and set by the static block, so STRING and
     * LEFT_TO_RIGHT stay 0.
     */
    public static int STRING = 0;
    public static int MONEY = 0;
    public static int MONEY_CR = 0;
    public static int MONEY_DB = 0;
    public static int INTEGER = 0;
    public static int LEFT_TO_RIGHT = 0;
    public static int RIGHT_TO_LEFT = 0;
    static
    {
        MONEY = 1; MONEY_CR = 2; MONEY_DB = 3; INTEGER = 4;
        // the direction is the alignment: LEFT_TO_RIGHT starts at the column's left edge, RIGHT_TO_LEFT ends at its right edge
        LEFT_TO_RIGHT = 0; RIGHT_TO_LEFT = 1;
    }

    /**
     * Never null: setValue turns null into an empty string.
     */
    private String value = "";
    private String title = "";
    private int type;
    private int position;
    private int width;
    /**
     * The column's share of the row's free width, relative to the other columns; 1 by default.
     */
    private int widthRatio = 1;
    private int direction;
    private int decimal;
    /**
     * Space kept free at the right of a right-aligned column, 6 units by default.
     */
    private int gap = 6;
    private boolean changeRequired;
    private boolean totalRequired;
    /**
     * Null until the first row is registered, which keeps Report from writing a subtotal before
     * any group has been printed.
     */
    private String oldColumnValue;
    private double total;
    private double subtotal;


    protected void setPosition(int position)
    {
        this.position = position;
    }

    protected String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value == null ? "" : value;
    }

    protected int getType()
    {
        return type;
    }

    protected String getText()
    {
        // The value as the type writes it: money with its decimals, an integer without.
        return type == STRING ? value : format(StringUtility.value(value));
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    protected String getTitle()
    {
        return title;
    }

    protected void setWidth(int width)
    {
        this.width = width;
    }

    public int getGap()
    {
        return gap;
    }

    protected int getDirection()
    {
        return direction;
    }

    protected boolean isColumnChangeRequired()
    {
        return changeRequired;
    }

    protected String getOldColumnValue()
    {
        return oldColumnValue;
    }

    public void registerColumnChange(String oldColumnValue)
    {
        this.oldColumnValue = oldColumnValue;
    }

    protected boolean isColumnTotalRequired()
    {
        return totalRequired;
    }

    protected double getTotal()
    {
        return total;
    }

    public void setTotal(double value)
    {
        total = value;
    }

    protected double getSubtotal()
    {
        return subtotal;
    }

    public void setSubtotal(double value)
    {
        subtotal = value;
    }

    protected String getFormattedSubtotal()
    {
        return format(subtotal);
    }

    protected String getFormattedTotal()
    {
        return format(total);
    }

    protected void setWidthRatio(int ratio)
    {
        widthRatio = ratio;
    }

    public void setDirection(int alignment)
    {
        direction = alignment;
    }

    public void setChangeRequired(boolean required)
    {
        changeRequired = required;
    }

    protected int getWidthRatio()
    {
        return widthRatio;
    }

    public void setDecimal(int decimal)
    {
        this.decimal = decimal;
    }

    public void setTotalRequired(boolean required)
    {
        totalRequired = required;
    }

    public void setGap(int gap)
    {
        this.gap = gap;
    }

    public int getWidth()
    {
        return width;
    }

    /**
     * setType also resets direction and decimals, so setDirection or setDecimal must come after
     * it: STRING is left-aligned with 0 decimals, INTEGER right-aligned with 0, the money types
     * right-aligned with 2.
     */
    public void setType(int type)
    {
        this.type = type;
        direction = type == STRING ? LEFT_TO_RIGHT : RIGHT_TO_LEFT;
        decimal = type == STRING || type == INTEGER ? 0 : 2;
    }

    public int getPosition()
    {
        return position;
    }

    public ReportColumn()
    {
    }

    public ReportColumn(String text, int type)
    {
        setTitle(text);
        setType(type);
    }

    private String format(double amount)
    {
        // Only INTEGER has its own format; MONEY, MONEY_CR and MONEY_DB all go through
        // formatCurrency with the column's decimals.
        return type == INTEGER ? StringUtility.formatNumber(amount, 0, 0, false, true) : StringUtility.formatCurrency(amount, decimal);
    }
}
