package androidx.lifecycle;

/**
 * The lifecycle of the whole process under the obfuscated name: a counts the started activities,
 * b the resumed ones, c records that ON_PAUSE was sent and d that ON_STOP was sent; f sends the
 * events.
 */
public class C_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    /** The registry of this lifecycle; d sends one event to its observers. */
    public static final class Registry extends LifecycleRegistry {
        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void d(Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }
}
