package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

/**
 * AndroidX's ListViewAutoScrollHelper under the obfuscated name, with the state its scroll task
 * reads: o while it scrolls, m and n to reset the timing and to cancel the touch on the next
 * frame, a the scroller, c the view and q the list it scrolls; e() tells whether it should go on.
 */
public class f extends ListViewAutoScrollHelper {
    public boolean o;
    public boolean m;
    public boolean n;
    public a_2 a;

    public final View c;
    public final ListView q;

    public f(ListView list) {
        super(list);
        this.c = list;
        this.q = list;
    }

    public boolean e() {
        return shouldAnimate();
    }
}
