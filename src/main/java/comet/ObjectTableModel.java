package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectIterator;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;

public class ObjectTableModel<T extends StoredObject> extends AbstractObjectTableModel<T>{
    private ObjectTableModel() {
        // The public constructors without fields chain here.
        super(null, false);
    }
    /**
     * The class's objects, a column for each of the fields (all its properties when null).
     */
    public ObjectTableModel(Class<T> aObjectClass, StringList fields) {
        this(aObjectClass, fields, false);
    }
    public ObjectTableModel(Class<T> aObjectClass) {
        this();
    }
    /**
     * includeLinks: a first column shows each row's mark, as a link display's table does.
     */
    public ObjectTableModel(Class<T> aObjectClass, StringList fields, boolean includeLinks) {
        super(aObjectClass, includeLinks);
        browseColumns = fields != null ? fields : StoredObject.getProperties(aObjectClass);
    }
    public ObjectTableModel(Class<T> aObjectClass, boolean includeLinks) {
        this();
    }
  
    /**
     * The three addRow overloads take an object, an object with its ID, or only an ID. Only the
     * first changes the rows here.
     */
    public void addRow(T aObject){
        append(aObject, null);
        fireTableDataChanged();
    }

    public void addRow(T aObject, Id id){
    }
  
    public void addRow(Id id){
    }

    /**
     * Returns false whatever the iterator holds, even when it is empty.
     */
    public boolean addRows(ObjectIterator<T> rows){
        return false;
    }
    protected boolean append(StoredObject aObject, String aColumnName){
        rows.add(new Object[] {aObject});
        return true;
    }
  }
