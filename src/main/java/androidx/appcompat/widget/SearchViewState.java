package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;

/**
 * A SearchView as the copy of its text watcher in app.ui.listeners.MultiTextWatcher (mode 2) reads
 * it; the view runs its own watcher. p is the query field, u the go button and w the voice button
 * (the view's own), a0 the typed query, W whether the voice button shows and P_3 whether the view
 * is iconified. x, t and w() refresh the buttons through the public submit-button setting, which
 * updates the submit, close, voice and submit-area views together.
 */
public final class SearchViewState {
    public final SearchView view;
    public final SearchView.SearchAutoComplete p;
    public final ImageView u;
    public final ImageView w;
    public final boolean W;
    public final boolean P_3;
    public CharSequence a0;

    public SearchViewState(SearchView view) {
        this.view = view;
        this.p = view.mSearchSrcTextView;
        this.u = view.mGoButton;
        this.w = view.mVoiceButton;
        this.W = view.mVoiceButton.getVisibility() == View.VISIBLE;
        this.P_3 = view.isIconified();
        this.a0 = view.getQuery();
    }

    public void x(boolean hasText) {
        refresh();
    }

    public void t() {
        refresh();
    }

    public void w() {
        refresh();
    }

    private void refresh() {
        view.setSubmitButtonEnabled(view.isSubmitButtonEnabled());
    }
}
