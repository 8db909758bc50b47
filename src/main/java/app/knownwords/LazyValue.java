package app.knownwords;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.R;

/**
 * Lesson row of the words not yet known: name, badge, character count, an optional edit button,
 * the card, dictation and PDF buttons, and a wrapping row of the characters.
 */
public final class LazyValue extends GroupedViewHolder {
    public final TextView topBool;
    public final View badge;
    public final TextView countText;
    public final Button button;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final WrapLineView tagLayout;

    public LazyValue(View view) {
        super(view);
        this.topBool = (TextView) view.findViewById(R.id.txtLessonName);
        this.badge = view.findViewById(R.id.lessonBadge);
        this.countText = (TextView) view.findViewById(R.id.txtLessonCount);
        this.button = (Button) view.findViewById(R.id.btnLessonEdit);
        this.button1 = (Button) view.findViewById(R.id.btnLessonCard);
        this.button2 = (Button) view.findViewById(R.id.btnLessonDictate);
        this.button3 = (Button) view.findViewById(R.id.btnLessonPdf);
        this.tagLayout = (WrapLineView) view.findViewById(R.id.wvLessonTags);
    }
}
