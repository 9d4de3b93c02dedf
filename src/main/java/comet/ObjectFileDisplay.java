package comet;

import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class ObjectFileDisplay extends LabeledComponent {
  public boolean isImageOnly() {
    return false;
  }
  public void setIdMethod(Method method) {
    ((ObjectFileChooser) getContent()).setIdMethod(method);
  }
  public ObjectFileDisplay() {
    // The casts choose the LabeledComponent constructor that takes a component and a label,
    // because both arguments are null.
    super( (JComponent) null, (JLabel) null);
  }
  public void setImageOnly(boolean imageOnly) {
    ((ObjectFileChooser) getContent()).setImageOnly(imageOnly);
  }
  /** an ObjectFileChooser beside the caption aId */
  public ObjectFileDisplay(String aId) {
    super(new ObjectFileChooser(), new JLabel(aId));
  }
  public ObjectFileDisplay(JLabel jLabel) {
    this();
  }

}
