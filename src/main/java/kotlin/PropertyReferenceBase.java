/*
 * Base for property references. It decodes the flags into top-level and synthetic, caches a
 * reflected form, and defines equality by owner, name, signature and receiver. A synthetic
 * reference acts as its own reflected form and never calls computeReflected.
 */
package kotlin;

import core.callback.PropertyRef;
import core.callback.Reflectable;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceBase extends CallableBase implements PropertyRef {

	// Bit 1 of the flags marks a top-level property, bit 2 a synthetic one
	public final boolean isSynthetic;

	public PropertyReferenceBase(int i, Class ownerClass, Object receiver, String name, String signature) {
		super(receiver, ownerClass, name, signature, (i & 1) == 1);
		// For example, i = 3 sets both, giving a top-level owner and a synthetic reference, while
		// i = 0 sets neither.
		isSynthetic = (i & 2) == 2;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		else if (other instanceof PropertyReferenceBase) {
			PropertyReferenceBase that = (PropertyReferenceBase) other;

			boolean equal = this.getOwner().equals(that.getOwner())
				&& this.name.equals(that.name)
				&& this.signature.equals(that.signature)
				&& Intrinsics.areEqual(this.receiver, that.receiver);

			return equal;
		}

		boolean equal;
		// Any other PropertyRef decides equality against this reference's reflected form, not
		// against this object.
		if (other instanceof PropertyRef) {
			equal = other.equals(this.getReflected());
			return equal;
		}
		else {
			equal = false;
			return equal;
		}
	}

	@Override
	public final int hashCode() {
		// The receiver is left out, so references equal by owner, name and signature share a hash:
		// (o*31 + n)*31 + s.
		int result = this.getOwner().hashCode() * 31;
		result = (result + this.name.hashCode()) * 31;
		result = result + this.signature.hashCode();

		return result;
	}

	public final Reflectable getReflected() {
		Reflectable reflected = this.reflected;
		// This check comes before the cache read, so the reflected field is neither used nor
		// filled for synthetic references.
		if (isSynthetic) return this;
		if (reflected == null) {
			this.reflected = reflected = this.computeReflected();
		}
		return reflected;
	}

	public final String toString() {
		Reflectable r = this.getReflected();
		if (r != this) {
			return r.toString();
		}
		else {
			return "property " + this.name + " (Kotlin reflection is not available)";
		}
	}
}
