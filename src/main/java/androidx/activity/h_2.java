package androidx.activity;

/** AndroidX's ComponentActivity under the obfuscated name; k runs the activity's own back handling. */
public abstract class h_2 extends ComponentActivity {
    public static void k(h_2 activity) {
        activity.onBackPressed();
    }
}
