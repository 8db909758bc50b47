package app.operation;

/** The state of a WorkManager operation: in progress, succeeded (SuccessResult) or failed (FailureResult). */
public interface OperationState {
}
