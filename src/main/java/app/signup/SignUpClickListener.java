/*
 * Handles clicks on the sign-up screen: action 0 goes back, and any other action validates the
 * form and starts sign-up. The trimmed inputs pass a fixed series of checks, and the first failing
 * check shows one toast and stops. When the remote audit switch resolves to 1, the nickname is
 * sent to a text audit service and SignUpResultCallback decides whether submitSignUp runs;
 * otherwise submitSignUp runs at once. The submit button is disabled before that, and
 * SignUpResultCallback re-enables it after a rejected audit.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import app.audit.AuditResultListener;
import app.base.BaseActivity;
import app.base.BaseNavFragment;
import app.binding.SignUpBinding;
import app.config.RemoteConfig;
import app.core.ContextHolder;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.umeng.UmengBucketConfig;
import app.util5.AppUtils;
import app.verify.CosSecrets;
import text.TextUtils2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.login.sub.SignUpFragment;
import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.model.ci.audit.PostTextAuditRequest;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

public final class SignUpClickListener implements View.OnClickListener {

    public final int action;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpFragment fragment = this.fragment;
        // Only 0 is special; every other action value falls into the default branch and submits
        // the form.
        switch (this.action) {
            case 0:
                BaseNavFragment.popBackStack(fragment, 3);
                return;
            default:
                Object targetObject = fragment.binding;
                // Throws NullPointerException when binding is null, before the cast below is
                // reached.
                Intrinsics.checkNotNull(targetObject);
                SignUpBinding _this = (SignUpBinding) targetObject;

                // All four fields are trimmed, so leading and trailing spaces count toward neither
                // the length limits nor the password match.
                String phone = TextUtils2.trim(_this.phoneEdit.getText().toString());
                String pwd = TextUtils2.trim(_this.passwordEdit.getText().toString());
                String repeat = TextUtils2.trim(_this.confirmPasswordEdit.getText().toString());
                String name = TextUtils2.trim(_this.nicknameEdit.getText().toString());

                // An empty value and one that fails isValidEmail both show the same toast.
                if (phone.length() == 0 || !AppUtils.isValidEmail(phone)) {
                    AppHelper.showResToast(2131887132);
                    return;
                }
                // Empty checks come before length checks, in field order, so the user sees only
                // the first missing field.
                if (name.length() == 0) {
                    AppHelper.showResToast(2131887135);
                    return;
                }
                if (pwd.length() == 0) {
                    AppHelper.showResToast(2131887133);
                    return;
                }
                if (repeat.length() == 0) {
                    AppHelper.showResToast(2131887134);
                    return;
                }
                // Nicknames of 20 or more characters are rejected, so 19 is the longest accepted;
                // a 20-character name stops here.
                if (name.length() >= 20) {
                    AppHelper.showResToast(2131887143);
                    return;
                }
                // Password length must be 6 to 20 inclusive: lengths 5 and 21 fail, lengths 6 and
                // 20 pass.
                if (pwd.length() < 6 || pwd.length() > 20) {
                    AppHelper.showResToast(2131887137);
                    return;
                }
                // Compared after trimming, so "abc123 " and "abc123" count as equal.
                if (!pwd.equals(repeat)) {
                    AppHelper.showResToast(2131887136);
                    return;
                }

                View vAgree = _this.agreeView;
                // When the agreement view is not selected, rotateView runs on it, a toast is shown
                // and sign-up stops.
                if (!vAgree.isSelected()) {
                    AppUtils.rotateView(vAgree, 3, 250L);
                    AppHelper.showResToast(2131887131);
                    return;
                }

                // Disabled before any network work so further taps are ignored while sign-up is in
                // progress.
                _this.submitButton.setEnabled(false);

                // clear focus
                _this.phoneEdit.clearFocus();
                _this.nicknameEdit.clearFocus();
                _this.passwordEdit.clearFocus();
                _this.confirmPasswordEdit.clearFocus();

                // The keyboard is hidden only when f() returns a BaseActivity; any other result
                // skips that step.
                androidx.appcompat.app.i_2 af1 = fragment.f();
                BaseActivity baseActivity = af1 instanceof BaseActivity ? (BaseActivity) af1 : null;
                if (baseActivity != null) baseActivity.hideKeyboard();

                Object settings = AppSettings.INSTANCE;
                // The map value is cast to Integer, and the audit runs only when the resolved
                // value is exactly 1; e.g. a remote 0 submits directly even if the key's default
                // is 1, and a missing remote value falls back to that default.
                Integer auditSwitch = (Integer) RemoteConfig.getInstance().values.get("CosAuditCheckForSignup_is_ON");
                // the remote value wins over the key's default
                if ((auditSwitch != null ? auditSwitch.intValue()
                        : ConfigKey.CosAuditCheckForSignup_is_ON.getDefaultValue()) == 1) {
                    // The progress dialog is shown only on the audit path.
                    AppHelper.showProgressDialog(fragment.f(), 2131887138);

                    CosSecrets secrets = CosSecrets.INSTANCE;
                    String secretId = secrets.getSecretId();
                    String secretKey = secrets.getSecretKey();
                    Context appContext = TEApplication.appContext;
                    Context context = ContextHolder.getContext();
                    String bucketName = UmengBucketConfig.bucket;
                    // Requests are signed with these keys and a 300-second key lifetime; the
                    // CIService below pairs them with an HTTPS config for the ap-shanghai region.
                    ShortTimeCredentialProvider provider = new ShortTimeCredentialProvider(secretId, secretKey, 300L);
                    CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                            .setRegion("ap-shanghai").setDebuggable(true).isHttps(true).builder();
                    Intrinsics.checkNotNullExpressionValue(config, "builder(...)");
                    CIService ret = new CIService(context, config, provider);

                    // The callback keeps the trimmed phone, nickname and password, so the later
                    // submitSignUp gets exactly the values validated above.
                    SignUpResultCallback callback = new SignUpResultCallback(fragment, phone, name, pwd);
                    // the nickname is text-audited before the account is created
                    if (name.length() != 0) {
                        String bucket = UmengBucketConfig.bucket;
                        String encodedName = android.support.v4.media.session.a_2.w(name);
                        Intrinsics.checkNotNullExpressionValue(encodedName, "encodeString(...)");
                        PostTextAuditRequest tar = new PostTextAuditRequest(bucket);
                        // The encoded nickname is the audited content, while the raw nickname is
                        // sent as the data id.
                        tar.setContent(encodedName);
                        tar.setDataId(name);
                        tar.setCallbackVersion("Detail");
                        // onClick returns at once; the result later reaches SignUpResultCallback
                        // through AuditResultListener, which decides whether submitSignUp runs.
                        ret.postTextAuditAsync(tar, new AuditResultListener(callback));
                    }
                } else {
                    // Audit off: the account is submitted immediately with the trimmed values and
                    // no progress dialog is shown.
                    fragment.submitSignUp(phone, name, pwd);
                }
                // Logged after either branch for each attempt that passed validation, before any
                // audit result has arrived.
                AnalyticsEvents.logEvent("signup");
        }
    }
}
