/*
 * Puts an activity's window into edge-to-edge mode and keeps its content clear of the system bars
 * and the keyboard. enable() makes the bars transparent, draws behind them and sets the soft input
 * mode from the current ContentResizeMode. attach() wraps the business content in a
 * ProtectionLayout with three guard views and installs an insets listener that is given this
 * manager. dispose() restores the saved soft input mode, drops the listeners and nulls the shared
 * references, after which enable, attach and setImeLayoutMode throw IllegalStateException.
 */
package app.edge;

import viewcompat.InsetsDispatch;
import viewcompat.InsetsDispatchListener;
import viewcompat.InsetsRequester;
import viewcompat.ViewCompatHelper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.insets.ColorProtection;
import androidx.core.view.insets.ProtectionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.window.layout.C_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.view.WindowManager;

import app.buffer.Buffer2;
import app.helper.AppHelper;
import app.login.DispatchListener;
import app.slide.SlideEdgeController;

import com.google.android.material.internal.p_2;

import core.NoWhenBranchException;
import kotlin.NoWhenBranchMatchedException;

import collections.ArrayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeManager {
    public Activity activity;

    /**
     * Soft input mode the window had before the first enable(), and null until then and after
     * dispose(). Every later mode change starts from it, and dispose() restores it.
     */
    public Integer originalSoftInputMode;

    /**
     * The view given to attach(). It is non-null only between attach and dispose, and a second
     * attach while it is set throws.
     */
    public View businessContent;

    /**
     * Guard views that attach() creates inside the ProtectionLayout. They start GONE and are null
     * before attach and after dispose.
     */
    public View topProtector;

    public View bottomProtector;

    public View sideProtector;
    /** The guard views that the insets listener sizes to the left and right bars. */
    public View leftProtector;
    public View rightProtector;

    /**
     * Padding the business content had when attach() ran, saved before the view is reparented.
     */
    public int businessPaddingLeft;

    public int businessPaddingTop;

    public int businessPaddingRight;

    public int businessPaddingBottom;

    /**
     * Views whose insets listeners dispose() clears before it empties this list.
     */
    public final ArrayList attachedViews;

    /**
     * Source of the colours: count is used for the top protection and the status-bar appearance,
     * and rows for the other sides, the guard views and the navigation-bar appearance. It is null
     * after dispose().
     */
    public Buffer2 config;

    /**
     * Current keyboard layout mode, seeded from config.data in the constructor.
     */
    public ContentResizeMode imeLayoutMode;

    public EdgeToEdgeManager(Activity activity, Buffer2 config) {
        this.activity = activity;
        this.config = config;
        // config.data must hold a ContentResizeMode; anything else makes this cast throw
        // ClassCastException.
        this.imeLayoutMode = (ContentResizeMode) config.data;
        this.attachedViews = new ArrayList();
    }

    /**
     * Depth-first search of the view tree for a FragmentContainerView, with the root itself
     * counting as a match. Views that are not ViewGroups end the recursion.
     */
    public static boolean hasFragmentContainer(View view) {
        if (view instanceof FragmentContainerView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                if (hasFragmentContainer(childAt)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a view that is GONE, cannot be clicked or focused, is filled with config.rows and is
     * hidden from accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO).
     */
    public static View createGuardView(Activity activity, Buffer2 config) {
        View view = new View(activity);
        view.setBackgroundColor(config.rows);
        view.setImportantForAccessibility(2);
        view.setClickable(false);
        view.setFocusable(false);
        view.setVisibility(8);
        return view;
    }

    /**
     * Sizes a guard view inside a FrameLayout parent, reusing its FrameLayout params or creating
     * new ones. setLayoutParams runs only when width, height or gravity differ, which avoids a
     * layout request on unchanged passes, but visibility is set on every call. A zero width or
     * height hides the view, so width 0 with height 48 ends up GONE. A null view is ignored.
     */
    public static void setViewSizeAndGravity(int width, int height, int gravity, View view) {
        FrameLayout.LayoutParams layoutParams;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(width, height, gravity);
        }
        boolean visible = true;
        if (width == 0 || height == 0) {
            visible = false;
        }
        if (layoutParams.width != width || layoutParams.height != height || layoutParams.gravity != gravity) {
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.gravity = gravity;
            view.setLayoutParams(layoutParams);
        }
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * Switches the keyboard layout mode, and passing the same mode does nothing. A new mode
     * rewrites the window's soft input mode and, once attach() has run, requests a fresh insets
     * pass on the business content.
     */
    public final void setImeLayoutMode(ContentResizeMode imeLayoutMode) {
        Intrinsics.checkNotNullParameter(imeLayoutMode, "imeLayoutMode");
        Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
        }
        if (this.imeLayoutMode != imeLayoutMode) {
            this.imeLayoutMode = imeLayoutMode;
            Window window = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            applySoftInputMode(window, imeLayoutMode);
            View view = this.businessContent;
            if (view != null) {
                InsetsRequester.requestApplyInsets(view);
            }
        }
    }

    /**
     * Takes the saved original mode as the base once enable() has run, and otherwise the window's
     * current mode, so repeated switches never build on an earlier change. Ordinal 0 keeps the
     * base as it is, ordinal 1 swaps its adjust bits, and any other ordinal throws
     * NoWhenBranchException.
     */
    public final void applySoftInputMode(Window window, ContentResizeMode imeLayoutMode) {
        int softInputMode;
        Integer num = this.originalSoftInputMode;
        if (num != null) {
            softInputMode = num.intValue();
        } else {
            softInputMode = window.getAttributes().softInputMode;
        }
        Intrinsics.checkNotNullParameter(imeLayoutMode, "imeLayoutMode");
        int ordinal = imeLayoutMode.ordinal();
        // Example for ordinal 1 with a base of 18: (18 & -241) | 48 = 2 | 48 = 50, so the low
        // state bits survive.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchException(0);
            }
            // replace the adjust bits with "adjust nothing"
            softInputMode = (softInputMode & -241) | 48;
        }
        window.setSoftInputMode(softInputMode);
    }

    /**
     * Needs a live manager, no earlier attach, and businessContent as a direct child of
     * windowContent. Each failed check throws before any view is touched.
     */
    public final void attach(ViewGroup viewGroup, View businessContent) {
        Intrinsics.checkNotNullParameter(viewGroup, "windowContent");
        Intrinsics.checkNotNullParameter(businessContent, "businessContent");
        Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
        }
        Buffer2 busAppConfig = this.config;
        if (busAppConfig == null) {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
        }
        if (this.businessContent != null) {
            throw new IllegalStateException("EdgeToEdgeManager has already been attached");
        }
        if (businessContent.getParent() != viewGroup) {
            throw new IllegalArgumentException("businessContent must be a direct child of windowContent");
        }
        // Only when no FragmentContainerView sits under windowContent and the API level is below
        // 30 is an InsetsDispatchListener tagged onto windowContent and
        // InsetsDispatch.dispatchInstalled set.
        if (!hasFragmentContainer(viewGroup)) {
            WindowInsets consumed = InsetsDispatch.consumed;
            if (Build.VERSION.SDK_INT < 30) {
                InsetsDispatchListener dispatchListener = new InsetsDispatchListener();
                viewGroup.setTag(2131297269, dispatchListener);
                viewGroup.setOnApplyWindowInsetsListener(dispatchListener);
                InsetsDispatch.dispatchInstalled = true;
            }
        }
        // The padding snapshot is taken before this manager installs its listener or moves the
        // view.
        this.businessContent = businessContent;
        this.businessPaddingLeft = businessContent.getPaddingLeft();
        this.businessPaddingTop = businessContent.getPaddingTop();
        this.businessPaddingRight = businessContent.getPaddingRight();
        this.businessPaddingBottom = businessContent.getPaddingBottom();
        // Index and layout params are read first so the ProtectionLayout can take over the
        // content's exact slot in windowContent.
        int indexOfChild = viewGroup.indexOfChild(businessContent);
        ViewGroup.LayoutParams layoutParams = businessContent.getLayoutParams();
        // Sides are WindowInsetsCompat.Side values: 2 is the top, coloured with config.count,
        // while 8 (bottom), 1 (left) and 4 (right) use config.rows.
        List protections = ArrayUtils.listOf(new ColorProtection[]{new ColorProtection(2, busAppConfig.count), new ColorProtection(8, busAppConfig.rows), new ColorProtection(1, busAppConfig.rows), new ColorProtection(4, busAppConfig.rows)});
        ProtectionLayout protectionLayout = new ProtectionLayout(activity, protections);
        protectionLayout.setImportantForAccessibility(2);
        // The content must leave windowContent before protectionLayout.addView, because a view
        // that still has a parent cannot be added again.
        viewGroup.removeViewAt(indexOfChild);
        viewGroup.addView(protectionLayout, indexOfChild, layoutParams);
        // -1 is MATCH_PARENT, so the content fills the ProtectionLayout.
        protectionLayout.addView(businessContent, new FrameLayout.LayoutParams(-1, -1));
        this.topProtector = createGuardView(activity, busAppConfig);
        this.bottomProtector = createGuardView(activity, busAppConfig);
        this.sideProtector = createGuardView(activity, busAppConfig);
        this.leftProtector = this.topProtector;
        this.rightProtector = this.sideProtector;
        // The guard views are added after the content, so they draw above it.
        protectionLayout.addView(this.topProtector);
        protectionLayout.addView(this.bottomProtector);
        protectionLayout.addView(this.sideProtector);
        // The listener is given this manager, and the request on protectionLayout starts a first
        // insets dispatch through the new hierarchy.
        DispatchListener listener = new DispatchListener(14, this);
        ViewCompatHelper.setOnApplyWindowInsetsListener(businessContent, listener);
        InsetsRequester.requestApplyInsets(protectionLayout);
    }

    /**
     * Restores the soft input mode only if enable() saved one, removes the insets listeners and
     * nulls every reference. The ProtectionLayout and guard views stay in the view tree, and a
     * second call finds nothing to do.
     */
    public final void dispose() {
        Activity activity = this.activity;
        Integer num = this.originalSoftInputMode;
        if (activity != null && num != null) {
            activity.getWindow().setSoftInputMode(num.intValue());
        }
        View view = this.businessContent;
        if (view != null) {
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, null);
        }
        Iterator it = this.attachedViews.iterator();
        while (it.hasNext()) {
            View view2 = (View) it.next();
            ViewCompatHelper.setOnApplyWindowInsetsListener(view2, null);
        }
        this.attachedViews.clear();
        this.originalSoftInputMode = null;
        this.businessContent = null;
        this.topProtector = null;
        this.bottomProtector = null;
        this.sideProtector = null;
        this.leftProtector = null;
        this.rightProtector = null;
        this.config = null;
        this.activity = null;
    }

    /**
     * May run more than once, but only the first call records originalSoftInputMode, so the saved
     * value stays the pre-enable one.
     */
    public final void enable() {
        Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
        }
        Buffer2 busAppConfig = this.config;
        if (busAppConfig == null) {
            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
        }
        Window window = activity.getWindow();
        if (this.originalSoftInputMode == null) {
            this.originalSoftInputMode = Integer.valueOf(window.getAttributes().softInputMode);
        }
        Intrinsics.checkNotNull(window);
        applySoftInputMode(window, this.imeLayoutMode);
        android.support.v4.media.session.a_2.Y(window);
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The two cleared flags are
        // FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION, which would otherwise override
        // the transparent bar colours set next.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.clearFlags(134217728);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 28) {
            C_2.f(window);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            com.huawei.hms.framework.common.a_2.q(window);
            com.huawei.hms.framework.common.a_2.x(window);
        }
        window.getDecorView();
        // Icon appearance follows the protection colours: the status bar tests config.count and
        // the navigation bar tests config.rows.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(p_2.isAlphaVisible(busAppConfig.count));
        controller.setAppearanceLightNavigationBars(p_2.isAlphaVisible(busAppConfig.rows));
    }
}
