package app.plan.picker;

import app.callback.TaskLambda;

/** Takes the piece count picked for a day: what TaskLambda does for the same arguments. */
public final class PieceCountChangeHandler implements V6.p_2 {
    private final TaskLambda handler;

    public PieceCountChangeHandler(Object first, Object second, Object third, int which) {
        this.handler = new TaskLambda(first, second, third, which);
    }

    @Override
    public Object g(Object first, Object second) {
        return handler.invoke(first, second);
    }
}
