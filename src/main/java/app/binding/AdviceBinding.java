package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the feedback form: submit button, image picker row and preview, contact and content
 * fields, and the character counter.
 */
public class AdviceBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button submitButton;
    public final LinearLayout imageLayout;
    public final EditText contactEdit;
    public final EditText contentEdit;
    public final ImageView imageView;
    public final TextView countText;
    /** The submit button and the image preview under the names the callbacks use. */
    public final Button sendButton;
    public final ImageView previewImage;

    public AdviceBinding(LinearLayout root, Button submitButton, LinearLayout imageLayout, EditText contactEdit,
                         EditText contentEdit, ImageView imageView, TextView countText) {
        this.root = root;
        this.submitButton = submitButton;
        this.imageLayout = imageLayout;
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.imageView = imageView;
        this.countText = countText;
        this.sendButton = submitButton;
        this.previewImage = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
