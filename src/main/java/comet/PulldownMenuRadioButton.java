/*
 * A radio button menu item that routes its clicks through PulldownMenuItem.press, to its Form when
 * one was set, else to the application by its text.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

public class PulldownMenuRadioButton extends JRadioButtonMenuItem implements MenuItem, Pressable, ActionListener, FocusManagable {

  private PulldownMenuRadioButton() {
  }

  private Form form;

  public PulldownMenuRadioButton(String text) {
    super(text);
    addActionListener(this);
  }

  public PulldownMenuRadioButton(Icon icon) {
  }

  public PulldownMenuRadioButton(String text, Icon icon) {
  }

  public void actionPerformed(ActionEvent e) {
    // Swing selects the item before action listeners run, so the receiver sees it already
    // selected.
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
