// Stand-in for kprogresshud's KProgressHUD builder state under the obfuscated name the app's code
// uses: a the dialog, b the window colour, c the corner radius, d the context, e the animation
// speed, f the maximum progress, g whether it dismisses itself at the maximum. a(int) sets the
// style: 1 a spinner, 2 to 4 a determinate view.
package io.github.rupinderjeet.kprogresshud;

import android.content.Context;
import android.widget.ProgressBar;

public class d_2 {
    public c_2 a;
    public int b;
    public float c;
    public Context d;
    public int e;
    public int f = 100;
    public boolean g;

    public void a(int style) {
        if (a == null || d == null) {
            return;
        }
        if (style == 1) {
            a.setIndicator(new ProgressBar(d));
        } else {
            a.setIndicator(new a_2(d));
        }
    }
}
