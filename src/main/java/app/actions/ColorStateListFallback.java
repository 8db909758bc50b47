package app.actions;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The framework's themed color list lookup (API 23 and up). */
public final class ColorStateListFallback {
    private ColorStateListFallback() {
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
