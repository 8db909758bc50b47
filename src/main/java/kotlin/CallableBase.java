/*
 * Common state for function and property references: receiver, owning class, name, signature and a
 * top-level flag. It adds a reflected field that subclasses fill lazily from computeReflected.
 * getOwner wraps the owning class as a class reference.
 */
package kotlin;

import core.callback.ClassRef;
import core.callback.Reflectable;

import java.io.Serializable;

public abstract class CallableBase implements Reflectable, Serializable {
	public final Object receiver;
	public final Class ownerClass;
	public final String name;
	public final String signature;
	public final boolean isTopLevel;

	/**
	 * Transient, so it is dropped on serialization, and the subclasses that find it null compute
	 * it again.
	 */
	public transient Reflectable reflected;

	public CallableBase(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
		this.receiver = receiver;
		this.ownerClass = ownerClass;
		this.name = name;
		this.signature = signature;
		this.isTopLevel = isTopLevel;
	}

	public abstract Reflectable computeReflected();

	public String getName() {
		return name;
	}

	public ClassRef getOwner() {
		// A null owner class gives a null owner, which FunctionReferenceBase.hashCode treats as 0.
		if (ownerClass == null) return null;

		if (isTopLevel) {
			return new ClassReferenceImpl("", ownerClass);
		}
		else {
			return ReflectionSupport.getClassReference(ownerClass);
		}
	}

	public String getSignature() {
		return signature;
	}
}
