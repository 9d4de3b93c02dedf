/*
 * Shows an ObjectTextEditor in a scroll pane under a caption, and forwards save, reload,
 * isModified and setIdMethod to that editor. ObjectPanel gives it the setter of an Id property, so
 * the editor's save stores the text as a stream and sets that Id on the object.
 */
package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;

import java.lang.reflect.Method;

public class ObjectTextDisplay extends MultilineDisplay implements IdEditor{

  /**
   * Every other constructor chains here; only the owner's one shows its editor, with the text as the
   * caption.
   */
  public ObjectTextDisplay() {
  }

  public ObjectTextDisplay(int numRows,int numColumns){
      this();
    }

	public ObjectTextDisplay(
                int numRows,
                int numColumns,
                String value)
    {
        this();
    }

   public ObjectTextDisplay(
                ObjectTextEditor owner,
                int numRows,
                int numColumns,
                String value)
    {
        this();
        editor = owner;
        owner.setRows(numRows);
        owner.setColumns(numColumns);
        // Long lines wrap at the given width instead of scrolling sideways.
        owner.setLineWrap(true);
        setContent(new ScrollPane(owner));
        setLabel(new javax.swing.JLabel(value));
    }


  /**
   * The editor's save.
   */
  public boolean save(StoredObject aObject,Transaction aTransaction,boolean val)throws Exception{
    // Only the owner constructor sets editor, which this cast and the other forwarding methods
    // need; the result is whatever the editor's save returns.
    return ((ObjectTextEditor) editor).save(aObject, aTransaction, val);
  }
   public void reload() {
    ((ObjectTextEditor) editor).reload();
  }
  public boolean isModified(){
      return ((ObjectTextEditor) editor).isModified();
    }

  public void setIdMethod(Method method) {
    ((ObjectTextEditor) editor).setIdMethod(method);
  }

}
