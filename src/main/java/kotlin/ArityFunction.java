package kotlin;

import base.Invocable;

/**
 * A function object that reports how many parameters it takes.
 */
public interface ArityFunction extends Invocable {
	int getArity();
}
