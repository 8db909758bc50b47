/*
 * Screen in the save-to flow for naming a new unit. onCreateView keeps the KEY_TEXT argument in
 * text before the base class builds the view. onViewCreated wires the cancel button to a
 * ClickDispatcher and the confirm button to a ClickAction that is given the EditText and this
 * fragment. createBinding verifies the required children and wraps the root LinearLayout in an
 * ActionDispatcher.
 */
package com.ou.zhika.root.usercard.saveto.sub;

import app.dictation.ClickAction;

import app.listener.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.R;

import androidx.viewbinding.ViewBindings;

import ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.ui2.ActionDispatcher;

public final class CreateUserUnitFragment extends BaseFragment<ActionDispatcher> {
    
    /**
     * Null when there are no arguments, no KEY_TEXT, or a value that is not a String.
     */
    public String text;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get("KEY_TEXT");
        } else {
            value = null;
        }

        Object result;
        // Only an exact String is kept. For example, a SpannableString passed as KEY_TEXT is a
        // CharSequence but not a String, so text becomes null.
        if (value instanceof String) {
            result = value;
        } else {
            result = null;
        }

        this.text = (String)result;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Button cancelButton = view.findViewById(R.id.button1);
        // Here the confirm button is button4, while the lesson screen uses button2.
        Button confirmButton = view.findViewById(R.id.button4);
        EditText editText = view.findViewById(R.id.editText);
        cancelButton.setOnClickListener(new ClickDispatcher(13, this));
        confirmButton.setOnClickListener(new ClickAction(editText, 11, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // viewId tracks the ID currently being looked up, so the exception names the missing view.
        // button and layout are reused only for the null checks, and just the root is kept.
        View rootView = getLayoutInflater().inflate(R.layout.activity_create_user_unit, null, false);
        int viewId = R.id.button1;
        Button button = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (button != null) {
            viewId = R.id.button4;
            button = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (button != null) {
                viewId = R.id.unitLayout;
                RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (layout != null) {
                    viewId = R.id.lessonLayout;
                    layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (layout != null) {
                        viewId = R.id.textView2;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (textView != null) {
                            viewId = R.id.editText;
                            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                            if (editText != null) {
                                return new ActionDispatcher(16, (LinearLayout) rootView);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
