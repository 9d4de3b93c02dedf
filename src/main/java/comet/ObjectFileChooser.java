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
    return id == null && file == null;
  }
  public Id getId(){
    return id;
  }
  /**
   * A file chosen is written as StreamData, and its Id set on the object through the Id method; an
   * unchanged one is not written again.
   */
  public boolean save(StoredObject so,Transaction transaction,boolean insert)throws Exception{
    id = StreamData.save(transaction, this, id, getText());
    if (idMethod != null) idMethod.invoke(so, id);
    return true;
  }
  public void setValue(double value){
  }
  public Object getObject(){
    return null;
  }
  /** the file's name */
  public String getText(){
    return file != null ? file.getName() : sd != null ? sd.getName() : "";
  }
  /** the stored stream of the Id: its name and picture */
  public void reload(){
    file = null;
    try {
      sd = StreamData.get(id);
      show(sd == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(sd.getBytes())));
    } catch (Exception e) {
      Application.message(e.getMessage());
    }
  }
  private void show(java.awt.Image image){
    name.setText(getText());
    picture.setImage(image == null || image.getHeight(null) <= 48 ? image : image.getScaledInstance(-1, 48, java.awt.Image.SCALE_SMOOTH));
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
   * True once a file is chosen, until it is saved.
   */
  public boolean isModified(){
    return file != null;
  }
  public void setId(Id aId){
    id = aId;
    reload();
  }
  protected Id id;
  protected File file;
  protected StreamData sd;
  public String getContentType(){
    String type = java.net.URLConnection.guessContentTypeFromName(getText());
    return type != null ? type : "application/octet-stream";
  }
  /**
   * Declares Data_Not_Changed apart from Exception, so callers can tell an unchanged stream from a
   * failure: the file chosen, else Data_Not_Changed.
   */
  public InputStream getStream(StreamMetadata sm)throws Data_Not_Changed,Exception{
    if (file == null) throw new Data_Not_Changed();
    return new java.io.FileInputStream(file);
  }
  public void writeStream(StreamMetadata sm,OutputStream os)throws Exception{
    os.write(sd.getBytes());
  }
  private Method idMethod;
  private boolean imageOnly;
  private final javax.swing.JLabel name = new javax.swing.JLabel();
  private final ImagePanel picture = new ImagePanel();
  /**
   * Choose, the file's name and its picture.
   */
  public ObjectFileChooser(){
    javax.swing.JButton choose = new javax.swing.JButton("Choose");
    choose.addActionListener(this);
    javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
    content.add(choose);
    content.add(name);
    content.add(picture);
    setContent(content);
  }
  public void setIdMethod(Method method){
    idMethod = method;
  }
  public boolean isImageOnly(){
    return imageOnly;
  }
  public void setImageOnly(boolean value){
    imageOnly = value;
  }

  /** a file picked, only a picture when image only */
  public void actionPerformed(ActionEvent e){
    File chosen = Application.getFileToLoad("Choose a file", ".", null);
    try {
      java.awt.Image image = chosen == null ? null : javax.imageio.ImageIO.read(chosen);
      if (chosen == null || imageOnly && image == null) return;
      file = chosen;
      show(image);
    } catch (java.io.IOException failed) {
      Application.message(failed.getMessage());
    }
  }
}
