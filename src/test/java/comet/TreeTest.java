/*
 * Builds a three-level tree of TreeData nodes and a Tree whose cellPositioned hook records each
 * node it receives. Selecting a path on the view must call that hook once with the node, make it
 * the selected node and render it by its text. Removing that node and redrawing must leave one
 * child under its branch.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TreeTest {

    @Test
    void aSelectedBranchIsPositionedOnAndRemovedFromTheView() throws Exception {
        TreeData root = new TreeData(new TextData("Zones", 20)), north = new TreeData(new TextData("North", 20));
        TreeData hill = new TreeData(new TextData("Hill", 20)), market = new TreeData(new TextData("Market", 20));
        root.add(north);
        north.add(hill);
        north.add(market);
        List<TreeData> positioned = new ArrayList<>();
        // The anonymous subclass overrides cellPositioned only to record the calls, so the
        // assertion below can check them.
        Tree tree = new Tree(root) {
            public void cellPositioned(TreeData cell) {
                positioned.add(cell);
            }
        };
        // The view is taken from the root node, not from the Tree.
        TreeView view = root.getTree();
        SwingUtilities.invokeAndWait(() -> view.setSelectionPath(new TreePath(market.getPath())));
        assertEquals(List.of(market), positioned);
        assertSame(market, tree.getTreeData().getSelected());
        assertEquals("Market", ((javax.swing.JLabel) view.getCellRenderer().getTreeCellRendererComponent(view, market, true, false, true, 3, false)).getText());

        SwingUtilities.invokeAndWait(() -> {
            market.removeFromParent();
            // Expanding North after the redraw makes its remaining child a visible row, so the
            // count is 3.
            tree.redraw();
            view.expandPath(new TreePath(north.getPath()));
        });
        assertEquals(3, view.getRowCount());                        // Zones, North, Hill
        assertEquals(1, view.getModel().getChildCount(north));
    }
}
