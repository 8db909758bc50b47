/*
 * Gives access to the writable SQLite database that holds the EBook, EPart and ELesson tables,
 * stored as UserData.sqlite in a MyDatas folder. It builds parameterized REPLACE statements for
 * parts and lessons, returning the SQL paired with its argument list for a caller to run. It also
 * works out the next book, part and lesson id from the current maximum, with a fixed lower bound
 * for each table. Ids and text are read back through CursorMapper, whose getDecodedString pairs
 * with the encodeString applied here.
 */
package app.db.book;

import app.core2.AppCompatUtils;

import app.database.DatabaseHolder;
import app.db.stats.Lesson;
import app.db.stats.Part;
import app.dictation4.ObjectFactory;
import app.model.StringFormatter;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui.util.AppUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UserDatabase implements DatabaseHolder {
    public static final Object instanceDelegate = AppHelper.wrapLazy(new ObjectFactory(1));
    /** The lazy holder under the name the callers use. */
    public static final kotlin.Lazy instance = (kotlin.Lazy) instanceDelegate;

    /**
     * Returns null unless lessonId, partId and unitId are all set. The list holds the seven bind
     * values in the order of the column list; lessonName and texts are encoded with encodeString,
     * and deleted is bound as 1 or null, never 0.
     */
    public static Pair replaceLessonStatement(Lesson lesson, int bookId) {
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Integer lessonId = lesson.lessonId;
        if (lessonId != null) {
            Integer partId = lesson.partId;
            if (partId != null) {
                Integer unitId = lesson.unitId;
                if (unitId != null) {
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(Integer.valueOf(bookId));
                    list.add(partId);
                    list.add(unitId);
                    list.add(lessonId);
                    String lessonName = lesson.lessonName;
                    list.add(lessonName != null ? AppUtilsKt.encodeString(lessonName) : null);
                    String texts = lesson.texts;
                    list.add(texts != null ? AppUtilsKt.encodeString(texts) : null);
                    list.add(lesson.deleted ? Integer.valueOf(1) : null);
                    return new Pair("REPLACE INTO ELesson (bookId, partId, unitId, lessonId, lessonName, texts, deleted ) VALUES(?, ?, ?, ?, ?, ?, ?)",
                            list);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when partId is unset; otherwise the three bind values follow the column order,
     * and a null partName is bound as SQL NULL.
     */
    public static Pair replacePartStatement(Part part, int bookId) {
        Intrinsics.checkNotNullParameter(part, "part");
        Integer partId = part.partId;
        if (partId != null) {
            ArrayList<Object> list = new ArrayList<>();
            list.add(Integer.valueOf(bookId));
            list.add(partId);
            String partName = part.partName;
            list.add(partName != null ? AppUtilsKt.encodeString(partName) : null);
            return new Pair("REPLACE INTO EPart (bookId, partId, partName ) VALUES(?, ?, ?)", list);
        }
        return null;
    }

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final boolean isCreateNeeded() {
        return true;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    /**
     * Takes the largest stored bookId and adds one, but never returns less than 201: a null result
     * counts as 0 and gives 201, a maximum of 150 also gives 201, and a maximum of 250 gives 251.
     */
    public final int nextBookId() {
        int intValue;
        Integer num = (Integer) PlanViewHelper.queryOne(this, "SELECT MAX(bookId) bookId FROM  EBook ", new String[0], new CursorMapper(4));
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        if (intValue < 201) {
            return 201;
        }
        return intValue + 1;
    }

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    /**
     * Same rule as nextBookId with a floor of 10001: a maximum of 5000 gives 10001, and a maximum
     * of 10001 gives 10002.
     */
    public final int nextLessonId() {
        int intValue;
        Integer num = (Integer) PlanViewHelper.queryOne(this, "SELECT MAX(lessonId) lessonId FROM  ELesson ", new String[0], new CursorMapper(3));
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        if (intValue < 10001) {
            return 10001;
        }
        return intValue + 1;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        // The folder is created before the path is returned, so opening the database file does not
        // fail on a missing directory; mkdirs leaves an existing folder unchanged.
        String str = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.buildPath(0, "Document"), "/"), "MyDatas/");
        new File(str).mkdirs();
        return str + "UserData.sqlite";
    }

    /**
     * Same rule with a floor of 101: a maximum of 99 gives 101, and a maximum of 120 gives 121.
     */
    public final int nextPartId() {
        int intValue;
        Integer num = (Integer) PlanViewHelper.queryOne(this, "SELECT MAX(partId) partId FROM  EPart ", new String[0], new CursorMapper(5));
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        if (intValue < 101) {
            return 101;
        }
        return intValue + 1;
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = instanceDelegate;

    /**
     * Delegates to nextBookId, which queries again on each call, so two calls made before an
     * insert return the same id.
     */
    public final int newBookId() {
        return nextBookId();
    }
}
