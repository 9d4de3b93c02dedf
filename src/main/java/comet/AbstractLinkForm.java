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
	/** the marks of rows waiting for the parent's save */
	static final char ADDED = 'A', EDITED = 'E', DELETED = 'D';
	private ObjectLinkDisplay<?, ?> display;

	/**
	 * A table of the linked objects, their marks first, and Add, Edit, Delete, Undelete and Reload.
	 */
	public AbstractLinkForm(Class<T> objectClass, StringList browseColumns, boolean multipleMark) {
		this();
		table = new ObjectTableModel<T>(objectClass, browseColumns, true);
		add(tablePane = new ObjectTablePane<T>(table));
		tablePane.setPreferredSize(new java.awt.Dimension(400, 64));
		buttonPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
		for (PressButton button : new PressButton[] {add = new PressButton("Add"), edit = new PressButton("Edit"), delete = new PressButton("Delete"),
				undelete = new PressButton("Undelete"), reload = new PressButton("Reload")})
			buttonPanel.add(button);
		add(buttonPanel);
	}
	private AbstractLinkForm() {
	}

	protected abstract void add();
	/** marked deleted until the parent's save; a row added since is dropped */
	protected void delete(Id id) {
		if (table.getMark(id) == ADDED) table.remove(id);
		else table.setMark(DELETED, id);
	}
	protected boolean save(StoredObject object, Transaction transaction, boolean isNew) throws Exception {
		return false;
	}
	/** the stored links of the parent, none for a new one */
	public void reload() {
		if (display != null && display.getParentObject() != null && display.getParentObject().getId() != null)
			table.loadLinks(display.getParentObject());
		else
			table.clear();
	}
	protected void edit(Id id) {
	}
	public void setEnabled(boolean enabled) {
	}
	/**
	 * getLinkType and setLinkType are final here, so subclasses cannot override either one.
	 */
	public final int getLinkType() {
		return table.getLinkType();
	}
	protected boolean wasEdited(Id id) {
		return false;
	}
	protected abstract void saveDeleted(Id id, Transaction transaction, StoredObject discard) throws Exception;
	/** links the row's object to the parent object */
	protected void saveAdded(Id id, Transaction transaction, StoredObject object) throws Exception {
		object.addLink(transaction, table.get(table.getIndex(id)), getLinkType());
	}
	protected void saveEdited(Id id, Transaction transaction, StoredObject object) throws Exception {
	}
	/** the parent's save was rolled back: links alone have nothing to take back */
	protected void rollback() {
	}
	public Class<T> getLinkClass() {
		return table.getObjectClass();
	}
	public final void setLinkType(int linkType) {
		table.setLinkType(linkType);
	}
	protected void setDisplay(ObjectLinkDisplay<?, ?> objectLinkDisplay) {
		display = objectLinkDisplay;
	}
	public ObjectTablePane<T> getTablePane() {
		return tablePane;
	}
	protected void disableComponent() {
	}
	public void enableComponent() {
	}
	protected void setDisabled() {
	}
	public void pressed(Component component) {
		Id selected = tablePane.getSelectedId();
		if (component == add) add();
		else if (component == reload) reload();
		else if (selected == null) return;
		else if (component == edit) edit(selected);
		else if (component == delete) delete(selected);
		else if (component == undelete && table.getMark(selected) == DELETED) table.removeMark(selected);
	}
	public void validateParent(StoredObject object) throws Exception {
	}

}
