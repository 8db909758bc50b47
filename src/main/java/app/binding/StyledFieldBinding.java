package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.u_2;

import com.ou.android.customui.button.IconTextButton;

/**
 * The eight fields are plain Objects whose types depend on kind, so callers must cast them
 * according to kind.
 */
public final class StyledFieldBinding implements x0.a_2 {
    // 0 and 1 hold views of two layouts, 2 holds styles read from the theme
    public final int kind;
    @NonNull
    public final Object root;
    @NonNull
    public final Object actionButton;
    @NonNull
    public final Object iconOne;
    @NonNull
    public final Object iconTwo;
    @NonNull
    public final Object iconThree;
    @NonNull
    public final Object textButton;
    @NonNull
    public final Object scroll;
    @NonNull
    public final Object paint;

    /**
     * Kind 2 reads attributes from a style found through a theme attribute. Indices 1–4 and 7–9
     * feed the Object fields; index 6 sets the paint color.
     */
    public StyledFieldBinding(@NonNull Context context) {
        this.kind = 2;
        int styleAttributeName = g4.a_2.I(context, 2130903732, com.google.android.material.datepicker.q_2.class.getCanonicalName());
        TypedArray styledAttributes = context.obtainStyledAttributes(styleAttributeName, T1.a_2.A);
        // A missing attribute yields resource id 0, which is passed on unchanged.
        root = u_2.b(context, styledAttributes.getResourceId(3, 0));
        textButton = u_2.b(context, styledAttributes.getResourceId(1, 0));
        scroll = u_2.b(context, styledAttributes.getResourceId(2, 0));
        iconOne = u_2.b(context, styledAttributes.getResourceId(4, 0));
        ColorStateList tintedColor = g5.c_2.j(context, styledAttributes, 6);
        int intextColor = styledAttributes.getResourceId(8, 0);
        iconTwo = u_2.b(context, intextColor);
        int popupTextColor = styledAttributes.getResourceId(7, 0);
        iconThree = u_2.b(context, popupTextColor);
        int backgroundColor = styledAttributes.getResourceId(9, 0);
        actionButton = u_2.b(context, backgroundColor);
        // The paint takes the default color of the index 6 color list.
        paint = new Paint();
        ((Paint)paint).setColor(tintedColor.getDefaultColor());
        // Recycled only after every index has been read, since a recycled TypedArray must not be
        // read again.
        styledAttributes.recycle();
    }

    @Override
    @NonNull
    public View h() {
        // Kind 0 returns root as a LinearLayout. Any other kind returns scroll as a ScrollView.
        switch(kind) {
            case 0:
                return (LinearLayout) root;
            default:
                return (ScrollView) scroll;
        }
    }

    /**
     * Kind 1: the ScrollView root is stored in scroll, and the LinearLayout argument goes in root.
     */
    public StyledFieldBinding(@NonNull ScrollView rootView, @NonNull Button startDateButton, @NonNull ImageView textStartDate,
                               @NonNull RelativeLayout textStartDate2, @NonNull LinearLayout endDateButton, @NonNull TextView textEndDate,
                               @NonNull TextView textEndDate2, @NonNull TextView textEndDate3) {
        this.kind = 1;
        this.scroll = rootView;
        this.actionButton = startDateButton;
        this.iconOne = textStartDate;
        this.iconTwo = textStartDate2;
        this.root = endDateButton;
        this.iconThree = textEndDate;
        this.textButton = textEndDate2;
        this.paint = textEndDate3;
    }

    /**
     * Kind 0: the LinearLayout root goes in root, the checkbox LinearLayout in scroll, and the
     * EditText in paint.
     */
    public StyledFieldBinding(@NonNull LinearLayout rootView, @NonNull IconTextButton buttonTwo, @NonNull IconTextButton buttonClearFilter,
                               @NonNull IconTextButton buttonClearAll, @NonNull Button buttonOK, @NonNull Button buttonAll, @NonNull LinearLayout checkBoxLayout,
                               @NonNull EditText editText3) {
        this.kind = 0;
        this.root = rootView;
        this.iconOne = buttonTwo;
        this.iconTwo = buttonClearFilter;
        this.iconThree = buttonClearAll;
        this.actionButton = buttonOK;
        this.textButton = buttonAll;
        this.scroll = checkBoxLayout;
        this.paint = editText3;
    }

}
