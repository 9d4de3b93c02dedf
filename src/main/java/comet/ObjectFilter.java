package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;

import javax.swing.JPanel;

public class ObjectFilter<T extends StoredObject> extends JPanel {
  /**
   * Private, so every object is built through the public constructors, which chain here.
   */
  private ObjectFilter() {
  }
  public ObjectFilter(Class<T> aObjectClass,StringList fields) {
    this();
  }
  public ObjectFilter(Class<T> aObjectClass) {
    this();
  }
  public String getFilter() {
    return null;
  }
}
