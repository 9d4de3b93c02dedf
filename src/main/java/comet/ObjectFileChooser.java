package comet;

import com.bilogicsys.core.Data_Not_Changed;
import com.bilogicsys.core.Id;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StreamData;
import com.bilogicsys.core.StreamDataProvider;
import com.bilogicsys.core.StreamMetadata;
import com.bilogicsys.core.Transaction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Serves as both an ID editor and a stream data provider, so edit, save and stream calls can all
 * reach this one instance.
 */
public class ObjectFileChooser extends HorizontalPanel implements ActionListener,IdEditor, Data,StreamDataProvider{


  public double getValue(){
    return 0.0;
  }
  public boolean isEmpty(){
    return false;
  }
  public Id getId(){
    return null;
  }
  public boolean save(StoredObject so,Transaction transaction,boolean insert)throws Exception{
    return false;
  }
  public void setValue(double value){
  }
  public Object getObject(){
    return null;
  }
  public String getText(){
    return null;
  }
  public void reload(){
  }
  public boolean isNumeric(){
    return false;
  }
  public void setObject(Object object){
  }
  public void setText(String value){
  }
  public boolean isDataValid(){
    return false;
  }
  public void setAllowEmpty(boolean value){
  }
  public boolean getAllowEmpty(){
    return false;
  }
  public String getFormattedText(){
    return null;
  }
  /**
   * Always false, so no save path that checks it sees a pending change.
   */
  public boolean isModified(){
    return false;
  }
  public void setId(Id aId){
  }
  protected Id id;
  protected File file;
  protected StreamData sd;
  public String getContentType(){
    return null;
  }
  /**
   * Declares Data_Not_Changed apart from Exception, so callers can tell an unchanged stream from a
   * failure. This body throws neither and returns null.
   */
  public InputStream getStream(StreamMetadata sm)throws Data_Not_Changed,Exception{
    return null;
  }
  public void writeStream(StreamMetadata sm,OutputStream os)throws Exception{
  }
  public ObjectFileChooser(){
  }
  public void setIdMethod(Method method){
  }
  public boolean isImageOnly(){
    return false;
  }
  public void setImageOnly(boolean value){
  }

  public void actionPerformed(ActionEvent e){
  }
}
