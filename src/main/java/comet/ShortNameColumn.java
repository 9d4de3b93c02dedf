package comet;

/** Column for a reference whose name will be assumed to provide the short names ShortName interface for a particular object **/

@SuppressWarnings("serial")
public class ShortNameColumn extends VectorColumn implements ToolTipColumn
{
    public ShortNameColumn()
    {
    }

    public ShortNameColumn(String objectAttribute)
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
    
    public Object getOriginalValueAt(int row)
    {
        return null;
    }
    
    public String getToolTipText(int row)
    {
        return null;
    }
}
