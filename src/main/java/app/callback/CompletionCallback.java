package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Follow-up of an import task: hands its result to the handler. Kind 6 passes the count collected
 * in an int counter; kinds 5 and 7 pass the imported book or unit.
 */
public final class CompletionCallback implements Function0<Unit> {
    public final Function1 handler;
    public final int kind;
    public final Object result;

    public CompletionCallback(Function1 handler, int kind, Object result) {
        this.handler = handler;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Unit invoke() {
        if (kind == 6) {
            handler.invoke(Integer.valueOf(((Ref.IntRef) result).element));
        } else {
            handler.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
