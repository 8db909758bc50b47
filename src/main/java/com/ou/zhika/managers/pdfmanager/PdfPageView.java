/*
 * Holds a page as a FrameLayout with no added behavior; both constructors require a non-null
 * context.
 */
package com.ou.zhika.managers.pdfmanager;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class PdfPageView extends FrameLayout {
    public PdfPageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PdfPageView(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no default style attribute applies.
        this(context, attributeSet, 0);
    }
}
