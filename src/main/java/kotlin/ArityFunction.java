/*
 * Function type that reports how many parameters it takes, which the arity checks read.
 */
package kotlin;

import kotlin.Function;

public interface ArityFunction extends Function {
	int getArity();
}
