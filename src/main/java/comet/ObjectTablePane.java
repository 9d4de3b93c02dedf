package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

public class ObjectTablePane<T extends StoredObject> extends ScrollPane{

	private ObjectTablePane() {
		// The cast chooses the ScrollPane constructor that takes a Component.
		super((Component) null);
	}

	public ObjectTablePane(AbstractObjectTableModel<T> aModel) {
		this();
	}
	public AbstractObjectTableModel<T> getModel() {
		return null;
	}
	/**
	 * Returns null even when a row is selected, so callers must test it.
	 */
	public Id getSelectedId() {
		return null;
	}

	public Class<T> getObjectClass(){
		return null;
	}

  public void setSelected(Id id){}

  public void setSelected(int row){}

	public TableRowSorter<AbstractObjectTableModel<T>> createTableSorter(){
		return null;
	}
	public JTable getTable() {
		return null;
	}
}
