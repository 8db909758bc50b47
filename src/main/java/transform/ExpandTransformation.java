package transform;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import com.afollestad.materialdialogs.internal.message.LinkTransformationMethod;

import kotlin.jvm.functions.Function1;

/**
 * Material Dialogs' link transformation (final, so held rather than extended): links in the
 * message call onLinkClick with their URL.
 */
public final class ExpandTransformation implements TransformationMethod {
    private final LinkTransformationMethod method;

    public ExpandTransformation(Function1 onLinkClick) {
        this.method = new LinkTransformationMethod(onLinkClick);
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return method.getTransformation(source, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        method.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
}
