package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.Transaction;

public class ObjectLinkForm<T extends StoredObject> extends AbstractLinkForm<T> implements ObjectSetter{

  private ObjectLinkForm() {
    // The casts choose the AbstractLinkForm constructor that takes a class, a field list and a
    // flag, all of them null or false here.
    super( (Class<T>) null, (StringList) null, false);
  }

  public ObjectLinkForm(Class<T> aObjectClass, StringList fields) {
    this();
  }
  protected void add(){
  }
  /**
   * Returns null for any class and field list, so callers must not chain calls on the result.
   */
  public static <O extends StoredObject> ObjectLinkForm<O> create(Class<O> aObjectClass, StringList fields){
    return  null ;
  }
  protected void saveDeleted(Id aObjectId,Transaction aTransaction,StoredObject aParent)throws Exception{
  }
  public void setObject(StoredObject value){
  }
  public void setObject(Id id) {
  }
  
}
