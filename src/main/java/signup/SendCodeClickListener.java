/*
 * Handles the send-code form's back and send buttons. The send path checks the typed email against
 * Android's EMAIL_ADDRESS pattern and disables the send button. It then issues a GET, handing
 * binding, email and fragment to TaskLambda kind 7 for the answer.
 */
package signup;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.user.User;
import com.ou.zhika.root.login.sub.SendCodeFragment;

import java.util.ArrayList;

import app.callback.TaskLambda;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.util3.AppUtils2;
import binding.SendCodeBinding;

/**
 * Buttons of the send-code form. Index 0 goes back; index 1 asks the server to email a
 * verification code, and the result (TaskLambda kind 7) opens the reset form for that email.
 */
public final class SendCodeClickListener implements View.OnClickListener {
    public final SendCodeFragment fragment;
    /**
     * 0 is the back button; any other value sends the code request.
     */
    public final int index;

    public SendCodeClickListener(SendCodeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        SendCodeBinding binding = (SendCodeBinding) fragment.binding;
        // Trimmed before matching, so leading or trailing spaces do not fail the check.
        String email = binding.editText.getText().toString().trim();
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppHelper.showToastText("Please enter a valid email", false);
            return;
        }
        // Disabled before the request so repeated taps cannot send more requests while one is
        // pending; it is not re-enabled here.
        binding.button1.setEnabled(false);
        ArrayList params = new ArrayList();
        StringFormatter.addParam(User.UserField.Email.getValue(), email, params);
        AppUtils2.sendRequest("https://service.example/app/login/sendcode", HttpVerb.Get, params,
                new HttpCallback(1, new TaskLambda(binding, email, fragment, 7)));
    }
}
