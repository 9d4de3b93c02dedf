package comet;

import java.awt.Component;

/**
 * Every callback defaults to doing nothing, so implementers override only those they need.
 */
public interface DisplayEventListener {

	default void enter(Component display){
	}
	default
	void leave(Component display) {
	}
	default void pressed(Component display) {
	}
}
