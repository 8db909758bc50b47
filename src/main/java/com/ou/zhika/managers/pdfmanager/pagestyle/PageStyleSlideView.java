/*
 * Builds a page-style picker view: the constructor inflates a layout, attaches it to this frame,
 * sets a title string and fills a grid with an adapter over the list from
 * WritingStyles.getStyles(), with an item-click listener built from this view. The two-argument
 * constructor passes a default style of 0 to the three-argument one. Construction throws an
 * exception if the grid, the relative layout or the title text is not found in the inflated
 * layout.
 */
package com.ou.zhika.managers.pdfmanager.pagestyle;

import app.plan.ui.PlanDetailAdapter;

import app.core2.AppCompatUtils;

import callbacks.Task;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.app.ate.TEApplication;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;

import app.click.ItemClickDispatcher;

import app.writing.WritingStyle;
import app.writing.WritingStyles;

import java.util.List;

public final class PageStyleSlideView extends FrameLayout {
    public static final int NONE = 0;
    /**
     * Set and read only through the accessor pair below; nothing in this class invokes it.
     */
    public Function0 onPageStyleSelectedHandler;

    public final Function0 getOnPageStyleSelectedHandler() {
        return this.onPageStyleSelectedHandler;
    }

    public final void setOnPageStyleSelectedHandler(Function0 task) {
        this.onPageStyleSelectedHandler = task;
    }

    public PageStyleSlideView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PageStyleSlideView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false returns the inflated root itself, and the next line
        // attaches it to this frame.
        View view = LayoutInflater.from(getContext()).inflate(2131493104, this, false);
        addView(view);
        // resId always holds the id being looked up, so the exception at the end names the first
        // view that was missing.
        int resId = 2131296753;
        GridView gridView = (GridView) AppUtils.findChildViewById(view, 2131296753);
        if (gridView != null) {
            resId = 2131297050;
            if (((RelativeLayout) AppUtils.findChildViewById(view, 2131297050)) != null) {
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                resId = 2131297460;
                TextView textViewTitle = (TextView) AppUtils.findChildViewById(view, 2131297460);
                if (textViewTitle != null) {
                    Context appContext = TEApplication.appContext;
                    String str = AppCompatUtils.getAppContext().getString(2131886864);
                    Intrinsics.checkNotNull(str);
                    textViewTitle.setText(str);
                    gridView.setScrollingCacheEnabled(false);
                    Context context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    WritingStyle.Companion.getClass();
                    List styles = WritingStyles.getStyles();
                    PlanDetailAdapter adapter = new PlanDetailAdapter(2131493105, 3, context2, styles);
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new ItemClickDispatcher(4, this));
                    // This return is the only normal exit; each failed lookup falls through to the
                    // throw below.
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
}
