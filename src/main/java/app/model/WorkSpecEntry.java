package app.model;

import androidx.work.impl.model.WorkSpec;

/** A stored work's specification: WorkManager's WorkSpec. */
public final class WorkSpecEntry {
    public final WorkSpec spec;

    public WorkSpecEntry(WorkSpec spec) {
        this.spec = spec;
    }
}
