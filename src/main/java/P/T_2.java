package P;

/**
 * AndroidX's ViewPropertyAnimatorListener as the copied animator listener (AnimatorCallbacks kind
 * 2) calls it: c() on start, a() on end, b() on cancel.
 */
public interface T_2 {
    void a();

    void b();

    void c();
}
