/*
 * Converts a LessonItem into a new OnlineLesson, copying the lesson's part, unit and lesson ids
 * and its unit name. The part name comes from the word store's matching part when one exists. The
 * lesson title and texts are derived through AppUtils.
 */
package app.onlinebook;

import app.db.stats.EBookRepository;
import app.db.stats.Part;
import app.dictionary.LessonItem;
import app.util3.AppUtils2;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.ou.zhika.managers.onlinebook.OnlineLesson;

import java.util.List;

public final class LessonConverter {
    public static OnlineLesson convertLesson(LessonItem lesson) {
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Part part = null;
        OnlineLesson onlineLesson = new OnlineLesson(null);
        onlineLesson.setPartId(lesson.getPartId());
        Object repository = EBookRepository.placeholder;
        // Takes the first part whose partId equals the lesson's, compared with areEqual so that
        // two null ids also match; a null list leaves part null.
        List parts = AppUtils2.getWordStore().getParts();
        if (parts != null) {
            for (Object item : parts) {
                if (Intrinsics.areEqual(((Part) item).partId, lesson.getPartId())) {
                    part = (Part) item;
                    break;
                }
            }
        }

        // Prefer the stored part name, fall back to the lesson's own one.
        String partName;
        // A matching part whose name is null falls back as well.
        if (part == null || (partName = part.partName) == null) {
            partName = lesson.getPartName();
        }

        onlineLesson.setPartName(partName);
        onlineLesson.setUnitId(lesson.getUnitId());
        onlineLesson.setUnitName(lesson.getUnitName());
        onlineLesson.setLessonId(lesson.getLessonId());
        onlineLesson.setLessonName(AppUtils.getLessonTitle(lesson));
        onlineLesson.setTexts(AppUtils.getLessonTexts(lesson));
        return onlineLesson;
    }
}
