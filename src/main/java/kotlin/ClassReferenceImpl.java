/*
 * Class reference built from a plain java.lang.Class with no reflection library behind it. The
 * name argument is not kept, so two references are equal, and hash alike, exactly when they wrap
 * the same Class.
 */
package kotlin;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassContainer {
	public final Class jClass;

	public ClassReferenceImpl(String name, Class jClass) {
		Intrinsics.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}

	@Override
	public final Class getJavaClass() {
		return jClass;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ClassReferenceImpl) {
			boolean equals = Intrinsics.areEqual(this.jClass, ((ClassReferenceImpl) obj).jClass);
			if (equals) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int result = this.jClass.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// Prints the Class's own text followed by a note that reflection is unavailable.
		return this.jClass + " (Kotlin reflection is not available)";
	}
}
