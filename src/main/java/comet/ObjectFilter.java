/*
 * Builds a vertical panel with one 30-column text field for each field name, and turns the filled
 * fields into field=value lines. The LinkedHashMap keeps the fields in the order they were given,
 * so the lines come out in that order.
 */
package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;

import javax.swing.JPanel;

public class ObjectFilter<T extends StoredObject> extends JPanel {
  private final java.util.Map<String, TextData> values = new java.util.LinkedHashMap<String, TextData>();
  private ObjectFilter() {
  }
  /**
   * A field for each of the fields (all the class's properties when null).
   */
  public ObjectFilter(Class<T> aObjectClass,StringList fields) {
    this();
    setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));
    for (String field : fields != null ? fields : com.bilogicsys.core.StoredObject.getProperties(aObjectClass)) {
      values.put(field, new TextData(30));
      // The caption splits camel case at each lower-upper pair, so postCode is captioned post
      // Code.
      add(new DataDisplay(values.get(field), field.replaceAll("([a-z])([A-Z])", "$1 $2")));
    }
  }
  public ObjectFilter(Class<T> aObjectClass) {
    this();
  }
  /** field=value, a line for each field that is filled */
  public String getFilter() {
    StringBuilder filter = new StringBuilder();
    for (java.util.Map.Entry<String, TextData> field : values.entrySet())
      if (!field.getValue().getText().isEmpty())
        filter.append(field.getKey()).append('=').append(field.getValue().getText()).append('\n');
    return filter.toString();
  }
}
