/*
 * Holds the views of one lesson row, each looked up once by id in the constructor and kept in a
 * final field, so later code reads them directly without searching the layout again.
 */
package lessons;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.android.customui.WrapLineView;
import com.ou.zhika.R;

/**
 * Lesson row of an online book unit (ReviewListAdapter type 1): title, word count, three action buttons and the lesson's words.
 */
public final class LessonItemHolder extends GroupedViewHolder {
    public final TextView titleView;
    public final TextView countView;
    /**
     * The three buttons take the layout ids ending 1, 2 and 3, in that order.
     */
    public final Button deleteButton;
    public final Button defineButton;
    public final Button dictionaryButton;
    public final WrapLineView wordsView;

    public LessonItemHolder(View itemView) {
        super(itemView);
        // A missing id leaves the field null; a view of another type throws ClassCastException
        // here.
        this.titleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_word_text);
        this.countView = (TextView) itemView.findViewById(R.id.tv_lesson_item_pinyin_text);
        this.deleteButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_1);
        this.defineButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_2);
        this.dictionaryButton = (Button) itemView.findViewById(R.id.btn_lesson_title_edit_3);
        this.wordsView = (WrapLineView) itemView.findViewById(R.id.wv_lesson_item_wrap_words);
    }
}
