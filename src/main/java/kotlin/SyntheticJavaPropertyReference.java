/*
 * Property reference for a Java property with no receiver, built from either a Class or a
 * ClassProvider. It is its own reflected form. Both constructors pass flags 0, so isSynthetic is
 * false and refresh moves on to getReflected. That returns this unless the field was set
 * elsewhere, which leads to ReflectionNotFoundException.
 */
package kotlin;

import core.callback.PropertyRef;
import core.callback.Refreshable;
import core.callback.Reflectable;

import errors.ReflectionNotFoundException;

public final class SyntheticJavaPropertyReference extends PropertyReferenceBase implements Refreshable, PropertyRef {
	public SyntheticJavaPropertyReference(Class ownerClass, String name, String signature) {
		super(0, ownerClass, EmptyReceiver.NO_RECEIVER, name, signature);
	}

	public SyntheticJavaPropertyReference(ClassProvider owner, String name, String signature) {
		super(0, owner.getProvidedClass(), EmptyReceiver.NO_RECEIVER, name, signature);
	}

	@Override
	public final Reflectable computeReflected() {
		return this;
	}

	@Override
	public final Object getValue(Object o) {
		// getValue runs refresh first, so the refresh exceptions come before any value lookup.
		refresh();
		throw new NullPointerException();
	}

	@Override
	public final void refresh() {
		if (isSynthetic) {
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		}
		Reflectable property1 = (Reflectable) getReflected();
		if (property1 == this) {
			throw new ReflectionNotFoundException(
					"Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
		}
		else {
			((SyntheticJavaPropertyReference) property1).refresh();
		}
	}
}
