package app.wxlogin;

import app.audit.AuditStatus;
import app.audit.AuditStatusParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Deferred hand-over of a finished text or image audit (kind 3): callback(checked, status, message).
 * The audit is checked only when its job state is "Success"; its result code gives the status.
 */
public final class LoginTask implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final String state;
    public final String result;
    public final String message;

    public LoginTask(Function3 callback, String state, String result, String message, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.result = result;
        this.message = message;
    }

    @Override
    public Object invoke() {
        boolean checked = "Success".equals(state);
        AuditStatus status = checked ? AuditStatusParser.fromValue(result) : AuditStatus.Unknown;
        callback.invoke(checked, status, message);
        return Unit.INSTANCE;
    }
}
