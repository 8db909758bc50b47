package app.review;

import android.app.Activity;
import android.view.View;

import app.dictation4.DictationReview;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The Review button of a date header in the review list (ReviewListAdapter type 0): opens the word
 * detail on the first word of that date group, with the group's words to page through.
 */
public final class ReviewHeaderClickListener implements View.OnClickListener {
    public final ReviewListAdapter adapter;
    public final int position;
    public final ReviewHeaderHolder holder;

    public ReviewHeaderClickListener(ReviewListAdapter adapter, int position, ReviewHeaderHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Integer group = adapter.getGroupIndex(position);
        if (group == null || !(view.getContext() instanceof Activity)) {
            return;
        }
        List texts = new ArrayList();
        for (Object item : adapter.groups.getChildren(group)) {
            String text = ((DictationReview) item).text;
            if (text != null) {
                texts.add(text);
            }
        }
        if (!texts.isEmpty()) {
            AppUtils2.openDetailActivityDefault(0, 24, (Activity) view.getContext(), texts);
        }
    }
}
