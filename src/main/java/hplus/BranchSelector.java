/*
 * A modal dialog that lists branches and returns the one the user takes. Each select builds a new
 * selector, which loads every branch through Branch.first and next, marks the start branch and
 * shows the dialog. setVisible blocks until OK, a double click or Cancel disposes the dialog, and
 * then chosen is returned. selectLevel puts a line for each country and each zone above the
 * branches, and getLevel tells which kind of line the last OK took.
 */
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

	/**
	 * Kept parallel to the list's labels: row i of the list is branches.get(i).
	 */
	private final Vector<Branch> branches = new Vector<>();
	private final JList<String> list = new JList<>();
	private final PressButton ok = new PressButton("OK"), cancel = new PressButton("Cancel");
	private JDialog dialog;
	private Branch chosen;
	/** the levels of a scope that selectLevel picks */
	public static final int BRANCH = 0, ZONE = 1, COUNTRY = 2;
	/**
	 * Shared by all selectors and set only on OK, so it keeps the level of the last branch taken;
	 * before any OK it is BRANCH.
	 */
	private static int level;

	private BranchSelector() {
		super("Branch");
		Vector<String> labels = new Vector<>();
		for (Branch branch = Branch.first(); branch != null; branch = branch.next()) {
			branches.add(branch);
			labels.add(branch.getZone().getName() + "   " + branch.getName());
		}
		list.setListData(labels);
		// Between 4 and 12 visible rows: 2 branches show 4 rows, and 30 show 12.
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
		return show(new BranchSelector(), start);
	}

	private static Branch show(BranchSelector selector, int start) {
		// Matches by branch number alone; when several branches share the number, the last one in
		// the list stays selected.
		for (int i = 0; i < selector.branches.size(); i++)
			if (selector.branches.get(i).getBranch() == start)
				selector.list.setSelectedIndex(i);
		selector.dialog = new JDialog(Application.get(), "Branch", true);
		selector.dialog.add(selector);
		selector.dialog.pack();
		selector.dialog.setLocationRelativeTo(Application.get());
		// The dialog is modal, so this returns only after pressed disposes it; Cancel, or closing
		// the window, leaves chosen null.
		selector.dialog.setVisible(true);
		return selector.chosen;
	}

	public void pressed(Component button) {
		// OK with no row selected closes the dialog with nothing chosen.
		if (button == ok && list.getSelectedIndex() >= 0) {
			chosen = branches.get(list.getSelectedIndex());
			// A group line for which no zone is found counts as COUNTRY, one with branch 0 as
			// ZONE, and any other as BRANCH.
			level = chosen.getZone() == null ? COUNTRY : chosen.getBranch() == 0 ? ZONE : BRANCH;
		}
		if (button == ok || button == cancel)
			dialog.dispose();
	}

	public static int getLevel() {
		return level;
	}

	public static Branch selectLevel(boolean multi) {
		return selectLevel(multi, 0);
	}

	public static Branch selectLevel(boolean multi, int select) {
		// above the branches, a line for each country and each zone
		BranchSelector selector = new BranchSelector();
		java.util.List<Branch> groups = new java.util.ArrayList<>();
		Vector<String> labels = new Vector<>();
		for (Country country = Country.first(); country != null; country = country.next()) {
			groups.add(Branch.createGroupBranch(country.getCountry(), 0, 0));
			labels.add("Country " + country.getName());
		}
		for (Zone zone = Zone.first(); zone != null; zone = zone.next()) {
			groups.add(Branch.createGroupBranch(zone.getCountry().getCountry(), zone.getZone(), 0));
			labels.add("Zone " + zone.getName());
		}
		// Groups go first, in the same order as their labels; after this, branches.size() minus
		// the group count is the number of real branches.
		selector.branches.addAll(0, groups);
		// The branch labels are read back from the list model, which still holds them until
		// setListData replaces it.
		for (int i = 0; i < selector.branches.size() - groups.size(); i++)
			labels.add(selector.list.getModel().getElementAt(i));
		selector.list.setListData(labels);
		return show(selector, select);
	}

	public static Branch selectLevel() {
		return selectLevel(false);
	}

	public static Branch selectLevel(int select) {
		return selectLevel(false, select);
	}

	public void leave(Component obj) {
	}

} // branchSelector
