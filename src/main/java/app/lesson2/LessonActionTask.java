/*
 * A no-argument function that applies one of two stored-record changes to a lesson, chosen by
 * kind, and then asks the fragment to reload its lessons. Kind 0 deletes any stored record found
 * for the lesson. Any other kind builds a new Lesson record from the item's ids, then either saves
 * it as a deleted marker or deletes it, depending on the unit id. The reload runs in both branches
 * after the storage call.
 */
package app.lesson2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.db.stats.Lesson;
import app.dictionary.LessonItem;
import app.util4.AppUtils;

public final class LessonActionTask implements Function0 {

    public final int kind;

    public final LessonItem lesson;
    public final PartLessonFragment callback;

    public LessonActionTask(LessonItem lesson, PartLessonFragment callback, int kind) {
        this.kind = kind;
        this.lesson = lesson;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LessonItem lesson = this.lesson;

                Integer unitId = lesson.getUnitId();
                // Lessons in unit 1001 skip the lookup and delete entirely; a null unit id counts
                // as not 1001.
                if (unitId == null || unitId != 1001) {

                    Lesson lessonRecord = AppUtils.findLessonRecord(lesson);

                    if (lessonRecord != null) {
                        AppUtils.deleteLesson(lessonRecord);
                    }
                }

                this.callback.reloadLessons();
                return Unit.INSTANCE;
            }
            default: {
                LessonItem lesson = this.lesson;

                Lesson lessonRecord = new Lesson(null, null, 63);

                lessonRecord.partId = lesson.getPartId();
                lessonRecord.unitId = lesson.getUnitId();
                lessonRecord.lessonId = lesson.getLessonId();
                lessonRecord.lessonName = lesson.getLessonName();
                lessonRecord.texts = lesson.getTexts();

                Integer unitId = lesson.getUnitId();
                // Outside unit 1001 the record keeps only its ids and is saved with deleted set to
                // true; inside unit 1001 the record built from the item is deleted instead.
                if (unitId == null || unitId != 1001) {
                    lessonRecord.lessonName = null;
                    lessonRecord.texts = null;
                    lessonRecord.deleted = true;

                    AppUtils.saveLesson(lessonRecord);
                } else {
                    AppUtils.deleteLesson(lessonRecord);
                }

                this.callback.reloadLessons();
                return Unit.INSTANCE;

            }
        }
    }
}
