package k6;

import android.content.Context;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/** The swipe menu item of the yanzhenjie recyclerview under the obfuscated name that the list listeners build. */
public class p_2 extends SwipeMenuItem {

    public p_2(Context context) {
        super(context);
    }

    /** Width and height in pixels and the text colour, applied when the item is added (m_2.b). */
    public int f;
    public int g;
    public android.content.res.ColorStateList e;

    /** setText under the obfuscated name. */
    public p_2 b(int textRes) {
        setText(textRes);
        return this;
    }

    /** setBackgroundColorResource under the obfuscated name. */
    public p_2 a(int colorRes) {
        setBackgroundColorResource(colorRes);
        return this;
    }
}
