package comet;

import com.bilogicsys.core.Data_Not_Changed;
import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StreamData;
import com.bilogicsys.core.StreamDataProvider;
import com.bilogicsys.core.StreamMetadata;
import com.bilogicsys.core.Transaction;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * getStream with metadata returns an InputStream, and getStream without metadata returns the held
 * StreamData. These are separate overloads.
 */
public class ObjectTextEditor extends MultilineEditor implements IdEditor , StreamDataProvider{
  public Id getId(){
    return null;
  }
  public boolean save(StoredObject aObject,Transaction aTransaction,boolean val)throws Exception{
    return false;
  }
  public Object getObject(){
    return null;
  }
  public void reload(){
  }
  public void setObject(Object object){
  }
  public boolean isModified(){
      return false;
    }
  protected Id id;
  protected StreamData sd;
  public InputStream getStream(StreamMetadata sm)throws Data_Not_Changed,Exception{
    return null;
  }
  public StreamData getStream(){
    return null;
  }
  public String getContentType(){
    return null;
  }
  public void writeStream(StreamMetadata sm,OutputStream os)throws Exception{
  }
  public void setStream(StreamData value){
  }
  public void setId(Id value){
  }

  public void setIdMethod(Method method) {
  }

  /**
   * Meant for the method passed to setIdMethod, but that setter does not assign it, so it stays
   * null.
   */
  protected Method setMethod;
}
