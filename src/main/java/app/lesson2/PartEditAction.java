/*
 * Applies the result of a part dialog in one of two modes, fixed by which constructor is used. The
 * (callback, part) constructor saves a part name. The (part, callback) constructor removes the
 * stored part and lesson rows of a part. Both paths read the current book from
 * app.util5.AppUtils.getDefaultInstance() and write through SQL on the user database. They then
 * null out the word store's cached parts, and when removing also its lessons, so those lists are
 * read again. Both finish by reporting Boolean.TRUE to the callback.
 */
package app.lesson2;

import app.common.CommonUtils;
import app.plan.PlanViewHelper;
import app.db.book.UserDatabase;
import app.db.stats.EBookRepository;
import app.dictionary.Book;
import app.helper.AppHelper;
import app.lesson.LessonRepository;
import app.lesson.PartItem;
import app.settings.AppUtilsKt;
import app.util3.AppUtils2;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

public final class PartEditAction implements Function1 {
    public final PartItem part;
    public final int mode;
    /**
     * Receives Boolean.TRUE when an action completes, even when no current book or id was found
     * and nothing was written.
     */
    public final Function1 callback;

    /**
     * The argument order decides the mode: this order gives mode 1, the save path, and part may be
     * null for a new part.
     */
    public PartEditAction(Function1 activityCallback, PartItem partItem) {
        this.mode = 1;
        this.callback = activityCallback;
        this.part = partItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 activityCallback = this.callback;
        PartItem part = this.part;
        String s = (String) obj;
        switch (this.mode) {
            case 0: {
                // The removal path requires a non-null part and throws otherwise.
                Intrinsics.checkNotNullParameter(s, "it");
                Intrinsics.checkNotNullParameter(part, "part");
                Object state = LessonRepository.initialState;
                Book book = app.util5.AppUtils.getDefaultInstance().currentBook;
                if (book != null) {
                    Integer bookId = book.bookId;
                    if (bookId != null) {
                        Integer partId = part.partId;
                        if (partId != null) {
                            Object dbInstance = UserDatabase.instance;
                            UserDatabase database = AppUtils.getUserDatabase();
                            database.getClass();
                            // Rows for this book and part are removed from EPart first, then from
                            // ELesson. Each delete is followed by clearing the matching word store
                            // cache, so stale lists are not reused.
                            CommonUtils.execSql(database, "DELETE FROM EPart  WHERE bookId = ?  AND partId = ? ",
                                    new Object[]{bookId, partId});
                            Object repository = EBookRepository.instance;
                            AppUtils2.getWordStore().parts = null;
                            UserDatabase database2 = AppUtils.getUserDatabase();
                            database2.getClass();
                            CommonUtils.execSql(database2, "DELETE FROM ELesson  WHERE bookId = ?  AND partId = ? ",
                                    new Object[]{bookId, partId});
                            AppUtils2.getWordStore().lessons = null;
                        }
                    }
                }
                activityCallback.invoke(Boolean.TRUE);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "str");
                String name = TextUtils2.trim(s);
                // Blank names return without a toast and without calling the callback.
                if (TextUtils2.trim(name).length() != 0) {
                    // Names over 8 characters show a toast and neither save nor call back.
                    if (name.length() > 8) {
                        AppHelper.showResToast(2131886567);
                    } else {
                        Integer partId = part != null ? part.partId : null;
                        Object state = LessonRepository.initialState;
                        Book book = app.util5.AppUtils.getDefaultInstance().currentBook;
                        if (book != null) {
                            Integer bookId = book.bookId;
                            if (bookId != null) {
                                // A part with no id, such as a new one, takes the next id from
                                // nextPartId; the guard below still skips the write if that is
                                // null too.
                                if (partId == null) {
                                    Object dbInstance = UserDatabase.instance;
                                    partId = AppUtils.getUserDatabase().nextPartId();
                                }
                                Object dbInstance = UserDatabase.instance;
                                UserDatabase database = AppUtils.getUserDatabase();
                                database.getClass();
                                if (partId != null) {
                                    // REPLACE INTO either inserts the row or replaces a row it
                                    // conflicts with, so creating and renaming share this
                                    // statement. The name passes through formatName first.
                                    CommonUtils.execSql(database, "REPLACE INTO EPart (bookId, partId, partName ) VALUES(?, ?, ?)",
                                            new Object[]{bookId, partId, AppUtilsKt.formatName(name)});
                                }
                                Object repository = EBookRepository.instance;
                                AppUtils2.getWordStore().parts = null;
                            }
                        }
                        activityCallback.invoke(Boolean.TRUE);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * The swapped argument order selects mode 0, the removal path.
     */
    public PartEditAction(PartItem part, Function1 activityCallback) {
        this.mode = 0;
        this.part = part;
        this.callback = activityCallback;
    }
}
