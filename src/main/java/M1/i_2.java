package M1;

import kotlin.jvm.functions.Function3;

/**
 * One side of a request's handler: kind 0 passes a value on success, any other kind an error on
 * failure; both call handler(request, body, value or error).
 */
public class i_2 {
    public final int kind;
    public final Function3 handler;

    public i_2(int kind, Function3 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    public void a(Object request, Object body, Object valueOrError) {
        handler.invoke(request, body, valueOrError);
    }
}
