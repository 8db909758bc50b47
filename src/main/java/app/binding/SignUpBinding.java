package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import bindings.LayoutBinding;

/**
 * The sign-up form's views under the names that its listeners use: the email, nickname, password
 * and repeated-password fields, the agree toggle, and the button that submits the form
 * (submitButton, also signUpButton).
 */
public abstract class SignUpBinding implements LayoutBinding {
    public final EditText phoneEdit;
    public final EditText nicknameEdit;
    public final EditText passwordEdit;
    public final EditText confirmPasswordEdit;
    public final View agreeView;
    public final Button submitButton;
    public final Button signUpButton;

    protected SignUpBinding(EditText phoneEdit, EditText nicknameEdit, EditText passwordEdit,
                            EditText confirmPasswordEdit, View agreeView, Button submitButton) {
        this.phoneEdit = phoneEdit;
        this.nicknameEdit = nicknameEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.agreeView = agreeView;
        this.submitButton = submitButton;
        this.signUpButton = submitButton;
    }
}
