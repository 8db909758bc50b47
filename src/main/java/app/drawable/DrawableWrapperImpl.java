package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * A drawable that draws another one (AndroidX's WrappedDrawable, on AppCompat's DrawableWrapper,
 * which older platforms have too); AppCompatUtils.wrapDrawable builds it below API 23.
 */
public class DrawableWrapperImpl extends DrawableWrapper implements WrappedDrawable {
    public Drawable.ConstantState state;
    public Drawable wrappedDrawable;

    public DrawableWrapperImpl() {
        super(null);
    }

    public Drawable.ConstantState createState() {
        return getConstantState();
    }

    @Override
    public Drawable getWrappedDrawable() {
        return wrappedDrawable;
    }

    @Override
    public void setWrappedDrawable(Drawable drawable) {
        wrappedDrawable = drawable;
        super.setWrappedDrawable(drawable);
    }

    /** AppCompat's DrawableWrapper finds the projected drawable itself; nothing to look up. */
    public static void findProjectedDrawableMethod() {
    }
}
