/*
 * Keeps the reset-password form's views exactly as the constructor receives them. Each argument
 * goes into the field in the same position. No views are looked up here, and getRoot hands back
 * the outer LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;


/**
 * Views of the reset-password form: submit and back buttons, the emailed code, the new password
 * and its repetition.
 */
public final class ResetPwdBinding implements x0.a_2 {
    public final LinearLayout root;
    public final Button button;
    public final Button button1;
    public final EditText codeEdit;
    public final EditText passwordEdit;
    public final EditText confirmPasswordEdit;

    /**
     * Nothing is checked for null. A missing view only shows up when a caller reads that field.
     */
    public ResetPwdBinding(LinearLayout root, Button button, Button button1, EditText codeEdit, EditText passwordEdit, EditText confirmPasswordEdit) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
