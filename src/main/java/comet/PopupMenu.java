package comet;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Inside package comet this simple name means this class, not java.awt.PopupMenu, unless that one
 * is imported by name.
 */
public class PopupMenu extends JPopupMenu {

  private PopupMenu() {
  }

  public PopupMenu(Form form) {
  }

  /**
   * Overrides JPopupMenu.add(JMenuItem).
   */
  public JMenuItem add(JMenuItem menuItem) {
    return null;
  }

  public void setForm(Form form2) {
  }
}
