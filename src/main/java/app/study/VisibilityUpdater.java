/*
 * Passes a fixed true or false to PlanViewHelper.setGone for two views of a shared StudyViews
 * holder, and the mode set at construction chooses both the pair and the flag. The pairs match
 * AlphaUpdater: modes 0 and 2 use textView and layout, while mode 1 and any other value use button
 * and listView. Mode 0 and the default pass true, and modes 1 and 2 pass false. Null views are
 * skipped, and invoke takes no argument and returns Unit.INSTANCE.
 */
package app.study;

import kotlin.Unit;

import functions.Task;
import kotlin.jvm.functions.Function0;

import android.view.View;

import binding.StudyViews;
import app.binding.StudyBinding;

import app.plan.PlanViewHelper;

public final class VisibilityUpdater implements Task {

    /**
     * Any value other than 0, 1 or 2 takes the default branch, which passes true for button and
     * listView.
     */
    public final int mode;
    public final StudyViews views;

    public VisibilityUpdater(StudyViews views, int mode) {
        super();
        this.mode = mode;
        this.views = views;
    }

    @Override
    public final Object invoke() {
        Unit result;
        StudyViews viewRefs;
        View listViewObj;
        View buttonTextView;
        int type = this.mode;
        switch (type) {
            case 0:
                viewRefs = this.views;
                buttonTextView = viewRefs.textView;
                if (buttonTextView != null) {
                    PlanViewHelper.setGone(buttonTextView, true);
                }
                View statusLayoutObj = viewRefs.layout;
                if (statusLayoutObj != null) {
                    PlanViewHelper.setGone(statusLayoutObj, true);
                }
                result = Unit.INSTANCE;
                break;
            // Mode 1 is the reverse of the default branch: it uses the same button and listView
            // but passes false instead of true.
            case 1:
                viewRefs = this.views;
                listViewObj = viewRefs.button;
                if (listViewObj != null) {
                    PlanViewHelper.setGone(listViewObj, false);
                }
                View bottomLayoutObj = viewRefs.listView;
                if (bottomLayoutObj != null) {
                    PlanViewHelper.setGone(bottomLayoutObj, false);
                }
                result = Unit.INSTANCE;
                break;
            // Mode 2 reverses mode 0 in the same way for textView and layout.
            case 2:
                viewRefs = this.views;
                buttonTextView = viewRefs.textView;
                if (buttonTextView != null) {
                    PlanViewHelper.setGone(buttonTextView, false);
                }
                View statusLayoutObj2 = viewRefs.layout;
                if (statusLayoutObj2 != null) {
                    PlanViewHelper.setGone(statusLayoutObj2, false);
                }
                result = Unit.INSTANCE;
                break;
            default:
                viewRefs = this.views;
                listViewObj = viewRefs.button;
                if (listViewObj != null) {
                    PlanViewHelper.setGone(listViewObj, true);
                }
                View bottomLayoutObj2 = viewRefs.listView;
                if (bottomLayoutObj2 != null) {
                    PlanViewHelper.setGone(bottomLayoutObj2, true);
                }
                result = Unit.INSTANCE;
        }
        return result;
    }
}
