package app.dictation;

import android.view.View;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

/** A button listener of the dictation details screen; actionType picks the action of DictationResultClickListener. */
public final class DetailButtonClickListener implements View.OnClickListener {
    public final DictationResultClickListener listener;

    public DetailButtonClickListener(DictationDetailsActivity activity, int actionType) {
        this.listener = new DictationResultClickListener(activity, actionType);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
