package app.util;

import app.db.favorite.LessonRepository;

import com.ou.zhika.managers.export.JsonLesson;

import java.util.ArrayList;

import kotlin.Lazy;

/** The lesson import helpers under the name that the import code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The lessons of a CSV file, or null when the file gives none or can't be read. */
    public static ArrayList<JsonLesson> readCsvLessons(String filePath) {
        try {
            return app.util3.AppUtils.readCsvLessons(filePath);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The shared lesson repository of the user's units and lessons. */
    public static LessonRepository getLessonDao() {
        return (LessonRepository) ((Lazy) LessonRepository.instance).getValue();
    }

    /** Opens link in the app's web page with title (app.ui.text.AppUtils.openLink), under the name the WeChat member screens call. */
    public static void openLink(android.content.Context fromActivity, String title, String link, boolean setting) {
        app.ui.text.AppUtils.openLink(fromActivity, title, link, setting);
    }
}
