package app.handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.R;

import app.base.SplashActivity;
import app.member.MemberLinkHandler;
import app.pinyin.ActionHandler;
import app.startup.AppInitCallable;
import app.startup.ResultCheckTask;
import app.state.FallbackState;

/**
 * Posted by the splash screen's ResultCheckTask while the privacy terms are not agreed yet: asks
 * for agreement. Agreeing stores the flag and runs AppInitCallable (SDK setup, then the root
 * screen); declining closes the splash screen.
 */
public final class StartupHandler implements Runnable {

    public final Object task;
    public final int kind;
    public final Object result;

    public StartupHandler(Object task, int kind, Object result) {
        this.task = task;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        SplashActivity activity = ((ResultCheckTask) task).activity;
        if (activity.isFinishing()) {
            return;
        }
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.privacy_dialog_title, null);
        dialog.message(R.string.privacy_dialog_message, null, null);
        dialog.cancelable(false);
        FallbackState state = (FallbackState) FallbackState.lazyInstance.getValue();
        dialog.positiveButton(R.string.privacy_dialog_agree, null,
                new ActionHandler(state, dialog, new AppInitCallable(this)));
        dialog.negativeButton(R.string.privacy_dialog_decline, null,
                new MemberLinkHandler(activity, 6));
        dialog.show();
    }
}
