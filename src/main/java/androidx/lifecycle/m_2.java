package androidx.lifecycle;

/** A lifecycle state (AndroidX's Lifecycle.State, s) as the back-stack entries keep their host's. */
public final class m_2 {
    public final Lifecycle.State s;

    public m_2(Lifecycle.State s) {
        this.s = s;
    }
}
