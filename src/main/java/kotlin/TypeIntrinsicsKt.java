/*
 * Runtime checks that back casts to function types and mutable collections. A failure is reported
 * as a ClassCastException that names the actual and the expected type.
 */
package kotlin;

import base.Invocable;

import functions.ActivityCallback;
import functions.Callback;
import functions.ChoiceCallback;
import functions.Task;

import kotlin.jvm.internal.Intrinsics;

import markers.MutableMarker;
import markers.ReadOnlyMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class TypeIntrinsicsKt {

	public static Collection asMutableCollection(AbstractCollection collection)
	{
		// The collection passes through unchanged unless it carries MutableMarker without
		// ReadOnlyMarker.
		if (collection instanceof MutableMarker && !(collection instanceof ReadOnlyMarker)) {
			throwClassCastException(collection, "kotlin.collections.MutableCollection");
		}

		return collection;
	}

	/**
	 * Objects that are not Invocable never match. The arity comes from getArity when the object
	 * has it, otherwise from its callback interface, with Task as 0 up to Callback as 3. Any other
	 * Invocable gets -1, so a ChoiceCallback passes a check for 2 and fails one for 1.
	 */
	public static boolean isFunctionOfArity(int arity, Object obj) {
		if (!(obj instanceof Invocable)) {
			return false;
		}
		int arity1 = -1;
		if (obj instanceof ArityFunction) {
			arity1 = ((ArityFunction) obj).getArity();
		}
		else if (obj instanceof Task) {
			arity1 = 0;
		}
		else if (obj instanceof ActivityCallback) {
			arity1 = 1;
		}
		else if (obj instanceof ChoiceCallback) {
			arity1 = 2;
		}
		else if (obj instanceof Callback) {
			arity1 = 3;
		}
		return arity1 == arity;
	}

	public static void checkFunctionArity(int arity, Object obj) {
		// null passes, because a null reference can be cast to any of these types.
		if (obj != null && !isFunctionOfArity(arity, obj)) {
			throwClassCastException(obj, "kotlin.jvm.functions.Function" + arity);
		}
	}

	public static void throwClassCastException(Object obj, String expectedTypeName) {
		String actualTypeName = obj == null ? "null" : obj.getClass().getName();
		ClassCastException cce = new ClassCastException(actualTypeName + " cannot be cast to " + expectedTypeName);
		// This class's name is passed so that this helper's own frames are trimmed from the trace
		// before it is thrown.
		Intrinsics.sanitizeStackTrace(cce, TypeIntrinsicsKt.class.getName());
		throw cce;
	}

}
