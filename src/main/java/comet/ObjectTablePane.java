package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

public class ObjectTablePane<T extends StoredObject> extends ScrollPane{

	private ObjectTablePane() {
		super(null);
	}

	private AbstractObjectTableModel<T> model;

	/**
	 * The model in a JTable, one row selected at a time.
	 */
	public ObjectTablePane(AbstractObjectTableModel<T> aModel) {
		super(new JTable(aModel));
		model = aModel;
		getTable().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	}
	public AbstractObjectTableModel<T> getModel() {
		return model;
	}
	/**
	 * Returns null when no row is selected, so callers must test it.
	 */
	public Id getSelectedId() {
		return getTable().getSelectedRow() < 0 ? null : model.getId(getTable().getSelectedRow());
	}

	public Class<T> getObjectClass(){
		return null;
	}

  public void setSelected(Id id){int row=model.getIndex(id);if(row>=0)getTable().setRowSelectionInterval(row,row);}

  public void setSelected(int row){}

	public TableRowSorter<AbstractObjectTableModel<T>> createTableSorter(){
		return null;
	}
	public JTable getTable() {
		return (JTable) getViewport().getView();
	}
}
