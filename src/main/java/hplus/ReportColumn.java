package hplus;

/**
 * Its setters are public and most getters are protected, so only hplus classes and subclasses can
 * read the values back.
 */
public class ReportColumn
{
    /**
     * Public static ints that are not final; setType and setDirection take plain ints, so any
     * value compiles.
     */
    public static int STRING = 0;
    public static int MONEY = 0;
    public static int MONEY_CR = 0;
    public static int MONEY_DB = 0;
    public static int INTEGER = 0;
    public static int LEFT_TO_RIGHT = 0;
    public static int RIGHT_TO_LEFT = 0;

    protected void setPosition(int position)
    {
    }

    protected String getValue()
    {
        return null;
    }

    public void setValue(String value)
    {
    }

    protected int getType()
    {
        return 0;
    }

    protected String getText()
    {
        return null;
    }

    public void setTitle(String title)
    {
    }

    protected String getTitle()
    {
        return null;
    }

    protected void setWidth(int width)
    {
    }

    public int getGap()
    {
        return 0;
    }

    protected int getDirection()
    {
        return 0;
    }

    protected boolean isColumnChangeRequired()
    {
        return false;
    }

    protected String getOldColumnValue()
    {
        return null;
    }

    public void registerColumnChange(String oldColumnValue)
    {
    }

    protected boolean isColumnTotalRequired()
    {
        return false;
    }

    /**
     * Totals are doubles, so sums of amounts carry binary floating-point rounding;
     * getFormattedTotal and getFormattedSubtotal give the string forms.
     */
    protected double getTotal()
    {
        return 0.0;
    }

    public void setTotal(double value)
    {
    }

    protected double getSubtotal()
    {
        return 0.0;
    }

    public void setSubtotal(double value)
    {
    }

    protected String getFormattedSubtotal()
    {
        return null;
    }

    protected String getFormattedTotal()
    {
        return null;
    }

    protected void setWidthRatio(int ratio)
    {
    }

    public void setDirection(int alignment)
    {
    }

    public void setChangeRequired(boolean required)
    {
    }

    protected int getWidthRatio()
    {
        return 0;
    }

    public void setDecimal(int decimal)
    {
    }

    public void setTotalRequired(boolean required)
    {
    }

    public void setGap(int gap)
    {
    }

    public int getWidth()
    {
        return 0;
    }

    public void setType(int type)
    {
    }

    public int getPosition()
    {
        return 0;
    }

    public ReportColumn()
    {
    }

    /**
     * The type is a plain int, and nothing here limits it to the constants above.
     */
    public ReportColumn(String text, int type)
    {
    }
}
