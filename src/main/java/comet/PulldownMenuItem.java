/*
 * A menu item whose clicks go through press, the static routine the check box and radio button
 * items share. When a Form was handed over through setForm, the form gets the item; otherwise the
 * running application is told the item's text.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class PulldownMenuItem extends JMenuItem implements MenuItem, Pressable, ActionListener, FocusManagable {

  private PulldownMenuItem() {
  }

  private Form form;

  public PulldownMenuItem(String text) {
    super(text);
    addActionListener(this);
  }

  public PulldownMenuItem(Icon icon) {
  }

  public PulldownMenuItem(String text, Icon icon) {
  }

  public void actionPerformed(ActionEvent e) {
    // form stays null until a menu or popup menu passes one down, and until then clicks go to the
    // application instead.
    press(form, this);
  }

  /** pressed on its form; an item of the main window's bar tells the window its name */
  static void press(Form form, javax.swing.AbstractButton item) {
    // When neither a form nor an application is there, the click is dropped.
    if (form != null) form.pressed(item);
    else if (Application.get() != null) Application.get().menuBarPressed(item.getText());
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
