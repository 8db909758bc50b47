// Stand-in for kprogresshud's determinate progress view under the obfuscated name the app's code
// uses: a horizontal progress bar; a(int) sets the progress.
package io.github.rupinderjeet.kprogresshud;

import android.content.Context;
import android.widget.ProgressBar;

public class a_2 extends ProgressBar {
    public a_2(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void a(int progress) {
        setProgress(progress);
    }
}
