/*
 * A button whose clicks go to its Form: the text constructor registers the button as its own
 * action listener, and actionPerformed passes the button to the form that Form.getForm finds for
 * it.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;

public class PressButton extends JButton implements Pressable, ActionListener, FocusManagable {

  private PressButton() {
  }

  public PressButton(String text) {
    super(text);
    addActionListener(this);
  }

  public PressButton(Icon icon) {
  }

  public PressButton(String text, Icon icon) {
  }

  public void actionPerformed(ActionEvent e) {
    Form form = Form.getForm(this);
    // When getForm finds no form, the click does nothing.
    if (form != null) form.pressed(this);
  }

  public Component getVisibleComponent() {
    return null;
  }

  public boolean isPressable() {
    return false;
  }

  public boolean needKey(KeyEvent ke) {
    return false;
  }

  public void setPressable(boolean pressable) {
  }
}
