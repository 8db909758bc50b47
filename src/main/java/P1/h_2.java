package P1;

import M6.b_2;

/** A response step attached to a request (see i_2.b): its kind and the step it runs. */
public final class h_2 {
    public final int kind;
    public final b_2 step;

    public h_2(int kind, b_2 step) {
        this.kind = kind;
        this.step = step;
    }
}
