package com.ou.zhika.root.login.sub;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import binding.LoginBinding;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.R;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.User;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.base.BaseActivity;
import app.base.BaseNavFragment;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.helper.TextLinkifier;
import app.login.AccountLoginManager;
import app.login.DispatchListener;
import app.login.SignInCallback;
import app.login.qq.QqLoginManager;
import app.model.StringFormatter;
import app.share.LoginCallback;
import app.share.ShareChannel;
import app.util5.AppUtils;
import app.wxlogin.WxLoginManager;

import java.util.ArrayList;

/**
 * Start screen of the login flow (the mainFragment of LoginActivity's graph): email and password
 * login, links to the sign-up and forgotten-password forms, the linked terms text, and the
 * HUAWEI ID, WeChat and QQ buttons. Every login ends in loginResult: on success the login screen
 * closes, otherwise the reason is shown.
 */
public final class LoginFragment extends BaseNavFragment<LoginBinding> {

    /** Told the outcome of every login started here, whatever the channel. */
    public final Function2<Boolean, String, Unit> loginResult = (success, message) -> {
        onLoginResult(success != null && success, message);
        return Unit.INSTANCE;
    };

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131492970, null, false);
        return new LoginBinding((LinearLayout) inflate, (Button) need(inflate, R.id.btnBack),
                (EditText) need(inflate, R.id.editAccount), (EditText) need(inflate, R.id.editPassword),
                (IconTextButton) need(inflate, R.id.iconTextButton), (TextView) need(inflate, R.id.signUpInfoText),
                (Button) need(inflate, R.id.button0), (Button) need(inflate, R.id.btnSignUp),
                (Button) need(inflate, R.id.button1), (Button) need(inflate, R.id.button2),
                (Button) need(inflate, R.id.button3), (Button) need(inflate, R.id.button4));
    }

    /**
     * The child view with the given id. Same check as the other login forms: the exception names
     * the first view missing from the layout.
     */
    private static View need(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LoginBinding b = (LoginBinding) this.binding;
        Intrinsics.checkNotNull(b);
        b.backButton.setOnClickListener(v -> finishHost());
        // The ripple layout hands clicks to its child, whose parent (the button) is toggled.
        b.agreeButton.setOnClickListener(new app.member.SelectToggleListener(0));
        b.loginButton.setOnClickListener(v -> loginWithEmail());
        b.signUpButton.setOnClickListener(v -> openScreen(SignUpFragment.class));
        b.forgotButton.setOnClickListener(v -> openScreen(SendCodeFragment.class));
        b.huaweiButton.setOnClickListener(v -> loginWith(ShareChannel.Huawei));
        b.wechatButton.setOnClickListener(v -> loginWith(ShareChannel.Wechat));
        b.qqButton.setOnClickListener(v -> loginWith(ShareChannel.QQ));
        // The terms and privacy texts open their pages (LinkSpan, DispatchListener kind 8).
        ArrayList<String> terms = new ArrayList<>();
        terms.add(requireContext().getString(2131886461));
        terms.add(requireContext().getString(2131886459));
        TextLinkifier.linkify(b.agreementText, terms, new DispatchListener(8, this));
    }

    /**
     * Opens the screen of the login graph that shows the given fragment (sign-up, or the
     * send-code form of a forgotten password).
     */
    public final void openScreen(Class<?> screen) {
        NavGraph graph = NavHostFragment.findNavController(this).getGraph();
        for (NavDestination destination : graph) {
            if (destination instanceof FragmentNavigator.Destination
                    && screen.getName().equals(((FragmentNavigator.Destination) destination).getClassName())) {
                BaseNavFragment.navigate$default(this, destination.getId(), null, null, 6);
                return;
            }
        }
    }

    /** The agree toggle must be on before any login; it shakes and a toast asks for it otherwise. */
    public final boolean checkAgreed() {
        LoginBinding b = (LoginBinding) this.binding;
        if (b == null) {
            return false;
        }
        if (!b.agreeButton.isSelected()) {
            AppUtils.rotateView(b.agreeButton, 3, 250L);
            AppHelper.showResToast(R.string.signup_agree_terms_first);
            return false;
        }
        return true;
    }

    // Checks the fields and sends the email login, with the password encoded as at sign-up
    public final void loginWithEmail() {
        LoginBinding b = (LoginBinding) this.binding;
        if (b == null) {
            return;
        }
        String email = b.emailEdit.getText().toString().trim();
        String password = b.passwordEdit.getText().toString().trim();
        if (email.length() == 0 || !AppUtils.isValidEmail(email)) {
            AppHelper.showResToast(R.string.signup_invalid_email);
            return;
        }
        if (password.length() == 0) {
            AppHelper.showResToast(R.string.signup_password_empty);
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            AppHelper.showResToast(R.string.signup_password_length);
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        b.emailEdit.clearFocus();
        b.passwordEdit.clearFocus();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideKeyboard();
        }
        b.loginButton.setEnabled(false);
        if (activity != null) {
            AppHelper.showMessageRes(activity, R.string.loading);
        }
        HwLoginManager manager = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        manager.loginType = ShareChannel.Email;
        ArrayList<Object> params = new ArrayList<>();
        StringFormatter.addParam(User.UserField.Email.getValue(), email, params);
        StringFormatter.addParam(User.UserField.LoginIdentifier.getValue(), email, params);
        StringFormatter.addParam(User.UserField.Password.getValue(),
                android.support.v4.media.session.SessionHolder.encodeBase64(password), params);
        StringFormatter.addParam(User.UserField.LoginType.getValue(), ShareChannel.Email.getValue(), params);
        StringFormatter.addParam(User.UserField.DeviceType.getValue(), "Android", params);
        // The reply fills the manager's user (SoundDownloadCallback kind 3) before loginResult runs.
        manager.postLogin(params, loginResult);
        AnalyticsEvents.logEvent("login_email");
    }

    /**
     * Starts a third-party login. The channel is kept as the manager's login type, so the sign-in
     * screen's result that LoginActivity hands to HwLoginManager goes to the right SDK; the SDK's
     * answer comes back through a LoginCallback to HwLoginManager.onLoginResult and then to
     * loginResult.
     */
    public final void loginWith(ShareChannel channel) {
        if (!checkAgreed()) {
            return;
        }
        HwLoginManager manager = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        manager.loginType = channel;
        switch (channel) {
            case Huawei: {
                AccountLoginManager account = (AccountLoginManager) ((Lazy) AccountLoginManager.DEFAULT_HANDLER).getValue();
                account.listener = new LoginCallback(manager, channel, loginResult, 0);
                // A silent sign-in first: its account goes to handleLoginSuccess (DispatchListener),
                // its failure to SignInCallback, which opens the sign-in screen; that screen answers
                // under request code 1000 (HwLoginManager.onActivityResult).
                account.accountService = AccountAuthManager.getService(requireActivity(), AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
                Task<AuthAccount> task = account.accountService.silentSignIn();
                task.addOnSuccessListener(new DispatchListener(3, account));
                task.addOnFailureListener(new SignInCallback(account, requireActivity()));
                break;
            }
            case QQ: {
                QqLoginManager qq = AppHelper.getQqLoginManager();
                qq.callback = new LoginCallback(manager, channel, loginResult, 1);
                // QQ answers through tokenListener, which HwLoginManager also hands the result of
                // QQ's login screen.
                qq.getTencent().login(requireActivity(), "all", qq.tokenListener);
                break;
            }
            default: {
                WxLoginManager wx = android.support.v4.media.session.SessionHolder.getWxLoginManager();
                wx.callback = new LoginCallback(manager, ShareChannel.Wechat, loginResult, 2);
                IWXAPI api = wx.getApi();
                if (!api.isWXAppInstalled()) {
                    wx.startQrLogin(requireActivity());
                    break;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                if (!api.sendReq(req)) {
                    wx.notifyFailure(new Exception("WeChat login could not start"));
                }
                break;
            }
        }
        AnalyticsEvents.logEvent("login_" + channel.getValue());
    }

    /** Hides the progress message; a success closes the login screen, a failure says why. */
    public final void onLoginResult(boolean success, String message) {
        AppHelper.postInitTask();
        LoginBinding b = (LoginBinding) this.binding;
        if (b != null) {
            b.loginButton.setEnabled(true);
        }
        if (success) {
            HwLoginManager manager = android.support.v4.media.session.SessionHolder.getHwLoginManager();
            // Email logins have nothing to audit: this marks name and avatar as checked and saves
            // the user (the other channels are audited in HwLoginManager.onLoginResult).
            if (manager.loginType == ShareChannel.Email) {
                manager.auditLoginContent(ShareChannel.Email, manager.userName, null);
            }
            String name = manager.getUserName2();
            AppHelper.showToastText(name != null ? "Logged in: " + name : "Logged in", false);
            finishHost();
        } else {
            AppHelper.showToastText("Login failed: " + (message != null ? message : ""), false);
        }
    }
}
