/*
 * Shows the signed-in user's profile once onCreate confirms the session's login manager has a user
 * id; without one it opens the login screen and closes itself. With a user, it fills the avatar
 * and name, hides the code row and copy button, wires both buttons, and sends a GET request for
 * the user code keyed by the user id, answered through nested callback dispatchers that hold this
 * activity. copyUserCode reads userCode, so it does nothing until that field is set. Account
 * removal runs only after the confirmation dialog's positive button.
 */
package com.ou.zhika.root.login.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.SessionHolder;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.R;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.User;

import java.util.ArrayList;

import app.aws.CallbackDispatcher;
import app.base.BaseActivity;
import app.binding.ProfileBinding;
import app.callbacks.ActionDispatcher;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.util3.AppUtils2;
import kotlin.Unit;

/**
 * The signed-in user's profile: avatar, name and the user code from the server (with a copy
 * button), and removing the account (ActionDispatcher kind 17; UiCallbackHandler kind 15 then
 * logs off and closes this screen).
 */
public class ProfileActivity extends BaseActivity {

    public static final int noneValue = 0;
    public static final int defaultFlag = 0;

    /**
     * Assigned in createContentView; onCreate dereferences it after super.onCreate returns.
     */
    public ProfileBinding binding;
    /** Set by UiTask kind 2 when the user code request ends; null until then or on failure. */
    public String userCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public View createContentView() {
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        View root = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        binding = ProfileBinding.bind(root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HwLoginManager manager = SessionHolder.getHwLoginManager();
        // Nobody logged in (the header reads "Log in"): the login screen opens instead.
        if (manager.userId == null) {
            app.util5.AppUtils.startLoginActivity(this);
            finish();
            return;
        }
        binding.avatar.setImageBitmap(manager.getAvatar());
        binding.userName.setText(manager.getUserName2());
        // The code row and copy button both start with setGone(..., true), before any code has
        // arrived.
        PlanViewHelper.setGone(binding.userCode, true);
        PlanViewHelper.setGone(binding.copyButton, true);
        binding.copyButton.setOnClickListener(view -> copyUserCode());
        binding.removeButton.setOnClickListener(view -> confirmRemoveAccount());
        // Copied into a local so the value checked is the same one sent as the parameter.
        Integer userId = manager.userId;
        if (userId != null) {
            ArrayList params = new ArrayList();
            StringFormatter.addParam(User.UserField.UserId.getValue(), userId, params);
            // The reply passes through HttpCallback kind 0, then CallbackDispatcher 3, then
            // CallbackDispatcher 18, which holds this activity.
            AppUtils2.sendRequest("https://api.service.example/app/login/user_code", HttpVerb.Get, params,
                    new HttpCallback(0, new CallbackDispatcher(3, new CallbackDispatcher(18, this))));
        }
    }

    public final void copyUserCode() {
        // A tap before the reply has set the code does nothing.
        if (userCode == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("user code", userCode));
        AppHelper.showResToast(R.string.profile_code_copied);
    }

    public final void confirmRemoveAccount() {
        // The dialog is built with the library's default behavior.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.profile_remove_account, null);
        dialog.message(R.string.profile_remove_confirm, null, null);
        // The Kotlin callback must return Unit, hence Unit.INSTANCE; removal itself is
        // ActionDispatcher kind 17.
        dialog.positiveButton(R.string.profile_remove_account, null, it -> {
            new ActionDispatcher(17, this).invoke();
            return Unit.INSTANCE;
        });
        // Cancel has no callback, so it only closes the dialog.
        dialog.negativeButton(android.R.string.cancel, null, null);
        dialog.show();
    }
}
