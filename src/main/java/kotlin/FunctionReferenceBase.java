/*
 * Base for function references that know their arity. Each one serves as its own reflected form,
 * so toString produces plain text about the function. equals compares name, signature, flags,
 * arity, receiver and owner, while hashCode combines only owner, name and signature, so equal
 * references still hash alike.
 */
package kotlin;

import base.Invocable;

import core.callback.Reflectable;

import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionReferenceBase extends CallableBase implements ArityFunction, Reflectable, Invocable {
	public final int arity;
	public final int flags;

	public FunctionReferenceBase(int arity, Class ownerClass, Object receiver, String name, String signature) {
		super(receiver, ownerClass, name, signature, false);
		this.arity = arity;
		// Both constructors set flags to 0, so the flags comparison in equals never separates two
		// references.
		this.flags = 0;
	}

	public FunctionReferenceBase(int arity, Object receiver) {
		// Leaves the owner class, name and signature null, and getOwner then returns null.
		this(arity, null, receiver, null, null);
	}

	@Override
	public final Reflectable computeReflected() {
		return this;
	}

	@Override
	public final int getArity() {
		return arity;
	}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		boolean equal;
		if (obj instanceof FunctionReferenceBase) {
			FunctionReferenceBase that = (FunctionReferenceBase) obj;
			equal = this.getName().equals(that.getName())
				&& this.getSignature().equals(that.getSignature())
				&& this.flags == that.flags
				&& this.arity == that.arity
				&& Intrinsics.areEqual(this.receiver, that.receiver)
				&& Intrinsics.areEqual(this.getOwner(), that.getOwner());

			return equal;
		}
		else if (obj instanceof FunctionReferenceBase) {
			Reflectable reflected = this.reflected;
			if (reflected == null) {
				reflected = this.reflected = this.computeReflected();
			}
			equal = obj.equals(reflected);
			return equal;
		}
		else {
			equal = false;
			return equal;
		}
	}

	@Override
	public final int hashCode() {
		// With owner hash o, name hash n and signature hash s, the result is (o*31 + n)*31 + s;
		// with no owner it is n*31 + s.
		int result = this.getOwner() == null ? 0 : this.getOwner().hashCode() * 31;
		result = (result + this.getName().hashCode()) * 31;
		result = result + this.getSignature().hashCode();

		return result;
	}

	@Override
	public final String toString() {
		Reflectable reflected = this.reflected;
		if (reflected == null) {
			this.reflected = reflected = this.computeReflected();
		}
		// computeReflected returns this, so unless something else set reflected, the text branches
		// run; the name "<init>" marks a constructor.
		if (reflected != this) {
			return reflected.toString();
		}
		else if ("<init>".equals(this.getName())) {
			return "constructor (Kotlin reflection is not available)";
		}
		else {
			return "function " + this.getName() + " (Kotlin reflection is not available)";
		}

	}
}
