/*
 * Shows an action sheet as a dialog built from an ActionSheetConfig holding a title, a message and
 * a list of actions. onCreateDialog drops the window title and background, onCreateView inflates
 * the layout, and onViewCreated sets up the RecyclerView with the lazily built ActionAdapter,
 * hides empty header parts and wires the button. Views are looked up through findCachedView, whose
 * cache serves one view hierarchy and is cleared in onDestroyView. close dismisses the dialog.
 */
package app.actionsheet;

import app.dialog.DialogShowListener;
import app.handler.ActionSheetConfig;
import app.lazy.LazyHolder;
import kotlin.Lazy;
import app.listener.ClickDispatcher;
import app.sheet.SheetDialogFragment;
import app.text.StringSplitter;
import app.version.DispatchingFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.p_2;

import java.util.HashMap;

public final class ActionSheetDialogFragment extends SheetDialogFragment {

    public static final p_2 accentFactory = new p_2(2);
    /** The companion under the name the callers use. */
    public static final p_2 Companion = accentFactory;
    /**
     * Builds the adapter on the first getValue, through the DispatchingFunction made in the
     * constructor.
     */
    public final LazyHolder adapter$delegate;
    /**
     * Read in onViewCreated for the title and message; it must be non-null by then, because its
     * fields are read without a check.
     */
    public final ActionSheetConfig content;
    /**
     * Created on the first lookup and cleared with the view, so views from a destroyed hierarchy
     * are not returned after onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Holds one property reference, for adapter, built in the static block.
     */
    public static final KProperty[] delegatedProperties;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal DialogFragment style, and the second argument is a theme resource.
        setStyle(0, 2131951973);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131492893, group, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Orientation 1 is vertical and the items are not reversed; the divider decoration below
        // uses the same vertical orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = (RecyclerView) findCachedView(2131297145);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView) findCachedView(2131297145);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        KProperty property = delegatedProperties[0];
        // Reading the delegate creates the adapter if nothing has read it yet.
        recyclerView.setAdapter((ActionAdapter) this.adapter$delegate.getValue());
        ((RecyclerView) findCachedView(2131297145)).addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), 1));
        ActionSheetConfig config = this.content;
        String text = (String) config.title;
        // A null title hides the whole title row (8 is GONE). A non-null title, even a blank one,
        // is written to the title text.
        if (text == null) {
            LinearLayout titleView = (LinearLayout) findCachedView(2131297498);
            Intrinsics.checkNotNullExpressionValue(titleView, "viewTitle");
            titleView.setVisibility(8);
        } else {
            TextView titleText = (TextView) findCachedView(2131297460);
            Intrinsics.checkNotNullExpressionValue(titleText, "tvTitle");
            titleText.setText(text);
        }

        text = (String) config.message;
        // The message follows the same rule: null hides its row, and any other value is shown as
        // is.
        if (text == null) {
            LinearLayout messageView = (LinearLayout) findCachedView(2131297496);
            Intrinsics.checkNotNullExpressionValue(messageView, "viewMessage");
            messageView.setVisibility(8);
        } else {
            TextView messageText = (TextView) findCachedView(2131297383);
            Intrinsics.checkNotNullExpressionValue(messageText, "tvMessage");
            messageText.setText(text);
        }

        // The top space and divider are only shown when there is a title or a message.
        text = (String) config.title;
        String message;
        // Both must be null or blank for these to be hidden. Example: a null title with a blank
        // message hides the top space and the divider, while a null title with the message "Hi"
        // shows them.
        if ((text == null || StringSplitter.isBlank(text))
                && ((message = (String) config.message) == null || StringSplitter.isBlank(message))) {
            Space topSpace = (Space) findCachedView(2131297338);
            Intrinsics.checkNotNullExpressionValue(topSpace, "topSpace");
            topSpace.setVisibility(8);
            LinearLayout divider = (LinearLayout) findCachedView(2131296686);
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            divider.setVisibility(8);
        } else {
            LinearLayout divider = (LinearLayout) findCachedView(2131296686);
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            divider.setVisibility(0);
            Space topSpace = (Space) findCachedView(2131297338);
            Intrinsics.checkNotNullExpressionValue(topSpace, "topSpace");
            topSpace.setVisibility(0);
        }

        ((Button) findCachedView(2131296421)).setOnClickListener(new ClickDispatcher(12, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 removes the title bar. requestFeature has to run before the dialog content
            // is set, which is why it is called here.
            window.requestFeature(1);
        }
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout draws a background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnShowListener(new DialogShowListener(this, 1));
        return dialog;
    }

    /**
     * Returns the view with this id from the fragment's root and caches it by id. While there is
     * no root view it returns null and caches nothing. A lookup that finds nothing stores null, so
     * that id is searched again on the next call.
     */
    public final View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The adapter is not built here; the lazy holder defers it until its first use.
     */
    public ActionSheetDialogFragment(ActionSheetConfig content) {
        this.content = content;
        adapter$delegate = new LazyHolder(new DispatchingFunction(11, this));

    }

    static {
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(ActionSheetDialogFragment.class, "adapter", "getAdapter()Lcom/sha/sheet/ActionSheetAdapter;", 0);
        delegatedProperties = new KProperty[]{adapterProperty};
    }

    public final void close() {
        dismiss();
    }
}
