package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.Transaction;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Form over a table of T objects. Subclasses must supply add() and saveDeleted(), the only
 * abstract steps.
 */
public abstract class AbstractLinkForm<T extends StoredObject> extends Form implements ObjectSetter {
	
	protected ObjectTablePane<T> tablePane;
	protected AbstractObjectTableModel<T> table;
	protected JPanel buttonPanel;
	/**
	 * Java keeps fields and methods in separate namespaces, so the buttons add, edit, delete and
	 * reload can share names with the methods add(), edit(Id), delete(Id) and reload().
	 */
	protected PressButton add, edit, delete, undelete, reload;

	public AbstractLinkForm(Class<T> objectClass, StringList browseColumns, boolean multipleMark) {
		this();
	}
	private AbstractLinkForm() {
	}

	protected abstract void add();
	protected void delete(Id id) {
	}
	protected boolean save(StoredObject object, Transaction transaction, boolean isNew) throws Exception {
		return false;
	}
	public void reload() {
	}
	protected void edit(Id id) {
	}
	public void setEnabled(boolean enabled) {
	}
	/**
	 * getLinkType and setLinkType are final here, so subclasses cannot override either one.
	 */
	public final int getLinkType() {
		return 0;
	}
	protected boolean wasEdited(Id id) {
		return false;
	}
	protected abstract void saveDeleted(Id id, Transaction transaction, StoredObject discard) throws Exception;
	protected void saveAdded(Id id, Transaction transaction, StoredObject object) throws Exception {
	}
	protected void saveEdited(Id id, Transaction transaction, StoredObject object) throws Exception {
	}
	public Class<T> getLinkClass() {
		return null;
	}
	public final void setLinkType(int linkType) {
	}
	protected void setDisplay(ObjectLinkDisplay<?, ?> objectLinkDisplay) {
	}
	public ObjectTablePane<T> getTablePane() {
		return null;
	}
	protected void disableComponent() {
	}
	public void enableComponent() {
	}
	protected void setDisabled() {
	}
	public void pressed(Component component) {
	}
	public void validateParent(StoredObject object) throws Exception {
	}

}
