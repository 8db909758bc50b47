// Stand-in for kprogresshud's progress dialog under the obfuscated name the app's code uses. The
// fields are the ones the code reads and writes: a the determinate view (null for the spinner),
// d the label view, e the details view, f the label, g the details text, l the owning hud.
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class c_2 extends Dialog {
    public a_2 a;
    public TextView d;
    public TextView e;
    public String f;
    public String g;
    public final d_2 l;
    public final LinearLayout box;
    public View indicator;

    public c_2(d_2 owner, Context context) {
        super(context);
        this.l = owner;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xB0000000);
        indicator = new ProgressBar(context);
        box.addView(indicator);
        d = new TextView(context);
        d.setTextColor(0xFFFFFFFF);
        d.setVisibility(View.GONE);
        box.addView(d);
        e = new TextView(context);
        e.setTextColor(0xFFFFFFFF);
        e.setVisibility(View.GONE);
        box.addView(e);
        setContentView(box);
    }

    /** Puts view in place of the current indicator; a determinate view also becomes a. */
    public void setIndicator(View view) {
        int index = box.indexOfChild(indicator);
        box.removeView(indicator);
        box.addView(view, Math.max(index, 0));
        indicator = view;
        a = view instanceof a_2 ? (a_2) view : null;
        if (a != null) {
            a.setMax(l.f);
        }
    }
}
