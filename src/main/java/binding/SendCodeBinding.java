package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;


/**
 * Views of the send-code form: back button, send button and the email field.
 */
public final class SendCodeBinding implements x0.a_2 {
    public final LinearLayout root;
    public final Button button;
    public final Button button1;
    public final EditText editText;

    public SendCodeBinding(LinearLayout root, Button button, Button button1, EditText editText) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
