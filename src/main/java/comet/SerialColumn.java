package comet;

/** A column for a SerialData that displays an incrementing number starting with 1 **/

@SuppressWarnings("serial")
public class SerialColumn extends Column
{
    public SerialColumn()
    {
    }

    public SerialColumn(String title)
    {
    }

    public Class<?> getColumnClass()
    {
        return null;
    }
    
    public Object getValueAt(int row)
    {
        return null;
    }
    
    public void setStartingNumber(int number)
    {
    }
}
