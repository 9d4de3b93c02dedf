/*
 * An ArrayList whose add skips an element that equals one it already holds.
 */
package comet;

import java.util.ArrayList;

public class ArraySet<E> extends ArrayList<E> {
	public boolean add(E object) {
		return !contains(object) && super.add(object);
	}
}
