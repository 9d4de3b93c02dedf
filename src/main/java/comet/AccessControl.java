/*
 * Says, by a method's name, whether that method may be used.
 */
package comet;

public interface AccessControl {
	public boolean canAccess(String methodName);
}
