/*
 * Form fragment with one text field and two buttons. createBinding inflates the layout, confirms
 * that every required view exists and builds a SendCodeBinding. onViewCreated then attaches
 * SendCodeClickListener instances with codes 0 and 1 to the two buttons, once the base class has
 * set the binding.
 */
package com.ou.zhika.root.login.sub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.SendCodeBinding;

import app.base.BaseBindingFragment;

import app.util5.b_2;

import signup.SendCodeClickListener;

public final class SendCodeFragment extends BaseBindingFragment<SendCodeBinding> {
    @Override
    public final x0.a_2 createBinding() {
        // The id variable is updated before each lookup, so when a lookup returns null the throw
        // below reports exactly that view.
        View inflate = getLayoutInflater().inflate(2131492972, null, false);
        int id = 2131296476;
        Button button = (Button) b_2.j(inflate, id);
        if (button != null) {
            id = 2131296538;
            Button button2 = (Button) b_2.j(inflate, id);
            if (button2 != null) {
                id = 2131296558;
                if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                    id = 2131296621;
                    if (((LinearLayout) b_2.j(inflate, id)) != null) {
                        id = 2131296717;
                        EditText editText = (EditText) b_2.j(inflate, id);
                        if (editText != null) {
                            id = 2131297328;
                            if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                                id = 2131297400;
                                if (((TextView) b_2.j(inflate, id)) != null) {
                                    // Only the two buttons and the EditText are kept. The layouts
                                    // and the TextView are checked for presence only.
                                    return new SendCodeBinding((LinearLayout) inflate, button, button2, editText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and it names the missing view by resource
        // name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // checkNotNull throws if the base class has not set the binding before this point.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SendCodeBinding sendCodeBinding = (SendCodeBinding) viewBinding;
        sendCodeBinding.button.setOnClickListener(new SendCodeClickListener(this, 0));
        sendCodeBinding.button1.setOnClickListener(new SendCodeClickListener(this, 1));
    }
}
