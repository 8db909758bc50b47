package g1;

import android.view.View;
import androidx.tracing.Trace;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById and androidx.tracing's Trace under the obfuscated name that the code calls. */
public final class b_2 {
    private b_2() {
    }

    public static void a(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean z() {
        return Trace.isEnabled();
    }
}
