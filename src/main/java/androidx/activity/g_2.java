package androidx.activity;

/**
 * The executor that ComponentActivity reports the first full draw through, under the obfuscated
 * name: b is the runnable waiting to run once.
 */
public final class g_2 {
    public Runnable b;
}
