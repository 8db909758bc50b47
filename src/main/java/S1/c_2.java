package S1;

/**
 * The outcome of a request of the stand-in HTTP client (see P1.f): a() the value (null on
 * failure) and b() the error (null on success).
 */
public final class c_2 {
    public final Object value;
    public final Throwable error;

    public c_2(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public Object a() {
        return value;
    }

    public Throwable b() {
        return error;
    }
}
