package app.workmanager;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.model.WorkSpecEntry;

/** WorkManager's WorkManagerImpl with the parts the worker code reads: its database and task executor. */
public final class WorkManagerCore {
    public final WorkManagerImpl manager;
    public final WorkStore database;
    public final TaskExecutor taskExecutor;

    public WorkManagerCore(WorkManagerImpl manager) {
        this.manager = manager;
        this.database = new WorkStore(manager);
        this.taskExecutor = manager.getWorkTaskExecutor();
    }

    public static WorkManagerCore getInstance(Context context) {
        return new WorkManagerCore(WorkManagerImpl.getInstance(context));
    }

    /** The work database. */
    public static final class WorkStore {
        public final WorkManagerImpl manager;

        public WorkStore(WorkManagerImpl manager) {
            this.manager = manager;
        }

        public SpecStore specDao() {
            return new SpecStore(manager);
        }
    }

    /** The stored work specifications. */
    public static final class SpecStore {
        public final WorkManagerImpl manager;

        public SpecStore(WorkManagerImpl manager) {
            this.manager = manager;
        }

        /** The specification of the work with this id; null when none is stored. */
        public WorkSpecEntry find(String id) {
            WorkSpec spec = manager.getWorkDatabase().workSpecDao().getWorkSpec(id);
            return spec != null ? new WorkSpecEntry(spec) : null;
        }
    }
}
