package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.concurrent.SettableResult;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * WorkManager's ConstraintTrackingWorker with the state its start task reads: a the context, b
 * the work's id (b.a), input values (b.b.a) and executor (b.c), f the parameters, g the lock
 * that guards h (constraints became unmet), i the future of the result and j the worker it
 * delegates to; k is the log tag.
 */
public class ConstraintTrackingWorker extends androidx.work.impl.workers.ConstraintTrackingWorker {
    public static final String k = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");
    public final Context a;
    public final Params b;
    public final WorkerParameters f;
    public final Object g = new Object();
    public volatile boolean h;
    public final SettableResult i = new SettableResult();
    public DelegateWorker j;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.a = context;
        this.b = new Params(params);
        this.f = params;
    }

    /** The parts of the work's parameters that the start task reads. */
    public static final class Params {
        public final UUID a;
        public final Inputs b;
        public final Executor c;

        public Params(WorkerParameters params) {
            this.a = params.getId();
            this.b = new Inputs(params.getInputData().getKeyValueMap());
            this.c = params.getBackgroundExecutor();
        }
    }

    /** The work's input values by key. */
    public static final class Inputs {
        public final Map a;

        public Inputs(Map values) {
            this.a = values;
        }
    }
}
