/*
 * Lets a BrowseForm's owner approve its buttons by code and set up its child panel.
 */
package comet;

import java.awt.Component;

public interface BrowseFormListener {
	boolean pressed(int code);
	boolean terminate(int code);
	void childInitialize(int activeRow);
	void childEnter(Component component);
	void childLeave(Component component);
}
