package comet;

/** A column for a SerialData that displays an incrementing number starting with 1 **/

@SuppressWarnings("serial")
public class SerialColumn extends Column
{
    private int start = 1;

    public SerialColumn()
    {
    }

    public SerialColumn(String title)
    {
        super(title);
    }

    public Class<?> getColumnClass()
    {
        return Integer.class;
    }
    
    public Object getValueAt(int row)
    {
        return start + row;
    }
    
    public void setStartingNumber(int number)
    {
        start = number;
    }
}
