/*
 * Looks up Display.getSize(Point) by reflection once, at class load, and keeps an empty argument
 * array beside it.
 */
package app.helper;

import android.graphics.Point;
import android.view.Display;

import java.lang.reflect.Method;

public abstract class DisplayCompat {

    public static Method getSizeMethod;
    public static final Object[] emptyArgs = new Object[0];

    static {
        // If getRotation is absent, getSize is never looked up and getSizeMethod stays null.
        try {
            Display.class.getMethod("getRotation");
            getSizeMethod = Display.class.getMethod("getSize", Point.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

}
