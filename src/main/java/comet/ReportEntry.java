/*
 * A row in the report list: its components, its reaction to one being pressed, and its removal.
 */
package comet;

import java.awt.Component;

public interface ReportEntry {
  Component[] getPanel();
  void pressed(Component component);
  void remove();
}
