/*
 * Checks under Robolectric that MainThreadExecutor posts work to the main looper, and that app
 * resources resolve with fixed ids and strings.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ou.zhika.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void executeQueuesOnTheMainLooperInsteadOfRunningInline() {
        AtomicBoolean ran = new AtomicBoolean();
        new MainThreadExecutor(0).execute(() -> ran.set(true));
        assertFalse(ran.get());
        // Idling the shadowed main looper runs the posted task. The earlier false result shows
        // that execute did not run it inline.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }

    @Test
    public void resourcesComeFromTheAppPackageWithPinnedIds() {
        // The exact id value is asserted, so regenerated resources with different ids fail here.
        assertEquals(0x7f090415, R.id.textView);
        assertEquals("Zhika", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
