package app.aws;

import V6.p_2;

import app.callback.TaskLambda;

/**
 * The result handler of a sound request: gets (body, null) or (null, error message). Kind 0 hands
 * them to a TaskLambda; any other kind passes them on to the LazyValue it wraps.
 */
public final class LazyValue implements p_2 {
    public final int kind;
    public final Object target;

    public LazyValue(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object body, Object message) {
        switch (kind) {
            case 0:
                return ((TaskLambda) target).g(body, message);
            default:
                return ((LazyValue) target).g(body, message);
        }
    }
}
