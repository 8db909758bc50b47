// Stand-in for com.meetsl.scardview.SCardView (shadow card library, not served by the registry):
// a FrameLayout container with the content padding, shadow bounds and minimum sizes the app's
// card-shadow helper sets.
package com.meetsl.scardview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {
    private final Rect contentPadding = new Rect();
    private final Rect shadowBounds = new Rect();
    private int userSetMinWidth;
    private int userSetMinHeight;

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMUserSetMinWidth$SCardView_release() {
        return userSetMinWidth;
    }

    public int getMUserSetMinHeight$SCardView_release() {
        return userSetMinHeight;
    }

    public Rect getMShadowBounds$SCardView_release() {
        return shadowBounds;
    }

    public Rect getMContentPadding$SCardView_release() {
        return contentPadding;
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        userSetMinWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        userSetMinHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    /** The card's own minimum width, as the shadow sets it (not recorded as the user's). */
    public static void b(SCardView card, int minWidth) {
        card.setFrameMinimumWidth(minWidth);
    }

    /** The card's own minimum height, as the shadow sets it (not recorded as the user's). */
    public static void a(SCardView card, int minHeight) {
        card.setFrameMinimumHeight(minHeight);
    }

    /** The card's padding: shadow and content padding together. */
    public static void c(SCardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }

    private void setFrameMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    private void setFrameMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }
}
