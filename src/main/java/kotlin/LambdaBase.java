/*
 * Base for lambdas that carry a fixed arity; toString prints the first implemented interface's
 * generic type, without the kotlin.jvm.functions. prefix.
 */
package kotlin;

import java.io.Serializable;

public abstract class LambdaBase implements ArityFunction, Serializable {

	public final int arity;

	public LambdaBase(int arity) {
		this.arity = arity;
	}

	@Override
	public final int getArity() {
		return arity;
	}

	@Override
	public final String toString() {
		String name = getClass().getGenericInterfaces()[0].toString();
		if (name.startsWith("kotlin.jvm.functions.")) {
			// 21 is the length of "kotlin.jvm.functions.", so
			// "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
			name = name.substring(21);
		}
		return name;
	}
}
