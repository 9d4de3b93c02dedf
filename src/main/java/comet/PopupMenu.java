/*
 * A popup menu tied to a Form, which it passes to every MenuItem it holds, both when an item is
 * added and whenever the form changes, so each item reports presses to that form.
 */
package comet;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PopupMenu extends JPopupMenu {

  private PopupMenu() {
  }

  private Form form;

  public PopupMenu(Form form) {
	setForm(form);
	form.setComponentPopupMenu(this);         // a right click on the form opens it
  }

  public JMenuItem add(JMenuItem menuItem) {
	super.add(menuItem);
	if (menuItem instanceof MenuItem) ((MenuItem) menuItem).setForm(form);
    return menuItem;
  }

  public void setForm(Form form) {
	this.form = form;
	for (java.awt.Component item : getComponents())
		if (item instanceof MenuItem) ((MenuItem) item).setForm(form);
  }
}
