package comet;

import com.bilogicsys.core.Detail;
import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.Transaction;

import java.util.Hashtable;

/**
 * added and edited are Hashtables, which reject null keys and values, so a null Id or Detail
 * cannot be stored in them.
 */
public class DetailLinkForm<T extends StoredObject> 
    extends AbstractLinkForm<T> {
    
//    Liste des objets que l'on va ajouter
    protected Hashtable<Id, Detail> added;

//    Liste des objets que l'on va modifier
    protected Hashtable<Id, Detail> edited;

    protected ObjectForm<T> editor;
    protected Id oldId;
    
	protected int idValue;
	
    	private DetailLinkForm() {
		// Passes null, null and false to AbstractLinkForm; the public constructor passes its own.
		super(null, null, false);	
	}

    /**
     * Linked objects that are the parent's own: made and edited in an ObjectForm, stored with the parent.
     */
    public DetailLinkForm(Class<T> viewClass, StringList values) {
    	super(viewClass, values, false);
    	added = new Hashtable<Id, Detail>();
    	edited = new Hashtable<Id, Detail>();
    }
    
    /** a new object in an ObjectForm whose Save hands it back, under a provisional Id */
    @Override
    protected void add() {
    	oldId = null;
    	editor().createObject(this);
    }

    /** a form of the class whose Save hands the object back to this one */
    private ObjectForm<T> editor() {
    	editor = ObjectForm.create(getLinkClass(), ObjectForm.NEW | ObjectForm.EDIT, null);
    	editor.setTransactionMode(false);
    	return editor;
    }

    @Override
    protected void delete(Id id) {
    	super.delete(id);
    	added.remove(id);
    }

    public static <O extends StoredObject> DetailLinkForm<O> create(
            Class<O> classValue, StringList values) {
        return new DetailLinkForm<O>(classValue, values);
    }

    @Override
	public void reload() {
    	super.reload();
    	added.clear();
    	edited.clear();
    }

    /** the row's object in an ObjectForm whose Save hands it back */
    @Override
    protected void edit(Id id) {
    	oldId = id;
    	editor().setObject(table.get(table.getIndex(id)));
    	editor.editObject(this);
    }

    /**
     * Returns false for every id.
     */
    @Override
    protected boolean wasEdited(Id id) {
        return false;
    }

    /**
     * The save hooks receive the Transaction and may throw.
     */
    /** the link and the detail itself */
    @Override
    protected void saveDeleted(
        Id linkId,
        Transaction trans,
        StoredObject deletedId)
        throws Exception {
    	StoredObject detail = table.get(table.getIndex(linkId));
    	deletedId.removeLink(trans, detail, getLinkType());
    	detail.delete(trans);
    }
    
	public void setObject(Id id){
    }

	/** the object the ObjectForm handed back: added under a provisional Id, or marked edited */
	public void setObject(StoredObject object){
		if (oldId == null) {
			object.setId(new Id(--idValue));
			added.put(object.getId(), new Detail(object));
			table.append(object, null);
			table.fireTableDataChanged();
			table.setMark(ADDED, object.getId());
		} else if (!added.containsKey(oldId)) {
			edited.put(oldId, new Detail(object));
			table.setMark(EDITED, oldId);
		} else
			table.fireTableDataChanged();
    }

	/** the new detail, stored, then linked to the parent */
	@Override
	protected void saveAdded(Id linkId, Transaction tr, StoredObject obj) throws Exception {
		StoredObject detail = added.get(linkId).getObject();
		detail.setId(null);
		detail.save(tr);
		obj.addLink(tr, detail, getLinkType());
	}
	
	/** a rolled-back save took back the Ids it gave: each added row gets its provisional one and its mark again */
	@Override
	protected void rollback() {
		for (java.util.Map.Entry<Id, Detail> entry : added.entrySet()) entry.getValue().getObject().setId(entry.getKey());
	}

	@Override
	protected void saveEdited(Id linkId, Transaction tr, StoredObject obj) throws Exception {
		edited.get(linkId).getObject().save(tr);
	}
    
}
