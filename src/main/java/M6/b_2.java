package M6;

/** A step of a request's response handling under the obfuscated name; kind picks the step. */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
