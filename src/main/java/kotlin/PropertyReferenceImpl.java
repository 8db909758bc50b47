/*
 * Property reference whose owner class comes from a ClassProvider, with no receiver and flags 0.
 * It is its own reflected form, so refresh, and getValue through it, end in
 * ReflectionNotFoundException unless the reflected field holds another object.
 */
package kotlin;

import core.callback.Refreshable;
import core.callback.Reflectable;

import errors.ReflectionNotFoundException;

public final class PropertyReferenceImpl extends PropertyReferenceBase implements Refreshable {
	public PropertyReferenceImpl(ClassProvider owner, String name, String signature) {
		super(0, owner.getProvidedClass(), EmptyReceiver.NO_RECEIVER, name, signature);
	}

	@Override
	public final Reflectable computeReflected() {
		return this;
	}

	@Override
	public final Object getValue(Object o) {
		refresh();
		throw new NullPointerException();
	}

	@Override
	public final void refresh() {
		// The flags passed up are 0, so isSynthetic is false and this branch is not taken for
		// instances of this class.
		if (isSynthetic) {
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		}
		Reflectable property1 = (Reflectable) getReflected();
		if (property1 == this) {
			throw new ReflectionNotFoundException(
					"Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
		}
		else {
			((Refreshable) property1).refresh();
		}
	}
}
