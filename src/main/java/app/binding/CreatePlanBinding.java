/*
 * Collects the plan creation screen's views as final fields. The constructor stores each argument
 * once, and getRoot returns contentView, the outer LinearLayout. No field or parameter is marked
 * @NonNull, so nothing here stops a null from being stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrilia.materialtextfield.MaterialTextField;
import com.ou.android.customui.button.IconTextButton;
import com.ou.android.customui.picker.NumberPickerView;

/**
 * Views of the plan creation screen: the two option rows, the create, curve-link, day-list and
 * saved-plans buttons, the six review box buttons, the piece count picker, four labels and the
 * plan name field.
 */
public final class CreatePlanBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentView;
    public final LinearLayout extraLayout;
    public final LinearLayout extraOptionsLayout;
    public final Button createButton;
    public final Button secondaryButton;
    public final Button pieceCountButton;
    public final Button footerView;
    /**
     * The six review box buttons are separate fields numbered 1 to 6, not an array, so code that
     * walks all the boxes has to name each one.
     */
    public final IconTextButton boxButton1;
    public final IconTextButton boxButton2;
    public final IconTextButton boxButton3;
    public final IconTextButton boxButton4;
    public final IconTextButton boxButton5;
    public final IconTextButton boxButton6;
    public final NumberPickerView piecePicker;
    public final TextView createdDateText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView wordCountText;
    /**
     * The plan name field is held as the library's MaterialTextField type rather than a plain
     * EditText.
     */
    public final MaterialTextField nameField;

    /**
     * Takes nineteen views in field order. Several share the Button or TextView type, so a
     * positional swap, such as createButton for secondaryButton, would compile and only show up on
     * screen.
     */
    public CreatePlanBinding(LinearLayout contentView, LinearLayout extraLayout, LinearLayout extraOptionsLayout,
            Button createButton, Button secondaryButton, Button pieceCountButton, Button footerView,
            IconTextButton boxButton1, IconTextButton boxButton2, IconTextButton boxButton3,
            IconTextButton boxButton4, IconTextButton boxButton5, IconTextButton boxButton6,
            NumberPickerView piecePicker, TextView createdDateText, TextView summaryText, TextView titleText,
            TextView wordCountText, MaterialTextField nameField) {
        this.contentView = contentView;
        this.extraLayout = extraLayout;
        this.extraOptionsLayout = extraOptionsLayout;
        this.createButton = createButton;
        this.secondaryButton = secondaryButton;
        this.pieceCountButton = pieceCountButton;
        this.footerView = footerView;
        this.boxButton1 = boxButton1;
        this.boxButton2 = boxButton2;
        this.boxButton3 = boxButton3;
        this.boxButton4 = boxButton4;
        this.boxButton5 = boxButton5;
        this.boxButton6 = boxButton6;
        this.piecePicker = piecePicker;
        this.createdDateText = createdDateText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.wordCountText = wordCountText;
        this.nameField = nameField;
    }

    @Override
    public View getRoot() {
        // Returns contentView; the other two LinearLayouts, extraLayout and extraOptionsLayout,
        // are never returned as the root.
        return contentView;
    }
}
