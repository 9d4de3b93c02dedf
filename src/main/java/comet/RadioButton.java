package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
 * Label and Data resolve to types in package comet; java.awt.Label is not imported.
 */
public class RadioButton extends JRadioButton implements Data, Label, Pressable, ActionListener, FocusManagable {
  /**
   * Private, so each radio button is created with text, an icon or both.
   */
  private RadioButton() {
  }

  public RadioButton(String text) {
  }

  public RadioButton(Icon icon) {
  }

  public RadioButton(String text, Icon icon) {
  }

  public void actionPerformed(ActionEvent e) {
  }

  public boolean getAllowEmpty() {
    return false;
  }

  public Object getObject() {
    return null;
  }

  public double getValue() {
    return 0.0;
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
  /**
   * The boolean and double setValue overloads are separate; which one runs is chosen by the
   * argument's static type.
   */
  public void setValue(boolean value) {
  }

  public void setValue(double value) {
  }

  public String getFormattedText() {
    return null;
  }
}
