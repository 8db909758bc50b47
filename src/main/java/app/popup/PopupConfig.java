/*
 * Mutable holder of popup options with defaults: cancelable true, CONSUME close policy, and fixed
 * theme and style-attribute resource ids.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.widget.EditText;

public final class PopupConfig {
    public final Context context;
    public EditText editText;
    public Point anchorPoint;
    public String text;
    /**
     * Boxed so it can stay null when no width is set, unlike the int fields.
     */
    public Integer maxWidth;
    public int themeResId = 2131952201;
    public int attrResId = 2130904216;
    public ClosePolicy closePolicy = ClosePolicy.CONSUME;
    public boolean cancelable = true;

    public PopupConfig(Context context) {
        this.context = context;
    }
}
