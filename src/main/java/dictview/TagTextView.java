package dictview;

import android.content.Context;
import android.widget.TextView;

/**
 * Text shown as a tag in a wrapping row: single line, padded around the text.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    /**
     * Sets the tag padding (12dp across, 6dp down), keeps the text on one line and sizes the tag to it.
     */
    public final void applyStyle() {
        float density = getResources().getDisplayMetrics().density;
        int horizontal = (int) (12 * density);
        int vertical = (int) (6 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        setSingleLine(true);
        // The wrapping row places its tags by the sizes in their layout params.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(getMeasuredWidth(), getMeasuredHeight()));
    }
}
