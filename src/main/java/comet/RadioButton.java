/*
 * A radio button that serves both as a pressable control and as a data field. Clicks go to its
 * Form's pressed. As data its value is 1 when selected and 0 when not, and either setValue form
 * sets the selection.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public class RadioButton extends JRadioButton implements Data, Label, Pressable, ActionListener, FocusManagable {
  private RadioButton() {
  }

  public RadioButton(String text) {
    // Both one-argument constructors lead to the two-argument one, so the action listener is
    // registered on every path.
    this(text, null);
  }

  public RadioButton(Icon icon) {
    this(null, icon);
  }

  public RadioButton(String text, Icon icon) {
    super(text, icon);
    addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // a click is pressed on its form, as a PressButton's is
    Form form = Form.getForm(this);
    if (form != null)
        form.pressed(this);
  }

  public boolean getAllowEmpty() {
    return false;
  }

  public Object getObject() {
    return null;
  }

  public double getValue() {
    return isSelected() ? 1 : 0;
  }
  public Component getVisibleComponent() {
    return null;
  }

  public boolean isDataValid() {
    return false;
  }

  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean isNumeric() {
    return false;
  }

  public boolean isPressable() {
    return false;
  }

  public boolean needKey(KeyEvent ke) {
    return false;
  }

  public void setAllowEmpty(boolean allowEmpty) {
  }

  public void setObject(Object object) {
  }

  public void setPressable(boolean pressable) {
  }
  public void setValue(boolean value) {
    // The selection is the only state behind the value, so getValue gives 1 after setValue(true).
    setSelected(value);
  }

  public void setValue(double value) {
    // Any nonzero value selects it, such as 0.5 or -1, and only 0 clears it; NaN also selects it,
    // since NaN != 0 is true.
    setSelected(value != 0);
  }

  public String getFormattedText() {
    return null;
  }
}
