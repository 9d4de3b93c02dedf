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
  /** the text as stored */
  private String stored = "";
  public Id getId(){
    return id;
  }
  /** a changed text is written as StreamData, and its Id set on the object through the Id method */
  public boolean save(StoredObject aObject,Transaction aTransaction,boolean val)throws Exception{
    id = StreamData.save(aTransaction, this, id, null);
    if (setMethod != null) setMethod.invoke(aObject, id);
    stored = getText();
    return true;
  }
  public Object getObject(){
    return null;
  }
  /** the stored text of the Id */
  public void reload(){
    try {
      sd = StreamData.get(id);
    } catch (Exception e) {
      Application.message(e.getMessage());
    }
    stored = sd == null ? "" : new String(sd.getBytes(), java.nio.charset.StandardCharsets.UTF_8);
    setText(stored);
  }
  public void setObject(Object object){
  }
  public boolean isModified(){
      return !getText().equals(stored);
    }
  protected Id id;
  protected StreamData sd;
  /** the text, unless it is unchanged since it was stored and its stream is there (a rollback takes it back) */
  public InputStream getStream(StreamMetadata sm)throws Data_Not_Changed,Exception{
    if (id != null && !isModified() && StreamData.get(id) != null) throw new Data_Not_Changed();
    return new java.io.ByteArrayInputStream(getText().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }
  public StreamData getStream(){
    return null;
  }
  public String getContentType(){
    return "text/plain";
  }
  public void writeStream(StreamMetadata sm,OutputStream os)throws Exception{
    os.write(getText().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }
  public void setStream(StreamData value){
    sd = value;
  }
  public void setId(Id value){
    id = value;
    reload();
  }

  public void setIdMethod(Method method) {
    setMethod = method;
  }

  /**
   * The method passed to setIdMethod: the object's setter of the text's Id.
   */
  protected Method setMethod;
}
