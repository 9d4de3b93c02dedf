/*
 * Wraps an ObjectFileChooser in a LabeledComponent with a caption. It passes the Id setter and the
 * image-only flag on to that chooser, which ObjectPanel builds for each Id property.
 */
package comet;

import java.lang.reflect.Method;

import javax.swing.JLabel;

public class ObjectFileDisplay extends LabeledComponent {
  public boolean isImageOnly() {
    return false;
  }
  public void setIdMethod(Method method) {
    ((ObjectFileChooser) getContent()).setIdMethod(method);
  }
  public ObjectFileDisplay() {
    super(null, null);
  }
  public void setImageOnly(boolean imageOnly) {
    ((ObjectFileChooser) getContent()).setImageOnly(imageOnly);
  }
  /** an ObjectFileChooser beside the caption aId */
  public ObjectFileDisplay(String aId) {
    // The chooser's save invokes the setter given to setIdMethod on the object.
    super(new ObjectFileChooser(), new JLabel(aId));
  }
  public ObjectFileDisplay(JLabel jLabel) {
    this();
  }

}
