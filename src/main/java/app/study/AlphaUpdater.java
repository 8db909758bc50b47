/*
 * Sets the alpha of two views from a shared StudyViews holder to the Float passed to invoke, and
 * the mode fixed at construction chooses which two. Modes 0 and 2 act on textView and layout,
 * while mode 1 and every other value act on button and listView. VisibilityUpdater uses the same
 * mode-to-pair mapping on the same kind of holder. A null view is skipped rather than causing a
 * failure, and each call returns Unit.INSTANCE.
 */
package app.study;

import kotlin.Unit;

import functions.ActivityCallback;
import kotlin.jvm.functions.Function1;

import android.view.View;

import binding.StudyViews;
import app.binding.StudyBinding;

public final class AlphaUpdater implements ActivityCallback {

    /**
     * Read on each invoke; the constructor accepts any int, and any value other than 0, 1 or 2
     * behaves like 1.
     */
    public final int mode;
    public final StudyViews views;

    public AlphaUpdater(StudyViews views, int mode) {
        super();
        this.mode = mode;
        this.views = views;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        StudyViews viewRefs;
        View listViewObj;
        View buttonTextView;
        int type = this.mode;
        // The argument is unboxed directly, so a null throws NullPointerException and a non-Float
        // throws ClassCastException before any view changes.
        float alphaFloat = (Float) p1;
        switch (type) {
            case 0:
                viewRefs = this.views;
                buttonTextView = viewRefs.textView;
                if (buttonTextView != null) {
                    buttonTextView.setAlpha(alphaFloat);
                }
                View statusLayoutObj = viewRefs.layout;
                if (statusLayoutObj != null) {
                    statusLayoutObj.setAlpha(alphaFloat);
                }
                result = Unit.INSTANCE;
                break;
            // Example: mode 1 with 0.5f sets button and listView to half opacity and leaves
            // textView and layout untouched.
            case 1:
                viewRefs = this.views;
                listViewObj = viewRefs.button;
                if (listViewObj != null) {
                    listViewObj.setAlpha(alphaFloat);
                }
                View bottomLayoutObj = viewRefs.listView;
                if (bottomLayoutObj != null) {
                    bottomLayoutObj.setAlpha(alphaFloat);
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                viewRefs = this.views;
                buttonTextView = viewRefs.textView;
                if (buttonTextView != null) {
                    buttonTextView.setAlpha(alphaFloat);
                }
                View statusLayoutObj2 = viewRefs.layout;
                if (statusLayoutObj2 != null) {
                    statusLayoutObj2.setAlpha(alphaFloat);
                }
                result = Unit.INSTANCE;
                break;
            default:
                viewRefs = this.views;
                listViewObj = viewRefs.button;
                if (listViewObj != null) {
                    listViewObj.setAlpha(alphaFloat);
                }
                View bottomLayoutObj2 = viewRefs.listView;
                if (bottomLayoutObj2 != null) {
                    bottomLayoutObj2.setAlpha(alphaFloat);
                }
                result = Unit.INSTANCE;
        }
        return result;
    }
}
