package comet;

/**
 * A Column that also gives per-row tooltip text through ToolTipColumn.
 */
public class MarkerColumn extends Column implements ToolTipColumn
{
	protected ColumnModel columnModel;
	
	public MarkerColumn(String caption)
	{
		super(caption);
	}
	

  public MarkerColumn()
  {
  }

  public String getToolTipText(int row)
  {
  	return columnModel.getMarkDescription(row);
  }
  
  public Class<?> getColumnClass()
  {
  	return String.class;
  }

  /** The row's mark; none for a blank or unset marker. */
  public Object getValueAt(int row)
  {
  	return String.valueOf(columnModel.getMark(row)).trim();
  }

} // MarkerColumn
