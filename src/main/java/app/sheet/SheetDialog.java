/*
 * Dialog that places its content inside a sliding sheet driven by BottomSheetBehavior. The frame,
 * coordinator, sheet and behavior are inflated together on first need by ensureViews, reached
 * through attachContent or getBehavior, and each setContentView overload hands the built frame to
 * the superclass. The cancelable field is mirrored into the behavior's hideable setting, and
 * edgeToEdge decides both the insets listener on the sheet and whether the frame fits system
 * windows once attached. bottomSheetCallback must be assigned before the views are first built,
 * because that is the only time it is registered.
 */
package app.sheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.E_2;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ou.zhika.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SheetDialog extends E_2 {
    public static final int NONE_VALUE = 0;
    public CoordinatorLayout coordinator;
    public boolean cancelableSet;
    /**
     * Starts true; it is applied to the behavior's hideable setting when the views are built and
     * on every change through setCancelable.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside;
    public boolean edgeToEdge;
    public BottomSheetBehavior behavior;
    public FrameLayout rootLayout;
    public FrameLayout sheet;
    public SheetCallback bottomSheetCallback;
    public Object cancelListener;

    @Override
    public final void cancel() {
        getBehavior();
        super.cancel();
    }

    public final FrameLayout attachContent(View content, int layoutResId, ViewGroup.LayoutParams params) {
        ensureViews();
        CoordinatorLayout view = (CoordinatorLayout) this.rootLayout.findViewById(R.id.coordinator_sheet);
        // Inflates only when no view is passed and the layout id is nonzero; the coordinator
        // supplies the layout params while attach stays false, since the result is added to the
        // sheet instead.
        if (layoutResId != 0 && content == null) {
            content = getLayoutInflater().inflate(layoutResId, view, false);
        }
        if (this.edgeToEdge) {
            FrameLayout sheetView = this.sheet;
            SheetInsetsListener holder = new SheetInsetsListener(1, this);
            ViewCompat.setOnApplyWindowInsetsListener(sheetView, holder);
        }
        // Clearing first means a later setContentView replaces the sheet's content instead of
        // stacking on top of it.
        this.sheet.removeAllViews();
        if (params == null) {
            this.sheet.addView(content);
        } else {
            this.sheet.addView(content, params);
        }
        // The outside-touch listener, the accessibility delegate and the sheet touch listener are
        // set again on each call.
        view.findViewById(R.id.touch_outside).setOnClickListener(new app.manage.SheetClickListener(1, this));
        ViewCompat.setAccessibilityDelegate(this.sheet, new app.sheet.SheetInsetsListener(0, this));
        this.sheet.setOnTouchListener(new app.sheet.SheetTouchListener(0));
        // The whole frame is returned, not the content, so setContentView installs the coordinator
        // and the sheet as the window content.
        return this.rootLayout;
    }

    public final void ensureViews() {
        // A non-null rootLayout means the coordinator, sheet and behavior fields are set too, so
        // repeated calls do nothing.
        if (this.rootLayout == null) {
            Context context = getContext();
            FrameLayout inflated = (FrameLayout) View.inflate(context, 2131492913, null);
            this.rootLayout = inflated;
            this.coordinator = (CoordinatorLayout) inflated.findViewById(R.id.coordinator_sheet);
            FrameLayout sliding = (FrameLayout) this.rootLayout.findViewById(R.id.sheet);
            this.sheet = sliding;
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(sliding);
            this.behavior = bottomSheetBehavior;
            SheetCallback bottomSheetCallback = this.bottomSheetCallback;
            // register the callback only once
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
            this.behavior.setHideable(this.cancelable);
        }
    }

    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            ensureViews();
        }
        return this.behavior;
    }

    @Override
    public final void onAttachedToWindow() {
        boolean needsEdgeToEdge;
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Drawing behind the bars needs edgeToEdge and a navigation bar colour below full
            // alpha; a bar colour with alpha 128 qualifies, while an opaque one with alpha 255
            // does not.
            if (this.edgeToEdge && Color.alpha(window.getNavigationBarColor()) < 255) {
                needsEdgeToEdge = true;
            } else {
                needsEdgeToEdge = false;
            }
            View root = this.rootLayout;
            // Either view may still be null if no content has been attached yet, so each is
            // checked before its fitsSystemWindows is set to the inverse.
            if (root != null) {
                root.setFitsSystemWindows(!needsEdgeToEdge);
            }
            CoordinatorLayout coordinator = this.coordinator;
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(!needsEdgeToEdge);
            }
            if (needsEdgeToEdge) {
                // lay the content out behind the system bars
                window.getDecorView().setSystemUiVisibility(768);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            int buildVersion = Build.VERSION.SDK_INT;
            // Status bar colour 0 is fully transparent; the window is then stretched to
            // MATCH_PARENT (-1) in both directions.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            if (buildVersion < 23) {
                window.addFlags(67108864);
            }
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> behavior = this.behavior;
        // a hidden sheet is shown collapsed again
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior<FrameLayout> behavior = this.behavior;
            // Before the views exist only the field changes; ensureViews applies it when it
            // creates the behavior.
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing cancel on outside touch also turns the cancelable field on, and cancelableSet
        // records that the value was set explicitly.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.cancelableSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // On the layout-id path no view is passed, so attachContent inflates; the view overloads
        // pass id 0 to skip inflation.
        super.setContentView(attachContent(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(attachContent(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(attachContent(view, 0, params));
    }

    /**
     * Only the theme is taken here; SheetDialogFragment fills cancelable, the callback and
     * edgeToEdge right after construction.
     */
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
