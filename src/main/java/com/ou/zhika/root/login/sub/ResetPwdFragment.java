/*
 * Form fragment with three text fields and two buttons. It takes an email from its arguments,
 * inflates and validates its layout into a ResetPwdBinding, and attaches ResetPwdClickListener
 * instances to the buttons. onCreateView stores email before the base class builds the view, so
 * the value is already in place when onViewCreated wires the listeners.
 */
package com.ou.zhika.root.login.sub;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ResetPwdBinding;

import app.base.BaseBindingFragment;

import app.util5.b_2;

import signup.ResetPwdClickListener;

public final class ResetPwdFragment extends BaseBindingFragment<ResetPwdBinding> {
    /**
     * Null when the fragment has no arguments or they lack KEY_EMAIL. It is read again on each
     * onCreateView, so a recreated view sees the current arguments.
     */
    public String email;

    @Override
    public final x0.a_2 createBinding() {
        // Each required id is stored in id before its lookup. A null result skips the rest of the
        // nesting and reaches the throw below, with id naming the missing view.
        View inflate = getLayoutInflater().inflate(2131492971, null, false);
        int id = 2131296444;
        Button button = (Button) b_2.j(inflate, id);
        if (button != null) {
            id = 2131296476;
            Button button2 = (Button) b_2.j(inflate, id);
            if (button2 != null) {
                id = 2131296558;
                if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                    id = 2131296621;
                    if (((LinearLayout) b_2.j(inflate, id)) != null) {
                        id = 2131296718;
                        EditText editText = (EditText) b_2.j(inflate, id);
                        if (editText != null) {
                            id = 2131296719;
                            EditText editText2 = (EditText) b_2.j(inflate, id);
                            if (editText2 != null) {
                                id = 2131296720;
                                EditText editText3 = (EditText) b_2.j(inflate, id);
                                if (editText3 != null) {
                                    id = 2131297328;
                                    if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                                        id = 2131297400;
                                        if (((TextView) b_2.j(inflate, id)) != null) {
                                            // Only the two buttons and the three EditTexts are
                                            // passed on. The two RelativeLayouts, the LinearLayout
                                            // and the TextView must exist but are not kept.
                                            return new ResetPwdBinding((LinearLayout) inflate, button, button2, editText, editText2, editText3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The last assigned id becomes its resource name
        // in the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BaseBundle arguments = getArguments();
        this.email = arguments != null ? arguments.getString("KEY_EMAIL") : null;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The base class must have set this.binding by now, and checkNotNull throws if it has not.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ResetPwdBinding resetPwdBinding = (ResetPwdBinding) viewBinding;
        // Listeners are attached only after super.onViewCreated, and both get this fragment. They
        // differ only in the int code, 0 for button1 and 1 for button.
        resetPwdBinding.button1.setOnClickListener(new ResetPwdClickListener(this, 0));
        resetPwdBinding.button.setOnClickListener(new ResetPwdClickListener(this, 1));
    }
}
