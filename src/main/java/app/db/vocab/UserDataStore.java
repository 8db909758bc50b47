/*
 * Describes the user-data SQLite database to the shared opener: where its file lives, that it is
 * writable and may be created, and that it attaches no other paths. getDatabase passes this object
 * to AppUtils.openDatabase.
 */
package app.db.vocab;

import android.database.sqlite.SQLiteDatabase;

import app.ui.util.AppUtils;

import app.database.DatabaseHolder;


import java.io.File;


public final class UserDataStore implements DatabaseHolder {
    public static final Object lazyInstance = kotlin.LazyKt.lazy(() -> new UserDataStore());
    /** The lazy holder under the names the callers use. */
    public static final Object lock = lazyInstance;
    public static final Object placeholder = lazyInstance;

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final boolean isWritable(){
        return true;
    }

    @Override
    public final boolean isCreateNeeded(){
        return true;
    }

    @Override
    public final String getDatabasePath() {
        // The MyDatas folder under the Document path is created on every call, before the file
        // name is appended, giving a path ending in MyDatas/UserData.sqlite.
        var path = app.helper.AppHelper.getPath(0, "Document") + "/" + "MyDatas/";
        File file = new File(path);
        file.mkdirs();
        path = path + "UserData" + ".sqlite";
        return path;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return AppUtils.openDatabase(this);
    }


}
