package app.binding;

import android.widget.Button;

import bindings.LayoutBinding;

/** The sign-up form's binding as its text watcher sees it: the button that submits the form. */
public abstract class SignUpBinding implements LayoutBinding {
    public final Button signUpButton;

    protected SignUpBinding(Button signUpButton) {
        this.signUpButton = signUpButton;
    }
}
