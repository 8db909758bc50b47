/*
 * A kind value fixed at construction decides how pages are built and what the c() hook does.
 * h(style) builds pages with buildPages and an ActionDispatcher whose code depends on kind, except
 * kind 1, which uses buildPageViews without a dispatcher. Only kind 3 does anything in c(). The
 * one-argument constructor uses a null title and kind 1.
 */
package app.reader;

import app.callback3.ActionDispatcher;
import app.edge.NotificationCenter;
import app.bravivo.BraviVo;
import app.plan.PlanViewHelper;

import androidx.appcompat.app.y_2;

import com.google.android.material.internal.p_2;

import java.util.ArrayList;

public class ReaderPage extends y_2 {
    /**
     * Kinds 0 to 3 have their own branches; any other value takes the default branches.
     */
    public final int kind;

    public ReaderPage(BraviVo config) {
        super(null, config);
        this.kind = 1;
    }

    public ReaderPage(String title, BraviVo config, int kind) {
        super(title, config);
        this.kind = kind;
    }

    public ReaderPage(String title, BraviVo config, int kind, boolean enableAnimation) {
        super(title, config);
        this.kind = kind;
    }

    @Override
    public void c() {
        switch (this.kind) {
            // Kind 3 runs p_2.h() and then posts "Pdf_pinyin_Changed", so observers of that name
            // are notified.
            case 3:
                p_2.h();
                NotificationCenter.instance.notifyObservers(null, "Pdf_pinyin_Changed");
                break;
            default:
                break;
        }
    }

    @Override
    public final ArrayList h(float style) {
        switch (this.kind) {
            case 0:
                // Dispatcher codes follow kind: 0 gives 17, 2 gives 18, 3 gives 19, and any other
                // kind except 1, e.g. 5, gives 20.
                return PlanViewHelper.buildPages(this, style, new ActionDispatcher(17, this));
            case 1:
                return PlanViewHelper.buildPageViews(this, 1, style, null);
            case 2:
                return PlanViewHelper.buildPages(this, style, new ActionDispatcher(18, this));
            case 3:
                return PlanViewHelper.buildPages(this, style, new ActionDispatcher(19, this));
            default:
                return PlanViewHelper.buildPages(this, style, new ActionDispatcher(20, this));
        }
    }
}
