/*
 * Dialog button handler that finishes this activity and every activity below it in the same task
 * affinity, then kills the app's own process.
 */
package app.verify;

import android.content.DialogInterface;
import android.os.Process;

import com.ou.zhika.StartActivity;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;
    public ExitOnClickListener(StartActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int it) {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
