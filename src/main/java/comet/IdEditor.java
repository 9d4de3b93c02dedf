package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;

/**
 * used to talk to the object that is directly associated with a single id.
 */
public interface IdEditor
    {
    /**
     * try to save and switch out of edit mode
     * @param editObject the object to save
     * @param t the transaction to use for this save.
     * @return true means that everything is okay so far; false allows for retries.
     */
    boolean save (StoredObject editObject, Transaction t, boolean doIt) throws Exception;

    /**
     * try to replace our current information with whatever is latest in the table
     */
    void reload ();

    /**
     * whether the record has been changed
     */
    public boolean isModified();
    }
