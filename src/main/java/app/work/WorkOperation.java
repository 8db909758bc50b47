package app.work;

import app.operation.OperationState;

/** A WorkManager operation, whose state starts as IN_PROGRESS. */
public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState() {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    };
}
