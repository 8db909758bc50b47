/*
 * Caches the title, subtitle, count, button and word-wrap views of one lesson row, finding each
 * once when the holder is built so that binding can reuse them.
 */
package app.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.R;

/**
 * The views of a lesson row with its words; extraButton is null if the row lacks it.
 */
public abstract class LessonRowHolder extends GroupedViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final Button deleteButton;
    public final Button defineButton;
    public final Button dictionaryButton;
    public final Button extraButton;
    public final WrapLineView wordsView;

    protected LessonRowHolder(View itemView) {
        super(itemView);
        // Each lookup returns null for an id absent from the inflated layout, and casting null
        // succeeds, so any of these fields may end up null rather than throwing here.
        this.titleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_word_text);
        this.subtitleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_subtitle_text);
        // Bound to the view whose id names pinyin text, not a count id.
        this.countView = (TextView) itemView.findViewById(R.id.tv_lesson_item_pinyin_text);
        // The numbered edit button ids map in order to delete, define, dictionary and extra.
        this.deleteButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_1);
        this.defineButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_2);
        this.dictionaryButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_3);
        this.extraButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_4);
        this.wordsView = (WrapLineView) itemView.findViewById(R.id.wv_lesson_item_wrap_words);
    }
}
