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
		// Passes null, null and false to AbstractLinkForm; viewClass and values from the public
		// constructor never reach the superclass.
		super(null, null, false);	
	}

    public DetailLinkForm(Class<T> viewClass, StringList values) {
    	this();
    }
    
    @Override
    protected void add() {
    }

    @Override
    protected void delete(Id id) {
    }

    /**
     * Returns null for any class and values, so callers cannot assume a form comes back.
     */
    public static <O extends StoredObject> DetailLinkForm<O> create(
            Class<O> classValue, StringList values) {
        return null;
    }

    @Override
	public void reload() {
    }

    @Override
    protected void edit(Id id) {
    }

    /**
     * Returns false for every id.
     */
    @Override
    protected boolean wasEdited(Id id) {
        return false;
    }

    /**
     * The save hooks receive the Transaction and may throw; none of them writes anything here.
     */
    @Override
    protected void saveDeleted(
        Id linkId,
        Transaction trans,
        StoredObject deletedId)
        throws Exception {
    }
    
	public void setObject(Id id){
    }

	public void setObject(StoredObject object){
    }

	@Override
	protected void saveAdded(Id linkId, Transaction tr, StoredObject obj) throws Exception {
	}
	
	@Override
	protected void saveEdited(Id linkId, Transaction tr, StoredObject obj) throws Exception {
	}
    
}
