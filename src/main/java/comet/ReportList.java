/*
 * Keeps one shared form of report rows; get creates it on first use. addReport builds a row from
 * an entry's components and maps each component to its entry, so pressed can route a click to the
 * right entry. removeReport drops the row and those mappings.
 */
package comet;

import java.awt.Component;

/**
 * The reports of this program: a row of each entry's components, in tab Reports.
 */
public class ReportList  extends Form {
  private static ReportList list;
  private final java.util.Map<Component, ReportEntry> owners = new java.util.HashMap<>();
  private final java.util.Map<ReportEntry, javax.swing.JPanel> rows = new java.util.HashMap<>();

  private ReportList() {
    super("Reports");
  }

  public static ReportList get() {
    if (list == null)
      list = new ReportList();
    return list;
  }

  public void pressed(Component component) {
    ReportEntry entry = owners.get(component);
    if (entry != null)
      entry.pressed(component);
  }

  public void addReport(ReportEntry addition) {
    javax.swing.JPanel row = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
    for (Component component : addition.getPanel()) {
      owners.put(component, addition);
      row.add(component);
    }
    row.setAlignmentX(LEFT_ALIGNMENT);
    // Capping the height at the row's preferred height keeps a layout that honours maximum sizes
    // from stretching the row taller, while the width stays free.
    row.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, row.getPreferredSize().height));
    rows.put(addition, row);
    add(row);
    revalidate();
    repaint();
  }

  public void removeReport(ReportEntry addition) {
    javax.swing.JPanel row = rows.remove(addition);
    // An entry that was never added, or was already removed, is ignored.
    if (row == null)
      return;
    // Compares by identity, so every component mapped to this entry goes, whatever its equals
    // method says.
    owners.values().removeIf(entry -> entry == addition);
    remove(row);
    revalidate();
    repaint();
  }
}
