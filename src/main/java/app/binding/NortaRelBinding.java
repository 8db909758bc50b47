package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the correction report screen: the send button, the text box, the rows of choice chips,
 * the character counter and the reported text.
 */
public final class NortaRelBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final Button confirmButton;
    public final EditText editText;
    public final LinearLayout chipContainer;
    public final TextView counterText;
    public final TextView sourceText;
    public final int kind;

    public NortaRelBinding(LinearLayout root, Button confirmButton, EditText editText, LinearLayout chipContainer, TextView counterText, TextView sourceText, int kind) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.chipContainer = chipContainer;
        this.counterText = counterText;
        this.sourceText = sourceText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
