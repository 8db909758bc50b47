package androidx.appcompat.widget

import com.google.android.material.floatingactionbutton.ExtendedFabSizes
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** The button's collapsed (icon only) size; Material keeps the method itself package-private. */
internal fun ExtendedFloatingActionButton.getCollapsedSize(): Int = ExtendedFabSizes.collapsedSize(this)

/** The button's collapsed (icon only) padding; Material keeps the method itself package-private. */
internal fun ExtendedFloatingActionButton.getCollapsedPadding(): Int = ExtendedFabSizes.collapsedPadding(this)
