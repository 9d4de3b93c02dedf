package comet;

/**
 * A Column that also gives per-row tooltip text through ToolTipColumn.
 */
public class MarkerColumn extends Column implements ToolTipColumn
{
	protected ColumnModel columnModel;
	
	public MarkerColumn(String caption)
	{
		this();
	}
	

  public MarkerColumn()
  {
  }

  public String getToolTipText(int row)
  {
  	return null;
  }
  
  public Class<?> getColumnClass()
  {
  	return null;
  }

} // MarkerColumn
