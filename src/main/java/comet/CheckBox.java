/*
 * Acts as a JCheckBox that is also Data, with a value of 1 when ticked and 0 when not, and reports
 * each click to the Form that holds it.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class CheckBox extends JCheckBox implements Data, Pressable, ActionListener, FocusManagable, Label {

  public CheckBox(String text, Icon icon) {
	super(text, icon);
	// Listening to itself makes actionPerformed run on every click, user or programmatic.
	addActionListener(this);
  }
  public CheckBox(Icon icon) {
	this(null, icon);
  }
  public CheckBox(String text) {
	this(text, null);
  }
  private CheckBox() {
  }
  public double getValue() {
	return isSelected() ? 1 : 0;
  }
  public boolean isEmpty() {
	return false;
  }
  public void setValue(boolean b) {
	setSelected(b);
  }
  public void setValue(double d) {
	// Any nonzero value ticks the box, so 0.5 or -1 both select it and only 0 clears it.
	setSelected(d != 0);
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
	// a click is pressed on its form, as a PressButton's is
	Form form = Form.getForm(this);
	// When getForm finds no form, the click has no further effect.
	if (form != null)
		form.pressed(this);
  }
}
