package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;

import java.lang.reflect.Method;

public class ObjectTextDisplay extends MultilineDisplay implements IdEditor{

  /**
   * Every other constructor chains here, so their row count, column count, text and owner do not
   * reach the display.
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
    }


  /**
   * Returns false for any object, transaction and flag.
   */
  public boolean save(StoredObject aObject,Transaction aTransaction,boolean val)throws Exception{
    return false;
  }
   public void reload() {
  }
  public boolean isModified(){
      return false;
    }

  public void setIdMethod(Method method) {
  }

}
