package hplus;

import comet.Form;

import java.awt.Component;

/**
 * <p>Title: Organization Selector</p>
 * <p>Description: Select Organization and also level</p>
 * 
 */
// ========================================================================================
public class BranchSelector extends Form {

	/**
	 * Private, so selection goes only through the static select and selectLevel methods.
	 */
	private BranchSelector() {
	}

	public static Branch select() {
		return null;
	}

	public static Branch select(boolean multi) {
		return null;
	}

	public static Branch select(int start) {
		return null;
	}

	public static Branch select(boolean multi, int start) {
		return null;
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
