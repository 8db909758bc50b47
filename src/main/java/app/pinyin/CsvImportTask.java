package app.pinyin;

import app.db.book.UserDatabase;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;

import com.ou.zhika.managers.export.JsonLesson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Imports the lessons of a CSV file (one row a lesson: name, texts) as a new part named name:
 * into book when one is given, else into a new own textbook of that name. counter gets the number
 * of lessons imported (an Integer, 0 when the file gives none), which the completion action reads.
 */
public final class CsvImportTask implements Function0 {
    public final String path;
    public final EBook book;
    public final String name;
    public final Ref.ObjectRef counter;

    public CsvImportTask(String path, EBook book, String name, Ref.ObjectRef counter) {
        this.path = path;
        this.book = book;
        this.name = name;
        this.counter = counter;
    }

    @Override
    public Object invoke() {
        ArrayList rows;
        try {
            rows = app.util.AppUtils.readCsvLessons(path);
        } catch (Exception e) {
            e.printStackTrace();
            rows = null;
        }
        int count = 0;
        if (rows != null && !rows.isEmpty()) {
            UserDatabase dao = app.util4.AppUtils.getBookDao();
            EBook target = book != null ? book : new EBook();
            if (target.bookId == null) {
                target.bookId = dao.nextBookId();
                target.bookName = name;
            }
            Part part = new Part();
            part.partId = dao.nextPartId();
            part.partName = name;
            ArrayList parts = new ArrayList();
            parts.add(part);
            int lessonId = dao.nextLessonId();
            ArrayList lessons = new ArrayList();
            for (Object row : rows) {
                JsonLesson jsonLesson = (JsonLesson) row;
                Lesson lesson = new Lesson(null, null, 63);
                lesson.partId = part.partId;
                lesson.unitId = 1001;
                lesson.lessonId = lessonId++;
                lesson.lessonName = jsonLesson.getLessonName();
                lesson.texts = jsonLesson.getTexts();
                lessons.add(lesson);
            }
            EBookRepository.saveBook(target, parts, lessons);
            count = lessons.size();
        }
        counter.element = Integer.valueOf(count);
        return Unit.INSTANCE;
    }
}
