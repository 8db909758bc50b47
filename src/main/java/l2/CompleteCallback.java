package l2;

/** The callback a progress indicator delegate calls, a(), once its last cycle has ended. */
public interface CompleteCallback {
    void a();
}
