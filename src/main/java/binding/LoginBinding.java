package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ou.android.customui.button.IconTextButton;

/**
 * Views of the login start screen: back, the email and password fields, the agree toggle and its
 * linked terms text, the login button, the links to sign-up and to the forgotten-password form,
 * and the HUAWEI ID, WeChat and QQ login buttons.
 */
public final class LoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button backButton;
    public final EditText emailEdit;
    public final EditText passwordEdit;
    public final IconTextButton agreeButton;
    public final TextView agreementText;
    public final Button loginButton;
    public final Button signUpButton;
    public final Button forgotButton;
    public final Button huaweiButton;
    public final Button wechatButton;
    public final Button qqButton;

    public LoginBinding(LinearLayout root, Button backButton, EditText emailEdit, EditText passwordEdit,
                        IconTextButton agreeButton, TextView agreementText, Button loginButton, Button signUpButton,
                        Button forgotButton, Button huaweiButton, Button wechatButton, Button qqButton) {
        this.root = root;
        this.backButton = backButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.agreeButton = agreeButton;
        this.agreementText = agreementText;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.forgotButton = forgotButton;
        this.huaweiButton = huaweiButton;
        this.wechatButton = wechatButton;
        this.qqButton = qqButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
