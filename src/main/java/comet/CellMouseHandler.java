/*
 * Handles a mouse event together with a tree node.
 */
package comet;

import java.awt.event.MouseEvent;

import javax.swing.tree.TreeNode;

public interface CellMouseHandler {
	void handleMouse(MouseEvent event, TreeNode node);
}
