package L0;

import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

import B0.j_2;

/**
 * WorkManager's WorkForegroundUpdater under the obfuscated name. The library's keeps its foreground
 * processor and work spec DAO in fields that are not public, so they are b and c here.
 */
public final class o_2 {
    public final Processor b;
    public final Specs c;

    public o_2(ForegroundProcessor processor, WorkSpecDao workSpecDao) {
        this.b = new Processor(processor);
        this.c = new Specs(workSpecDao);
    }

    /** g moves a work spec's worker into the foreground. */
    public static final class Processor {
        private final ForegroundProcessor processor;

        Processor(ForegroundProcessor processor) {
            this.processor = processor;
        }

        public void g(String workSpecId, j_2 foregroundInfo) {
            processor.startForeground(workSpecId, foregroundInfo.a);
        }
    }

    /** e is a work spec's state as 1 + its ordinal, or 0 when there is no such work spec. */
    public static final class Specs {
        private final WorkSpecDao workSpecDao;

        Specs(WorkSpecDao workSpecDao) {
            this.workSpecDao = workSpecDao;
        }

        public int e(String workSpecId) {
            WorkInfo.State state = workSpecDao.getState(workSpecId);
            return state == null ? 0 : state.ordinal() + 1;
        }
    }
}
