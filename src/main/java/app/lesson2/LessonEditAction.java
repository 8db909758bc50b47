/*
 * Handles the text a user confirms in a lesson dialog, in one of two modes fixed at construction.
 * Mode 0 renames an existing lesson. Any other mode sets the texts of an existing lesson, or adds
 * a new lesson when the lesson is null. Input is trimmed and checked against a length limit; input
 * over the limit only shows a resource toast. Otherwise the input becomes a Lesson record passed
 * to AppUtils.saveLesson, after which the owning PartLessonFragment reloads its lessons. For new
 * lessons the fragment also supplies the selected part and the list binding.
 */
package app.lesson2;

import app.binding.LessonListBinding;
import app.db.stats.Lesson;
import app.dictionary.LessonItem;
import app.helper.AppHelper;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LessonEditAction implements Function1 {
    /**
     * The lesson being edited. Mode 0 dereferences it without a null check, while the other mode
     * treats null as a request to add a lesson.
     */
    public final LessonItem lesson;
    /**
     * 0 selects renaming; every other value selects the text edit, which is what
     * showLessonEditDialog passes as 1.
     */
    public final int mode;
    public final PartLessonFragment fragment;

    public LessonEditAction(LessonItem lesson, PartLessonFragment fragment, int i) {
        this.mode = i;
        this.lesson = lesson;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        LessonItem lessonItem = this.lesson;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        PartLessonFragment partLessonFragment = this.fragment;
        // The dialog result arrives untyped and is cast to String; checkNotNullParameter then
        // throws if it is null.
        String it = (String) p0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "str");
                String strTrim = TextUtils2.trim(it);
                // A built-in lesson with no saved record whose name is unchanged is left alone, so
                // confirming the dialog without edits writes nothing.
                if (!AppUtils.isCustomLesson(lessonItem) && AppUtils.findLessonRecord(lessonItem) == null && Intrinsics.areEqual(strTrim, lessonItem.getLessonName())) {
                    return unit;
                }
                // Names over 12 characters after trimming only show a toast; nothing is saved or
                // reloaded.
                if (strTrim.length() > 12) {
                    AppHelper.showResToast(2131886558);
                } else {
                    // The record keeps the lesson's part, unit and lesson ids so the save targets
                    // the same lesson. The name ends up as the trimmed input and the texts as
                    // AppUtils.getLessonTexts of the item.
                    Lesson lesson = new Lesson(null, null, 63);
                    lesson.partId = lessonItem.getPartId();
                    lesson.unitId = lessonItem.getUnitId();
                    lesson.lessonId = lessonItem.getLessonId();
                    lesson.lessonName = lessonItem.getLessonName();
                    lesson.texts = lessonItem.getTexts();
                    lesson.lessonName = strTrim;
                    lesson.texts = AppUtils.getLessonTexts(lessonItem);
                    AppUtils.saveLesson(lesson);
                    partLessonFragment.reloadLessons();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "str");
                String strTrim2 = TextUtils2.trim(it);
                // Same no-change shortcut as renaming, here comparing the texts; a null lesson
                // always goes on to the add path.
                if (lessonItem != null && !AppUtils.isCustomLesson(lessonItem) && AppUtils.findLessonRecord(lessonItem) == null && Intrinsics.areEqual(strTrim2, lessonItem.getTexts())) {
                    return unit;
                }
                // Blank input returns silently, without a toast, both when editing and when
                // adding.
                if (TextUtils2.trim(strTrim2).length() == 0) {
                    return unit;
                }
                // Texts over 120 characters show a toast and save nothing.
                if (strTrim2.length() > 120) {
                    AppHelper.showResToast(2131886560);
                } else {
                    Lesson lesson2;
                    if (lessonItem != null) {
                        lesson2 = new Lesson(null, null, 63);
                        lesson2.partId = lessonItem.getPartId();
                        lesson2.unitId = lessonItem.getUnitId();
                        lesson2.lessonId = lessonItem.getLessonId();
                        lesson2.lessonName = lessonItem.getLessonName();
                        lesson2.texts = lessonItem.getTexts();
                        // An existing lesson keeps its ids and its current title, so editing texts
                        // does not rename it.
                        lesson2.lessonName = AppUtils.getLessonTitle(lessonItem);
                    } else {
                        PartItem partItem = partLessonFragment.selectedPart;
                        Integer num = partItem != null ? partItem.partId : null;
                        if (partItem != null) {
                            // The count is the sum of the lesson lists of every unit that
                            // buildUnitParts returns for the selected part. For units holding 3
                            // and 4 lessons it is 7, so the new lesson gets id "8". Without a
                            // selected part the count is 0, giving "1" with a null part id.
                            Iterator<UnitItem> it2 = ((ArrayList<UnitItem>) AppUtils.buildUnitParts(partItem)).iterator();
                            List listPlus = EmptyList.INSTANCE;
                            while (it2.hasNext()) {
                                listPlus = CollectionsKt.plus((Collection) listPlus, (Iterable) it2.next().lessons);
                            }
                            i2 = listPlus.size();
                        } else {
                            i2 = 0;
                        }
                        // New lessons are numbered after all lessons of the part
                        lesson2 = new Lesson(num, String.valueOf(i2 + 1), 52);
                    }
                    // Both paths store the trimmed input as the texts before saving.
                    lesson2.texts = strTrim2;
                    AppUtils.saveLesson(lesson2);
                    partLessonFragment.reloadLessons();
                    // Only after adding is a ViewUpdateTask posted to the list 200 ms later;
                    // checkNotNull throws if the fragment's binding is already gone.
                    if (lessonItem == null) {
                        Object obj = partLessonFragment.binding;
                        Intrinsics.checkNotNull(obj);
                        LessonListBinding it3 = (LessonListBinding) obj;
                        ViewUpdateTask viewUpdateTask = new ViewUpdateTask(1, it3);
                        it3.recyclerView.postDelayed(viewUpdateTask, 200L);
                    }
                }
                return unit;
        }
    }
}
