package app.callback3;

import app.db.favorite.LessonEntity;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;
import app.dictionary.Book;
import app.helper.AppHelper;
import app.lesson.UnitItem;

import com.ou.zhika.root.usercard.UserLessonListActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Book picked on the save-to-book screen for the card lessons of UserLessonListActivity (kind 14):
 * the lessons shown in the list are saved as one new part of that book, or of a new book named
 * after the unit when no book was picked. Same job as ActionDispatcher kind 14, which does not
 * compile yet; once it does, invoke can hand over to it.
 */
public final class ActivityCallbackHandler implements Function1 {
    public final int kind;
    public final UserLessonListActivity activity;

    public ActivityCallbackHandler(int kind, UserLessonListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object picked) {
        UserLessonListActivity activity = this.activity;
        List shown = CollectionsKt.flatten((ArrayList) activity.filteredWords.children);
        if (shown.isEmpty()) {
            return Unit.INSTANCE;
        }
        UnitItem unit = activity.unitInfo;
        String unitName = unit != null && unit.unitName != null ? unit.unitName : activity.getActionBarTitle();

        EBook book = new EBook();
        Book selected = (Book) picked;
        if (selected != null) {
            book.bookId = selected.bookId;
            book.bookName = selected.bookName;
            book.description = selected.description;
        } else {
            book.bookId = app.util4.AppUtils.getBookDao().nextBookId();
            book.bookName = unitName;
        }

        Part part = new Part();
        part.partId = app.util4.AppUtils.getBookDao().nextPartId();
        part.partName = unitName;
        ArrayList parts = new ArrayList();
        parts.add(part);

        int lessonId = app.util4.AppUtils.getBookDao().nextLessonId();
        ArrayList lessons = new ArrayList();
        for (Object item : shown) {
            LessonEntity source = (LessonEntity) item;
            Lesson lesson = new Lesson(null, null, 63);
            lesson.partId = part.partId;
            lesson.unitId = 1001;
            lesson.lessonId = lessonId++;
            lesson.lessonName = source.getLessonName();
            lesson.texts = source.getTexts();
            lessons.add(lesson);
        }
        EBookRepository.save(book, parts, lessons);
        AppHelper.showResToast(2131887019);
        return Unit.INSTANCE;
    }
}
