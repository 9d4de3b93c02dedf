/*
 * Shows a lookup list's rows in an owned window, eight at a time. select highlights a row and
 * scrolls it into view, and a mouse adapter built on this window listens to the rows.
 */
package comet;

import java.awt.Window;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The window that shows a lookup list: its rows (code and name), the current one selected.
 */
@SuppressWarnings("serial")
public class LookupFrame extends javax.swing.JWindow
{
    private final LookupList list;
    private final JList<Object> rows;

    public LookupFrame(Window owner, LookupList list)
    {
        super(owner);
        this.list = list;
        rows = new JList<>(list);
        rows.setVisibleRowCount(8);
        // Not focusable, so the focus stays in the field being typed into.
        rows.setFocusable(false);
        rows.addMouseListener(new LookupMouseAdapter(this));
        add(new JScrollPane(rows));
        pack();
    }

    public LookupList getList()
    {
        return list;
    }

    public JList<Object> getRows()
    {
        return rows;
    }

    public void select(int row)
    {
        rows.setSelectedIndex(row);
        rows.ensureIndexIsVisible(row);
    }
}
