/*
 * Receives the outcome of the nickname text audit and finishes the sign-up that
 * SignUpClickListener started. It holds the fragment and the trimmed phone, nickname and password,
 * and for each result either calls submitSignUp with them or shows a toast and re-enables the
 * submit button.
 */
package app.signup;

import kotlin.Unit;

import V6.q_2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.audit.AuditStatus;
import app.helper.AppHelper;

import com.ou.zhika.root.login.sub.SignUpFragment;

public final class SignUpResultCallback implements q_2 {

    public final SignUpFragment fragment;
    public final String nickname;
    public final String password;
    public final String phone;

    public SignUpResultCallback(SignUpFragment fragment, String phone, String nickname, String password) {
        this.fragment = fragment;
        this.phone = phone;
        this.nickname = nickname;
        this.password = password;
    }

    @Override
    public final Object f(Object successArg, Object statusArg, Object detailArg) {
        boolean success = (Boolean) successArg;
        AuditStatus status = (AuditStatus) statusArg;
        String detail = (String) detailArg;
        Intrinsics.checkNotNullParameter(status, "rtn");
        AppHelper.postInitTask();
        if (success) {
            AuditStatus normal = AuditStatus.Normal;
            SignUpFragment signUpFragment = this.fragment;
            // Only AuditStatus.Normal submits; any other status shows the resource string, two
            // spaces and the detail, so a null detail leaves the message ending in two spaces.
            if (status == normal) {
                signUpFragment.submitSignUp(this.phone, this.nickname, this.password);
            } else {
                if (detail == null) {
                    detail = "";
                }
                AppHelper.showToastText(signUpFragment.getString(2131887139) + "  " + detail, false);
                // The form can be sent again with another nickname.
                ((app.binding.SignUpBinding) signUpFragment.binding).submitButton.setEnabled(true);
            }
        } else {
            // the audit request itself failed: sign up anyway
            this.fragment.submitSignUp(this.phone, this.nickname, this.password);
        }

        // The return value is always Unit.INSTANCE, so callers get no result from it.
        return Unit.INSTANCE;
    }
}
