package M1;

/** The error of a failed request of the stand-in HTTP client (see P1.f), wrapping its cause. */
public class n_2 extends Exception {
    public n_2(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
