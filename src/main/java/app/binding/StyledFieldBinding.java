/*
 * Serves three uses through eight untyped fields. Kinds 0 and 1 hold the views of two layouts
 * passed to their constructors. Kind 2 resolves the Material calendar style from the context's
 * theme and reads day styles, year entries and a range fill color out of it. getRoot picks the
 * root field by kind, and the field names do not match what each kind stores; for example, kind 1
 * keeps a TextView in paint.
 */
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

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.ou.android.customui.button.IconTextButton;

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
    /** Kind 0: the EditText (the same view as paint); null for the other kinds. */
    public final Object input;

    public StyledFieldBinding(@NonNull Context context) {
        this.kind = 2;
        // resolveOrThrow throws when the theme does not resolve materialCalendarStyle, so this
        // constructor needs a context with a Material theme.
        int styleAttributeName = MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName());
        TypedArray styledAttributes = context.obtainStyledAttributes(styleAttributeName, T1.a_2.A);
        // Each getResourceId falls back to 0 when the attribute is missing, and that 0 is passed
        // on to itemStyle as the style id.
        root = itemStyle(context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        textButton = itemStyle(context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        scroll = itemStyle(context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        iconOne = itemStyle(context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList tintedColor = MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        // The three year style ids go through u_2.b with the context, and the results fill
        // iconTwo, iconThree and actionButton.
        int intextColor = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0);
        iconTwo = u_2.b(context, intextColor);
        int popupTextColor = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0);
        iconThree = u_2.b(context, popupTextColor);
        int backgroundColor = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0);
        actionButton = u_2.b(context, backgroundColor);
        // The paint takes the default color of the range fill list, meaning the color used when no
        // particular state applies.
        paint = new Paint();
        input = null;
        ((Paint)paint).setColor(tintedColor.getDefaultColor());
        // Recycled only after the last read, because reading a recycled TypedArray throws.
        styledAttributes.recycle();
    }

    // The date picker's item style; its factory is package-private in Material, so it is reached by reflection.
    public static Object itemStyle(Context context, int styleResId) {
        // Looks up create(Context, int) by name on each call, with no caching; setAccessible lets
        // code outside the Material package call it.
        try {
            java.lang.reflect.Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            // The null receiver works only because create is called as a static method.
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure ends up as this IllegalStateException with the cause
            // attached. This includes an exception thrown inside create, which arrives as
            // InvocationTargetException.
            throw new IllegalStateException("cannot read calendar item style", e);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kind 0 keeps its LinearLayout root in root and kind 1 keeps its ScrollView root in
        // scroll; kind 2 holds styles in these fields, not views.
        switch(kind) {
            case 0:
                return (LinearLayout) root;
            default:
                return (ScrollView) scroll;
        }
    }

    public StyledFieldBinding(@NonNull ScrollView rootView, @NonNull Button startDateButton, @NonNull ImageView textStartDate,
                               @NonNull RelativeLayout textStartDate2, @NonNull LinearLayout endDateButton, @NonNull TextView textEndDate,
                               @NonNull TextView textEndDate2, @NonNull TextView textEndDate3) {
        // The ScrollView root goes into scroll so that getRoot finds it, and the other views land
        // in fields whose names do not describe them.
        this.kind = 1;
        this.scroll = rootView;
        this.actionButton = startDateButton;
        this.iconOne = textStartDate;
        this.iconTwo = textStartDate2;
        this.root = endDateButton;
        this.iconThree = textEndDate;
        this.textButton = textEndDate2;
        this.paint = textEndDate3;
        this.input = null;
    }

    public StyledFieldBinding(@NonNull LinearLayout rootView, @NonNull IconTextButton buttonTwo, @NonNull IconTextButton buttonClearFilter,
                               @NonNull IconTextButton buttonClearAll, @NonNull Button buttonOK, @NonNull Button buttonAll, @NonNull LinearLayout checkBoxLayout,
                               @NonNull EditText editText3) {
        // Here root holds the LinearLayout root, scroll holds a LinearLayout, and paint and input
        // hold the same EditText.
        this.kind = 0;
        this.root = rootView;
        this.iconOne = buttonTwo;
        this.iconTwo = buttonClearFilter;
        this.iconThree = buttonClearAll;
        this.actionButton = buttonOK;
        this.textButton = buttonAll;
        this.scroll = checkBoxLayout;
        this.paint = editText3;
        this.input = editText3;
    }

}
