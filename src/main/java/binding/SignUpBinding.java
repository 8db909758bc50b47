package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.ou.android.customui.button.IconTextButton;

/**
 * Views of the sign-up form: the agree toggle and its linked terms text, back and submit buttons,
 * and the email, nickname, password and repeated-password fields (text .. text4).
 */
public final class SignUpBinding extends app.binding.SignUpBinding implements x0.a_2 {
    public final LinearLayout root;
    public final IconTextButton button;
    public final TextView view1;
    public final Button button1;
    public final Button button2;
    public final EditText text;
    public final EditText text2;
    public final EditText text3;
    public final EditText text4;

    public SignUpBinding(LinearLayout root, IconTextButton button, TextView view1, Button button1, Button button2,
                         EditText text, EditText text2, EditText text3, EditText text4) {
        super(text, text2, text3, text4, button, button2);
        this.root = root;
        this.button = button;
        this.view1 = view1;
        this.button1 = button1;
        this.button2 = button2;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
