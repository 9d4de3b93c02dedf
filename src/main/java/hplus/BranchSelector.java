package hplus;

import comet.Application;
import comet.Form;
import comet.PressButton;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * <p>Title: Organization Selector</p>
 * <p>Description: Select Organization and also level</p>
 * 
 */
// ========================================================================================
public class BranchSelector extends Form {

	private final Vector<Branch> branches = new Vector<>();
	private final JList<String> list = new JList<>();
	private final PressButton ok = new PressButton("OK"), cancel = new PressButton("Cancel");
	private JDialog dialog;
	private Branch chosen;

	/**
	 * Private, so selection goes only through the static select and selectLevel methods.
	 */
	private BranchSelector() {
		super("Branch");
		Vector<String> labels = new Vector<>();
		for (Branch branch = Branch.first(); branch != null; branch = branch.next()) {
			branches.add(branch);
			labels.add(branch.getZone().getName() + "   " + branch.getName());
		}
		list.setListData(labels);
		list.setVisibleRowCount(Math.min(12, Math.max(4, labels.size())));
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				if (event.getClickCount() == 2)
					pressed(ok);
			}
		});
		add(new JScrollPane(list));
		add(ok);
		add(cancel);
	}

	public static Branch select() {
		return select(false);
	}

	public static Branch select(boolean multi) {
		return select(multi, 0);
	}

	public static Branch select(int start) {
		return select(false, start);
	}

	/**
	 * A modal dialog over the main window lists every branch, the one of number start chosen: the
	 * branch taken with OK or a double click, null on Cancel.
	 */
	public static Branch select(boolean multi, int start) {
		BranchSelector selector = new BranchSelector();
		for (int i = 0; i < selector.branches.size(); i++)
			if (selector.branches.get(i).getBranch() == start)
				selector.list.setSelectedIndex(i);
		selector.dialog = new JDialog(Application.get(), "Branch", true);
		selector.dialog.add(selector);
		selector.dialog.pack();
		selector.dialog.setLocationRelativeTo(Application.get());
		selector.dialog.setVisible(true);
		return selector.chosen;
	}

	public void pressed(Component button) {
		if (button == ok && list.getSelectedIndex() >= 0)
			chosen = branches.get(list.getSelectedIndex());
		if (button == ok || button == cancel)
			dialog.dispose();
	}

	/**
	 * Static, so the level is shared rather than held per selector.
	 */
	public static int getLevel() {
		return 0;
	}

	public static Branch selectLevel(boolean multi) {
		return null;
	}

	public static Branch selectLevel(boolean multi, int select) {
		return null;
	}

	public static Branch selectLevel() {
		return null;
	}

	public static Branch selectLevel(int select) {
		return null;
	}

	public void leave(Component obj) {
	}

} // branchSelector
