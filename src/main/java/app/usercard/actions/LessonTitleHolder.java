/*
 * Keeps the title TextView found once in the constructor, so binding does not search the view
 * again.
 */
package app.usercard.actions;

import android.view.View;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;
import com.ou.zhika.R;

public final class LessonTitleHolder extends SimpleViewHolder {

    public final TextView titleView;

    public LessonTitleHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.lesson_title_text);
    }
}
