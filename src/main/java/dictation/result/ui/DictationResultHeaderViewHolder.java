package dictation.result.ui;

import android.view.View;

import app.dictation.TextItemViewHolder;

/** The header row holder of the dictation result list: a text item whose text view shows the score line. */
public final class DictationResultHeaderViewHolder extends TextItemViewHolder {

    public DictationResultHeaderViewHolder(View view) {
        super(view);
    }
}
