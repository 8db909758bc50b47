/*
 * Sign-up form fragment. createBinding inflates and validates a layout with four text fields, two
 * buttons, an IconTextButton and a link text. onViewCreated attaches click listeners, turns two
 * resource strings in the link text into clickable links, and shares one text watcher between two
 * fields. submitSignUp shows a progress message, builds the email, user name, processed password
 * and device type into a parameter list, and posts it through AppUtils2.request. The reply goes to
 * a UiCallbackHandler that is bound to this fragment.
 */
package com.ou.zhika.root.login.sub;

import J6.s_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.SignUpBinding;

import app.callback3.UiCallbackHandler;

import com.ou.android.customui.button.IconTextButton;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.android.network.RequestOption;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.User;

import app.base.BaseBindingFragment;

import app.util5.b_2;

import app.helper.AppHelper;

import app.helper.TextLinkifier;

import java.util.ArrayList;

import app.ui.listeners.MultiTextWatcher;

import app.login.DispatchListener;

import params.ParamUtils;
import app.model.StringFormatter;

import app.signup.SignUpClickListener;

import app.member.SelectToggleListener;

import app.util3.AppUtils2;

public final class SignUpFragment extends BaseBindingFragment<SignUpBinding> {
    /**
     * Created once with the fragment and re-added to the new text and text3 fields on each
     * onViewCreated, so both fields report to this single watcher.
     */
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(7, this);

    @Override
    public final x0.a_2 createBinding() {
        // Each required id is stored in id before its lookup. The first null result falls through
        // to the throw, with id naming that view.
        View inflate = getLayoutInflater().inflate(2131492973, null, false);
        int id = 2131296407;
        IconTextButton iconTextButton = (IconTextButton) b_2.j(inflate, id);
        if (iconTextButton != null) {
            id = 2131296408;
            TextView textView = (TextView) b_2.j(inflate, id);
            if (textView != null) {
                id = 2131296476;
                Button button = (Button) b_2.j(inflate, id);
                if (button != null) {
                    id = 2131296542;
                    Button button2 = (Button) b_2.j(inflate, id);
                    if (button2 != null) {
                        id = 2131296558;
                        if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                            id = 2131296621;
                            if (((LinearLayout) b_2.j(inflate, id)) != null) {
                                id = 2131296717;
                                EditText editText = (EditText) b_2.j(inflate, id);
                                if (editText != null) {
                                    id = 2131296718;
                                    EditText editText2 = (EditText) b_2.j(inflate, id);
                                    if (editText2 != null) {
                                        id = 2131296719;
                                        EditText editText3 = (EditText) b_2.j(inflate, id);
                                        if (editText3 != null) {
                                            id = 2131296721;
                                            EditText editText4 = (EditText) b_2.j(inflate, id);
                                            if (editText4 != null) {
                                                id = 2131297328;
                                                if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                                                    id = 2131297400;
                                                    if (((TextView) b_2.j(inflate, id)) != null) {
                                                        // Every looked-up view is kept except the two
                                                        // RelativeLayouts, the LinearLayout and the last
                                                        // TextView, which must exist but are not stored.
                                                        return new SignUpBinding((LinearLayout) inflate, iconTextButton, textView, button, button2, editText, editText2, editText3, editText4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message names that view by its
        // resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SignUpBinding signUpBinding = (SignUpBinding) viewBinding;
        // Both buttons get a SignUpClickListener bound to this fragment, with code 0 for button1
        // and code 1 for button2.
        signUpBinding.button1.setOnClickListener(new SignUpClickListener(this, 0));
        signUpBinding.button2.setOnClickListener(new SignUpClickListener(this, 1));
        // The two strings are added in a fixed order and rebuilt on every onViewCreated, so a
        // recreated view links against freshly read resources.
        ArrayList arrayList = new ArrayList();
        String string = requireContext().getString(2131886461);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(string);
        String string2 = requireContext().getString(2131886459);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(string2);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        SignUpBinding signUpBinding2 = (SignUpBinding) viewBinding2;
        // The link handler is a DispatchListener that holds this fragment, so link taps are
        // handled against it.
        TextLinkifier.linkify(signUpBinding2.view1, arrayList, new DispatchListener(9, this));
        IconTextButton agreeButton = signUpBinding.button;
        // Unlike the other listeners, this one is given no fragment, only the code 3.
        agreeButton.setOnClickListener(new SelectToggleListener(3));
        boolean insideIconButton = agreeButton.getParent() instanceof IconTextButton;
        EditText editText = signUpBinding.text;
        MultiTextWatcher multiTextWatcher = this.textWatcher;
        editText.addTextChangedListener(multiTextWatcher);
        signUpBinding.text3.addTextChangedListener(multiTextWatcher);
    }

    // Shows a progress toast and sends the sign-up request to the server
    public final void submitSignUp(String email, String userName, String password) {
        // The progress message is shown before the null checks below. If userName or password is
        // null, the message is already on screen when the exception is thrown.
        AppHelper.showMessageRes(getActivity(), 2131887142);
        Object companion = HwLoginManager.Companion;
        HwLoginManager hwLoginManager = android.support.v4.media.session.a_2.H();
        UiCallbackHandler callback = new UiCallbackHandler(17, this);
        hwLoginManager.getClass();
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        // The parameter list begins as whatever J6.i_2.w0 returns, and the four fields are then
        // added in order.
        ArrayList params = J6.i_2.w0(s_2.a);
        ParamUtils.addParam(User.Key.Email.getValue(), email, params);
        ParamUtils.addParam(User.Key.UserName.getValue(), userName, params);
        // Email and userName are added exactly as given, while the password goes through a_2.w
        // before it is added.
        ParamUtils.addParam(User.Key.Password.getValue(), android.support.v4.media.session.a_2.w(password), params);
        // The device type is always the fixed string Android, whatever device the app is running
        // on.
        ParamUtils.addParam(User.Key.DeviceType.getValue(), "Android", params);
        RequestOption[] options = RequestOption.values();
        // The parameters are sent as a POST, and the response is passed through an HttpCallback to
        // the UiCallbackHandler built above with this fragment.
        AppUtils2.request("https://service.example/app/login/signup", HttpVerb.Post, params,
                new HttpCallback(1, callback));
    }
}
