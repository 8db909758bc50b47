/*
 * Gives read-only access to pronunciation sound blobs stored in SQLite. The entry sound file is
 * the main database, and the phrase, idiom and dictation sound files are listed as attached paths.
 * findSound looks up one idx across four tables, using ActionHandler kind 0 to turn the matching
 * row into SoundRow objects. isValid reuses that lookup to confirm that a file holds a row at a
 * fixed probe idx.
 */
package app.pinyin;

import android.database.sqlite.SQLiteDatabase;

import app.book.paths.BookDatabases;
import app.book.paths.ResPath;
import app.callback.ServiceFactory;
import app.common.FileTasks;
import java.io.File;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;

import collections.ListUtils;

import app.database.DatabaseHolder;
import app.database.DatabaseSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryDatabase implements DatabaseHolder, DatabaseSource {

    public static final Object cache = AppHelper.wrapLazy(new ServiceFactory(7));

    @Override
    public final boolean isWritable() {
        return false;
    }

    @Override
    public final boolean isCreateNeeded() {
        return false;
    }

    @Override
    public final boolean isValid(String path) {
        Intrinsics.checkNotNullParameter(path, "atPath");
        // The path must exist and equal one of the four known sound files; each file is probed at
        // its own idx (1, 100001, 200001, 300001) with column sound1, and any other path returns
        // false.
        return FileTasks.exists(path) && (path.equals(BookDatabases.entrySoundDb.filePath) ? findSound(1, SoundColumn.Pinyin1) != null : path.equals(BookDatabases.phraseSoundDb.filePath) ? findSound(100001, SoundColumn.Pinyin1) != null : path.equals(BookDatabases.idiomSoundDb.filePath) ? findSound(200001, SoundColumn.Pinyin1) != null : path.equals(BookDatabases.dictationSoundDb.filePath) && findSound(300001, SoundColumn.Pinyin1) != null);
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }

    // Looks the row up in the Entry, Phrase, Idiom and Dictation tables in turn
    public final SoundRow findSound(int rowIndex, SoundColumn soundCol) {
        Intrinsics.checkNotNullParameter(soundCol, "soundCol");
        SoundColumn[] cols = {soundCol};
        // The next table is queried only when queryOne returned null. The first non-null list wins
        // even if it is empty, and its first row, or null, is returned.
        List rows = (List) PlanViewHelper.queryOne(this, "SELECT * FROM  Entry  WHERE idx = ?", new String[]{String.valueOf(rowIndex)}, new ActionHandler(cols, 0, this));
        if (rows == null) {
            rows = (List) PlanViewHelper.queryOne(this, "SELECT * FROM  Phrase  WHERE idx = ?", new String[]{String.valueOf(rowIndex)}, new ActionHandler(cols, 0, this));
            if (rows == null) {
                rows = (List) PlanViewHelper.queryOne(this, "SELECT * FROM  Idiom  WHERE idx = ?", new String[]{String.valueOf(rowIndex)}, new ActionHandler(cols, 0, this));
                if (rows == null) {
                    rows = (List) PlanViewHelper.queryOne(this, "SELECT * FROM  Dictation  WHERE idx = ?", new String[]{String.valueOf(rowIndex)}, new ActionHandler(cols, 0, this));
                    if (rows == null) {
                        rows = null;
                    }
                }
            }
        }
        if (rows != null) {
            return (SoundRow) ListUtils.firstOrNull((List) rows);
        }
        return null;
    }

    @Override
    public final String[] getAttachedPaths() {
        ResPath bookDb = BookDatabases.bookDb;
        // Lists phrase, idiom and dictation in that order; the entry sound file is left out
        // because getDatabasePath returns it as the main file.
        return new String[]{BookDatabases.phraseSoundDb.filePath, BookDatabases.idiomSoundDb.filePath, BookDatabases.dictationSoundDb.filePath};
    }

    @Override
    public final String getDatabasePath() {
        ResPath bookDb = BookDatabases.bookDb;
        return BookDatabases.entrySoundDb.filePath;
    }
}
