/*
 * Wraps one task listener together with the executor it is to be called on and a lock that guards
 * the listener reference. The constructor used fixes kind. notifyComplete then uses kind and the
 * finished task's state to decide whether to post a dispatch object onto the executor; that object
 * carries this holder, and for kinds 1 to 3 it also carries the task. clear sets the listener to
 * null under the same lock, whatever the kind.
 */
package app.tasks;

import app.concurrent2.CanceledListener;
import app.concurrent2.CompletionListener;
import app.concurrent2.FailureListener;
import app.concurrent2.SuccessListener;
import app.handler.ArgumentDispatchTask;
import app.handler.DispatchTask;

import java.util.concurrent.Executor;

public final class TaskListenerHolder {
    // 0: canceled listener, 1: completion listener, 2: failure listener, 3: success listener
    public final int kind;
    public final Executor executor;
    /**
     * Guards only listener; kind and executor are final and are set once in a constructor.
     */
    public final Object lock;
    public Object listener;

    public TaskListenerHolder(MainThreadExecutor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    private final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void clearListenerOnce() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void clearListenerNow() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    public final void clear() {
        switch (this.kind) {
            case 0:
                clearListener();
                return;
            case 1:
                clearListenerOnce();
                return;
            case 2:
                clearListenerNow();
                return;
            default:
                synchronized (this.lock) {
                    this.listener = null;
                }
                return;
        }
    }

    /**
     * Kind 0 posts only for a canceled task. Kind 1 always posts. Kind 2 posts only when the task
     * neither succeeded nor was canceled, and kind 3 only when it succeeded and was not canceled.
     * For example, a canceled task reaches a kind 0 holder but is skipped by kind 2 and kind 3
     * holders.
     */
    public final void notifyComplete(final SettableTask task) {
        switch (this.kind) {
            case 0:
                if (task.canceled) {
                    DispatchTask runnable = new DispatchTask(7, this);
                    this.executor.execute(runnable);
                }
                return;
            case 1:
                ArgumentDispatchTask runnable2 = new ArgumentDispatchTask(this, 13, task);
                this.executor.execute(runnable2);
                return;
            case 2:
                // The cast below holds because the kind 2 constructor accepts only a
                // MainThreadExecutor.
                if (!task.isSuccessful() && !task.canceled) {
                    ArgumentDispatchTask runnable3 = new ArgumentDispatchTask(this, 14, task);
                    ((MainThreadExecutor) this.executor).execute(runnable3);
                    return;
                }
                return;
            default:
                if (task.isSuccessful() && !task.canceled) {
                    ArgumentDispatchTask runnable4 = new ArgumentDispatchTask(this, 15, task);
                    this.executor.execute(runnable4);
                    return;
                }
                return;
        }
    }

    public TaskListenerHolder(Executor executor, CanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    public TaskListenerHolder(Executor executor, CompletionListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    public TaskListenerHolder(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }
}
