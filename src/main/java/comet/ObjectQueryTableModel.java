/*
 * A table model over AbstractObjectTableModel whose append, load and loadLinks methods each return
 * false without adding a row. Every public constructor chains to the private one, whatever class,
 * fields or link flag it is given.
 */
package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;

public class ObjectQueryTableModel<T extends StoredObject> extends AbstractObjectTableModel<T>{
    protected boolean append(StoredObject aObject, String aTableName, String aColumnName){
        return false;
    }
    public boolean append(String aTableName, String aColumnName){
        return false;
    }
  
    public boolean load(String aSQL,String anId){
        return false;
    }
    public boolean loadLinks(StoredObject aObject,String aLinkFieldName, String anId){
        return false;
    }
    private ObjectQueryTableModel() {
        // The superclass gets a null class and no mark column.
        super(null, false);
    }
    public ObjectQueryTableModel(Class<T> aObjectClass, StringList fields) {
        this();
    }
    public ObjectQueryTableModel(Class<T> aObjectClass) {
        this();
    }
    public ObjectQueryTableModel(Class<T> aObjectClass, StringList fields, boolean includeLinks) {
        this();
    }
    public ObjectQueryTableModel(Class<T> aObjectClass, boolean includeLinks) {
        this();
    }
    protected boolean append(StoredObject aObject, String aTableName){
        return false;
    }
  }
