package androidx.appcompat.app;

import android.view.MenuItem;

/** AndroidX's AppCompatActivity under the obfuscated name that the app's activities extend. */
public class i_2 extends AppCompatActivity {
    /**
     * Reached from BaseActivity.onOptionsItemSelected once it has handled Home and offered the item
     * to each visible fragment: the item counts as handled, so that FragmentActivity (fragment
     * 1.3.6), which hands an item the activity left unhandled to the fragments, does not hand it to
     * them a second time.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
