/*
 * Static pass-throughs to app.util4.AppUtils for units and lessons. Each method hands its argument
 * on unchanged and returns the result as is, so the raw ArrayList results keep whatever element
 * type that class puts in them.
 */
package unit;

import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.lesson.PartItem;
import java.util.ArrayList;

/** The app's unit and lesson helpers (app.util4.AppUtils) under the name that the code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    public static ArrayList buildUnitParts(PartItem partItem) {
        return app.util4.AppUtils.buildUnitParts(partItem);
    }

    public static String getLessonTexts(LessonItem lessonItem) {
        return app.util4.AppUtils.getLessonTexts(lessonItem);
    }

    public static ArrayList getUnitGroups(Book book) {
        // Starts from a whole Book, while buildUnitParts and getUnitTitle start from a single
        // PartItem.
        return app.util4.AppUtils.getUnitGroups(book);
    }

    public static String getUnitTitle(PartItem partItem) {
        return app.util4.AppUtils.getUnitTitle(partItem);
    }

    public static boolean isCustomLesson(LessonItem lessonItem) {
        return app.util4.AppUtils.isCustomLesson(lessonItem);
    }

    public static boolean isUserUnit(PartItem partItem) {
        return app.util4.AppUtils.isUserUnit(partItem);
    }
}
