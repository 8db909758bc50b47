/*
 * Runnable with two modes chosen by its constructor and held in phase, which also fixes the
 * runtime types of the shared source, target, data and key fields. Phase 0 calls a helper with the
 * name and value, then posts a kind-5 DispatchTask to the handler. Phase 1 checks that the work
 * with the given UUID is still running, records the foreground info, starts a service for it and
 * completes the future, or fails the future with the exception.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.handler.DispatchTask;
import app.listener.CallbackHandler;
import app.model.StringFormatter;
import app.owner.DisposableOwner;
import app.resource.Releasable;

import B0.j_2;

import L0.o_2;

import M0.k_2;

import java.util.UUID;

public final class ForegroundServiceTask extends DisposableOwner implements Runnable {

    public final Object source;
    public final Object target;
    public final Object data;
    public final int phase;

    public ForegroundServiceTask(o_2 listenableWorkerFuture, k_2 future, UUID requestId, j_2 foregroundInfo, Context context) {
        phase = 1;
        source = listenableWorkerFuture;
        target = future;
        data = foregroundInfo;
        key = requestId;

        this.context = context;
    }
    public final Context context;
    public final Object key;

    public ForegroundServiceTask(Context context, String name, String value, CallbackHandler listener, Handler handler) {
        phase = 0;
        this.context = context;
        this.target = name;
        this.key = value;
        this.data = listener;
        this.source = handler;
        // The follow-up DispatchTask (kind 5) releases the listener through disposable.
        this.disposable = (Releasable) listener::dispose;
    }

    @Override
    public final void run() {
        // Any phase other than 1 takes the default branch.
        int phaseCopy = phase;

        switch (phaseCopy) {
            case 1:
                break;

            default:

                android.support.v4.media.session.a_2.u(context, (String) target, (String) key);
                DispatchTask runnable = new DispatchTask(5, this);
                ((Handler) source).post(runnable);
                return;
        }

        try {
            // When the future's a field already holds an M0.a_2, the service step is skipped and
            // the future still completes with null.
            if (!(((k_2) target).a instanceof M0.a_2)) {
                String id = ((UUID) key).toString();
                int kind;
                // A state of 0 or a finished state throws, and the catch below hands that
                // exception to the future instead of letting it escape run.
                if ((kind = ((o_2) source).c.e(id)) != 0 && !StringFormatter.isFinishedState(kind)) {
                    ((o_2) source).b.g(id, (j_2) data);
                    Intent intent = J0.a_2.b(context, id, (j_2) this.data);
                    context.startService(intent);
                } else {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
            }

            ((k_2) target).j(null);
        } catch (Throwable t) {
            ((k_2) target).k(t);
        }

    }
}
