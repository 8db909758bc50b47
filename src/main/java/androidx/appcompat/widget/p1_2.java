package androidx.appcompat.widget;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.binding.AdviceBinding;

/** The advice screen's binding under the obfuscated name that the code builds it as. */
public class p1_2 extends AdviceBinding {
    public p1_2(LinearLayout root, Button submitButton, LinearLayout imageLayout, EditText contactEdit,
                EditText contentEdit, ImageView imageView, TextView countText) {
        super(root, submitButton, imageLayout, contactEdit, contentEdit, imageView, countText);
        this.c = root;
        this.d = submitButton;
        this.e = imageLayout;
        this.f = contactEdit;
        this.g = contentEdit;
        this.h = imageView;
        this.b = countText;
    }

    /** The same views as the named fields, under the obfuscated names the feedback screen reads. */
    public final LinearLayout c;
    public final Button d;
    public final LinearLayout e;
    public final EditText f;
    public final EditText g;
    public final ImageView h;
    public final TextView b;

    /** The content field under the obfuscated name the code reads. */
    public EditText getG() {
        return contentEdit;
    }
}
