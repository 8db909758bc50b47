package app.work;

import androidx.work.ListenableWorker;

import app.concurrent.SettableResult;

/** A worker that another one hands its work to: f() starts it and gives the future of its result. */
public final class DelegateWorker {
    public final ListenableWorker worker;

    public DelegateWorker(ListenableWorker worker) {
        this.worker = worker;
    }

    public SettableResult f() {
        return new SettableResult(worker.startWork());
    }
}
