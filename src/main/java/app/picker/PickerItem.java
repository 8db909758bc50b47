package app.picker;

import android.graphics.drawable.Drawable;

/**
 * An entry of a list picker: the text shown for it and an optional icon.
 */
public interface PickerItem {
    String getTitle();

    Drawable getIcon();
}
