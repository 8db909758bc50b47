package lesson;

import app.lesson.PartItem;
import app.lesson2.PartLessonFragment;
import app.lesson2.WordListCallback;
import app.util4.AppUtils;

import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lesson entries of the word list's action sheet for one part. Kind 0 opens the dialog that adds a
 * lesson to the shown part; kind 1 starts a dictation of all texts of the part.
 */
public final class LessonAction implements Function0<Unit> {
    public final TabedWordListActivity activity;
    public final PartItem part;
    public final int kind;

    public LessonAction(TabedWordListActivity activity, PartItem part, int kind) {
        this.activity = activity;
        this.part = part;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (activity.hasPendingResult()) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            PartLessonFragment fragment = activity.getCurrentFragment();
            if (fragment != null) {
                fragment.showLessonEditDialog(null);
            }
            return Unit.INSTANCE;
        }
        List lessons = new ArrayList();
        for (Object unit : AppUtils.buildUnitParts(part)) {
            lessons.addAll(((app.lesson.UnitItem) unit).lessons);
        }
        String texts = TabedWordListActivity.joinTexts(lessons);
        if (texts.length() > 0) {
            new WordListCallback(activity, 2).invoke(texts, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
