package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * Besides being a JCheckBox, it meets the Data, Pressable, FocusManagable and Label contracts and
 * can be registered as an ActionListener.
 */
public class CheckBox extends JCheckBox implements Data, Pressable, ActionListener, FocusManagable, Label {

  public CheckBox(String text, Icon icon) {
  }
  public CheckBox(Icon icon) {
  }
  public CheckBox(String text) {
  }
  /**
   * Private, so outside code must supply text, an icon or both.
   */
  private CheckBox() {
  }
  public double getValue() {
	return 0;
  }
  public boolean isEmpty() {
	return false;
  }
  /**
   * Takes a boolean, alongside the double setter that Data requires.
   */
  public void setValue(boolean b) {
  }
  public void setValue(double d) {
  }
  public Object getObject() {
	return null;
  }
  public boolean isNumeric() {
	return false;
  }
  public void setObject(Object o) {
  }
  public boolean isDataValid() {
	return false;
  }
  public Component getVisibleComponent() {
	return null;
  }
  public boolean isPressable() {
	return false;
  }
  public void setPressable(boolean b) {
  }
  public boolean needKey(KeyEvent e) {
	return false;
  }
  public void setAllowEmpty(boolean b) {
  }
  public boolean getAllowEmpty() {
	return false;
  }
  public String getFormattedText() {
	return null;
  }
  public void actionPerformed(ActionEvent e) {
  }
}
