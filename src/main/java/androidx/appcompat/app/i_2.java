package androidx.appcompat.app;

/** AndroidX's AppCompatActivity under the obfuscated name that the app's activities extend. */
public class i_2 extends AppCompatActivity {
}
