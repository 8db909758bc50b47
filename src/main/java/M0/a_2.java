package M0;

/** What a k_2 holds in a once it is cancelled. */
public final class a_2 {
}
