/*
 * Forwards focus changes to StudyFragment.setSearchExpanded, passing true when the view gains
 * focus and false when it loses focus.
 */
package app.study;

import android.view.View;

public final class FocusChangeDelegate implements View.OnFocusChangeListener {

    public final StudyFragment listener;

    public FocusChangeDelegate(StudyFragment listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean focusing) {
        listener.setSearchExpanded(focusing);
    }
}
