/*
 * A menu that passes its Form down to its MenuItem entries. setForm updates every current entry,
 * and add gives each new entry whatever form the menu has at that moment. Entries added before
 * setForm get null, and they receive the form when setForm runs.
 */
package comet;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PulldownMenu extends JMenu implements MenuItem, Pressable, ActionListener, FocusManagable {

  private PulldownMenu() {
  }

  private Form form;

  public PulldownMenu(String label) {
    super(label);
  }

  public void actionPerformed(ActionEvent e) {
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
    // for its items too
    this.form = form;
    // getMenuComponents is used because a JMenu keeps its entries in its popup menu, not among its
    // own components.
    for (Component item : getMenuComponents())
      if (item instanceof MenuItem) ((MenuItem) item).setForm(form);
  }

  public void setPressable(boolean pressable) {
  }

  public JMenuItem add(JMenuItem menuItem) {
    super.add(menuItem);
    if (menuItem instanceof MenuItem) ((MenuItem) menuItem).setForm(form);
    return menuItem;
  }

}
