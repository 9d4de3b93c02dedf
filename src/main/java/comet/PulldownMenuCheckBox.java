/*
 * A check box menu item whose clicks go through PulldownMenuItem.press: to the Form its menu gave
 * it, or to the application's menu bar handler when it has none.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

public class PulldownMenuCheckBox extends JCheckBoxMenuItem implements MenuItem, Pressable, ActionListener, FocusManagable {

  private PulldownMenuCheckBox() {
  }

  private Form form;

  public PulldownMenuCheckBox(String text) {
    super(text);
    addActionListener(this);
  }

  public PulldownMenuCheckBox(Icon icon) {
  }

  public PulldownMenuCheckBox(String text, Icon icon) {
  }

  public void actionPerformed(ActionEvent e) {
    // Swing toggles the check state before action listeners run, so the receiver already sees the
    // new state.
    PulldownMenuItem.press(form, this);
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

  public void setForm(Form form) {
    this.form = form;
  }

  public void setPressable(boolean pressable) {
  }

}
