package androidx.appcompat.app;

/** AndroidX's AppCompatDialogFragment under the obfuscated name that the app's dialog fragments extend. */
public class F_2 extends AppCompatDialogFragment {
}
