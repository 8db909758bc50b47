/*
 * A one-argument Kotlin function that casts its argument to Number and returns Boolean.TRUE for
 * every input; an argument that is not a Number throws ClassCastException.
 */
package app.seekbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    /**
     * Shared instance, built with arity 1.
     */
    public static final AlwaysTrueFunction instance = new AlwaysTrueFunction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Boolean.TRUE;
    }

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }
}
