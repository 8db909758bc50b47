package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.model.WorkSpecEntry;

import java.util.ArrayList;
import java.util.List;


/** WorkManager's WorkConstraintsTracker under the name that the worker code calls. */
public class ConstraintTracker extends WorkConstraintsTracker {
    public ConstraintTracker(Context context, TaskExecutor executor, WorkConstraintsCallback callback) {
        super(context, executor, callback);
    }

    /** Tracks the constraints of these work specifications (WorkSpecEntry items). */
    public void track(List entries) {
        ArrayList specs = new ArrayList();
        for (Object entry : entries) {
            specs.add(((WorkSpecEntry) entry).spec);
        }
        replace(specs);
    }

    public boolean allConstraintsMet(String workId) {
        return areAllConstraintsMet(workId);
    }
}
