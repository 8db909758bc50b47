/*
 * Describes the shared UserData.sqlite database as a DatabaseHolder: writable, created if needed,
 * with no attached paths, and opened through AppUtils.openDatabase. FavoriteMigration forces its
 * lazy instance before reading the old favorites. The path is the Document directory followed by
 * MyDatas/, the same file that LessonRepository and FavoriteMigration return.
 */
package app.db.favorite;

import app.core2.AppCompatUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.ui.util.AppUtils;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;

public final class UserDatabase implements DatabaseHolder {
    /**
     * Built by ObjectFactory(4) on the first getValue().
     */
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(4));
    /** The lazy holder under the name the callers use. */
    public static final Object lazyHolder = instance;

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

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String directory = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getDirectory(0, "Document"), "/"), "MyDatas/");
        // Creates the folder on each call, before the file under it is opened.
        new File(directory).mkdirs();
        return directory + "UserData.sqlite";
    }
}
