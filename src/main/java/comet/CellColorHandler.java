/*
 * Chooses the text and background colours of a tree node's cell, selected or not.
 */
package comet;

import java.awt.Color;

import javax.swing.tree.TreeNode;

public interface CellColorHandler {
	Color getForeground(TreeNode node, boolean selected);
	Color getBackground(TreeNode node, boolean selected);
}
