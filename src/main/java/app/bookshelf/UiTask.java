/*
 * Carries the outcome of an operation, a success flag plus an optional message, back to the screen
 * that started it, and applies it when run() is called. kind decides what target is: 0 an
 * OfflineDownloadsActivity, 1 a DictationResultActivity, 2 a ProfileActivity, and any other value
 * a two-argument callback. The ProfileActivity constructor fixes kind at 2 and the callback
 * constructor at 3, while the BaseActivity constructor takes kind from its caller, so that caller
 * must pass the number matching the activity's real class or the cast in run() fails. run()
 * returns Unit.INSTANCE on every branch.
 */
package app.bookshelf;

import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.p1_2;
import app.binding.ProfileBinding;

import app.base.BaseActivity;
import app.handler.ResourceHandler;
import app.callback.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.helper.AppHelper;
import kotlin.Unit;
import app.plan.PlanViewHelper;

import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.ou.zhika.root.login.profile.ProfileActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;

public final class UiTask implements Task {
    /**
     * Chooses both the branch in run() and the type target is cast to.
     */
    public final int kind;
    public final Object target;
    public final boolean success;
    /**
     * Can be null; each branch below handles null differently.
     */
    public final String message;

    public UiTask(ProfileActivity activity, boolean success, String message) {
        kind = 2;
        target = activity;
        this.success = success;
        this.message = message;
    }

    @Override
    public final Object run() {
        BaseAdapter adapter = null;
        Unit unit = Unit.INSTANCE;
        String message = this.message;
        boolean success = this.success;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    OfflineDownloadsActivity activity = (OfflineDownloadsActivity) target;
                    if (success) {
                        AppHelper.showToast(2131886794);
                        ResourceHandler binding = activity.binding;
                        // Only a BaseAdapter can be told to redraw, so a list with any other
                        // adapter type is left untouched after the toast.
                        ListAdapter listAdapter = ((ListView) binding.secondary).getAdapter();
                        if (listAdapter instanceof BaseAdapter) {
                            adapter = (BaseAdapter) listAdapter;
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failure with no message falls back to the same string resource that
                        // the success toast shows.
                        if (message == null) {
                            message = activity.getString(2131886794);
                        }
                        AppHelper.showToastText(message, false);
                    }
                    return unit;
                }
            case 1:
                {
                    if (success) {
                        DictationResultActivity activity = (DictationResultActivity) target;
                        activity.reloadResults();
                        activity.updateViews();
                    } else {
                        AppHelper.showToastText(message, false);
                    }
                    return unit;
                }
            case 2:
                {
                    ProfileActivity activity = (ProfileActivity) target;
                    ProfileBinding binding = activity.binding;
                    Button copyButton = (Button) binding.copyButton;
                    TextView userCodeView = (TextView) binding.userCode;
                    // The user code and its copy button appear only when the call succeeded and
                    // returned a value; otherwise both are hidden.
                    if (success && message != null) {
                        userCodeView.setText("\u7528\u6237\u7f16\u53f7: ".concat(message));
                        PlanViewHelper.setGone(userCodeView, false);
                        PlanViewHelper.setGone(copyButton, false);
                        activity.userCode = message;
                    } else {
                        PlanViewHelper.setGone(userCodeView, true);
                        PlanViewHelper.setGone(copyButton, true);
                        // userCode takes message in both branches, so after a failure it holds
                        // whatever came back, possibly null.
                        activity.userCode = message;
                    }
                    return unit;
                }
            default:
                {
                    ((Function2) target).invoke(success, message);
                    return unit;
                }
        }
    }

    /**
     * kind must match the activity passed: 0 for OfflineDownloadsActivity, 1 for
     * DictationResultActivity, 2 for ProfileActivity.
     */
    public UiTask(boolean success, BaseActivity activity, String message, int kind) {
        this.kind = kind;
        this.success = success;
        target = activity;
        this.message = message;
    }

    /**
     * Callback form: run() hands success and message to handler.
     */
    public UiTask(boolean success, String text, String message, Function2 handler) {
        kind = 3;
        this.success = success;
        this.message = message;
        target = handler;
    }
}
