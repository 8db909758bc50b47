package kotlin;

import core.callback.ClassRef;

/**
 * A class reference that can return the Java class it wraps.
 */
public interface ClassContainer extends ClassRef {
	/**
	 * Returns the Java class this reference stands for.
	 */
	public Class getJavaClass();
}
