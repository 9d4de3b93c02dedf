/*
 * A link form whose added rows come from an ObjectBrowser search. The browser hands each picked
 * object back through setObject, which appends it and marks it ADDED for the parent's save. When
 * saved, a deleted row removes only the link from the parent, under the form's link type.
 */
package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.Transaction;

public class ObjectLinkForm<T extends StoredObject> extends AbstractLinkForm<T> implements ObjectSetter{

  private ObjectLinkForm() {
    super(null, null, false);
  }

  /**
   * Links to existing objects, picked through an ObjectBrowser search.
   */
  public ObjectLinkForm(Class<T> aObjectClass, StringList fields) {
    super(aObjectClass, fields, false);
  }
  protected void add(){
    // The form itself goes to the search as its ObjectSetter, and the browser shows the table's
    // browse columns.
    ObjectBrowser.create(getLinkClass(), ObjectForm.SEARCH, getLinkClass().getSimpleName(), table.getBrowseColumns()).search(null, this);
  }
  public static <O extends StoredObject> ObjectLinkForm<O> create(Class<O> aObjectClass, StringList fields){
    return  new ObjectLinkForm<O>(aObjectClass, fields) ;
  }
  /** the link only: the object stays */
  protected void saveDeleted(Id aObjectId,Transaction aTransaction,StoredObject aParent)throws Exception{
    aParent.removeLink(aTransaction, table.get(table.getIndex(aObjectId)), getLinkType());
  }
  /** the object picked, marked added unless the table holds it */
  public void setObject(StoredObject value){
    // An object already in the table is not appended again, so picking it twice still leaves one
    // row.
    if (table.getIndex(value.getId()) >= 0) return;
    table.append(value, null);
    table.fireTableDataChanged();
    // The row is appended first, so that its Id has a row to mark.
    table.setMark(ADDED, value.getId());
  }
  public void setObject(Id id) {
  }
  
}
