/*
 * Handles the reset-password form's buttons by index. The submit path reads the code, password and
 * repeat fields from the fragment's binding and checks them in order, stopping with a toast at the
 * first failure. Only after all checks pass does it post the fragment's email, the code and the
 * encoded password.
 */
package signup;

import android.support.v4.media.session.SessionHolder;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.user.User;
import com.ou.zhika.root.login.sub.ResetPwdFragment;

import java.util.ArrayList;

import app.callback3.UiCallbackHandler;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.util3.AppUtils2;
import binding.ResetPwdBinding;

/**
 * Buttons of the reset-password form. Index 0 goes back; index 1 checks the fields and sends the
 * emailed code with the new password (encoded like at sign-up); UiCallbackHandler kind 16 shows
 * the result.
 */
public final class ResetPwdClickListener implements View.OnClickListener {
    public final ResetPwdFragment fragment;
    /**
     * 0 is the back button; any other value submits.
     */
    public final int index;

    public ResetPwdClickListener(ResetPwdFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        ResetPwdBinding binding = (ResetPwdBinding) fragment.binding;
        // All three fields are trimmed, so a code of only spaces counts as empty and password
        // length is measured without surrounding spaces.
        String code = binding.codeEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();
        String repeat = binding.confirmPasswordEdit.getText().toString().trim();
        if (code.length() == 0) {
            AppHelper.showToastText("Please enter the code from the email", false);
            return;
        }
        // Bounds are inclusive: 6 and 20 characters pass, 5 or 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            AppHelper.showToastText("The password needs 6 to 20 characters", false);
            return;
        }
        // Compared after trimming, so "abc123 " and "abc123" match.
        if (!password.equals(repeat)) {
            AppHelper.showToastText("The two passwords differ", false);
            return;
        }
        ArrayList params = new ArrayList();
        StringFormatter.addParam(User.UserField.Email.getValue(), fragment.email, params);
        StringFormatter.addParam(User.UserField.UserCode.getValue(), code, params);
        // The trimmed password, not the raw field text, is what gets encoded and sent.
        StringFormatter.addParam(User.UserField.Password.getValue(), SessionHolder.encodeBase64(password), params);
        AppUtils2.sendRequest("https://service.example/app/login/resetpwd", HttpVerb.Post, params,
                new HttpCallback(1, new UiCallbackHandler(16, fragment)));
    }
}
