/*
 * Holds the state shared by the edge strips of one root layout: the root's background color, the
 * start and end insets, and the list of SlideGroupController objects that register themselves in
 * edges. The constructor adds a non-drawing SlideBackgroundView as the root's first child, so that
 * configuration-driven background changes reach the groups. It also attaches window-insets
 * handling to that view through an ActionSheetConfig bound to this coordinator.
 */
package app.slide;

import androidx.core.graphics.Insets;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import app.handler.ActionSheetConfig;
import app.login.DispatchListener;

import P.D_2;
import P.M_2;
import P.W_2;
import P.X_2;
import P.Y_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SlideCoordinator {
    public int backgroundColor;
    public Insets endInsets;
    public final ArrayList edges = new ArrayList();
    public final SlideBackgroundView view;
    public Insets startInsets;

    public SlideCoordinator(ViewGroup rootView) {
        Insets edgeInsets = Insets.NONE;
        this.startInsets = edgeInsets;
        this.endInsets = edgeInsets;
        int color = 0;
        Drawable background = rootView.getBackground();
        // Only a ColorDrawable background yields a color; any other background leaves 0.
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        this.backgroundColor = color;
        SlideBackgroundView slideBackgroundView = new SlideBackgroundView(this, rootView.getContext(), rootView);
        this.view = slideBackgroundView;
        slideBackgroundView.setWillNotDraw(true);
        DispatchListener dispatchListener = new DispatchListener(4, this);
        WeakHashMap weakHashMap = M_2.a;
        D_2.n(slideBackgroundView, dispatchListener);
        ActionSheetConfig actionSheetConfig = new ActionSheetConfig(this);
        if (Build.VERSION.SDK_INT >= 30) {
            slideBackgroundView.setWindowInsetsAnimationCallback(new Y_2(actionSheetConfig));
        } else {
            // Below API 30 the insets animation is driven through a tagged apply-insets listener
            PathInterpolator interpolator = X_2.e;
            W_2 insetsListener = new W_2(slideBackgroundView, actionSheetConfig);
            slideBackgroundView.setTag(2131297279, insetsListener);
            // The W_2 is stored under its tag in every case, but it becomes the apply-insets
            // listener only when neither of the two other tags is set.
            if (slideBackgroundView.getTag(2131297269) == null && slideBackgroundView.getTag(2131297270) == null) {
                slideBackgroundView.setOnApplyWindowInsetsListener(insetsListener);
            }
        }
        // Index 0 places the helper view beneath all existing children of the root.
        rootView.addView(slideBackgroundView, 0);
    }
}
