package com.google.android.material.floatingactionbutton;

/** The collapsed (icon only) size and padding of an extended floating action button, as Material computes them. */
public final class ExtendedFabSizes {
    private ExtendedFabSizes() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
