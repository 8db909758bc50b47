/*
 * Handles taps on the two buttons of a row in the offline downloads list; kind picks the branch
 * and position is not kept. Both branches reach the OfflineDownloadsActivity through the adapter's
 * keyword dispatcher and open a dialog titled with the item's localized name, passing it a task
 * built from the item and activity. Kind 0 also needs a non-null sound id, a logged-in user and a
 * passing network check before its dialog, and shows a toast when the user is not logged in. Any
 * other kind opens its dialog at once with an ActionTask.
 */
package app.bookshelf;

import android.content.Context;
import android.view.View;

import app.callback3.SuspendTask;
import app.chapter.SoundDbInfo;
import app.click.OnlineBookAdapter;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.quota.LimitGuard;
import app.task.ActionTask;
import app.ui2.ActionDispatcher;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 takes the checked path with a SuspendTask, and any other
     * value takes the direct path with an ActionTask.
     */
    public final int kind;
    public final OnlineBookAdapter owner;
    public final SoundDbInfo item;

    public ButtonClickListener(OnlineBookAdapter owner, SoundDbInfo item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SoundDbInfo item = this.item;
        OnlineBookAdapter owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // With no dispatcher the tap does nothing; the target is cast to
                    // OfflineDownloadsActivity, so the dispatcher must wrap that activity.
                    ActionDispatcher dispatcher = (ActionDispatcher) owner.keyword;
                    if (dispatcher != null) {
                        OfflineDownloadsActivity activity = (OfflineDownloadsActivity) dispatcher.target;
                        String soundId = item.name;
                        // The item's name serves as the sound id, and without one the tap is
                        // ignored.
                        if (soundId != null) {
                            LimitGuard limitGuard = LimitGuard.INSTANCE;
                            if (StringFormatter.isLoggedIn()) {
                                // When the network check fails no dialog is opened here.
                                if (AppCompatUtils.checkNetwork(activity.getApplicationContext(), Boolean.TRUE)) {
                                    String title = activity.getString(2131886782);
                                    String question = activity.getString(2131886781);
                                    // The task holds the item, the activity and the sound id.
                                    SuspendTask task = new SuspendTask(item, activity, soundId, 4);
                                    AppCompatUtils.showDefaultDialog(title, item.localizedName, question, activity, task, 8);
                                }
                            } else {
                                Context appContext = TEApplication.appContext;
                                String text = AppCompatUtils.getAppContext().getString(2131886692);
                                AppHelper.showToastText(text, false);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // No login or network check on this path, only the dispatcher null check.
                    ActionDispatcher dispatcher = (ActionDispatcher) owner.keyword;
                    if (dispatcher != null) {
                        OfflineDownloadsActivity activity = (OfflineDownloadsActivity) dispatcher.target;
                        String title = activity.getString(2131886784);
                        String question = activity.getString(2131886783);
                        ActionTask task = new ActionTask(item, 9, activity);
                        AppCompatUtils.showDefaultDialog(title, item.localizedName, question, activity, task, 8);
                    }
                    return;
                }
        }
    }
}
