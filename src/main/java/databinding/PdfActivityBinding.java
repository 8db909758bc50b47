package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * View binding of the PDF preview screen (PdfActivity, layout activity_pdf): the root, its two
 * bottom buttons and the container that holds the rendered pages.
 */
public final class PdfActivityBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LinearLayout container;

    public PdfActivityBinding(@NonNull RelativeLayout root, @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull LinearLayout container) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
