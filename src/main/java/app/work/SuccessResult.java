package app.work;

import app.operation.OperationState;

/** The state of an operation that succeeded. */
public final class SuccessResult implements OperationState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
