/*
 * Describes the user-data SQLite database through the DatabaseHolder interface. It always reports
 * itself writable and create-needed, has no attached paths, and opens through
 * AppUtils.openDatabase with itself as the argument. The database file UserData.sqlite sits in a
 * MyDatas folder derived from the "Document" directory, and that folder is created on each path
 * lookup.
 */
package app.userdb;

import app.core2.AppCompatUtils;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.callback.ServiceFactory;
import app.database.DatabaseHolder;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.ui.util.AppUtils;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;

public final class UserDataDatabaseConfig implements DatabaseHolder {
    public static final Object lazyHolder;

    static {
        LazyThreadSafetyMode[] values = LazyThreadSafetyMode.values();
        // The shared instance is a Lazy built from ServiceFactory(21); CColorRepository reads it
        // with getValue.
        lazyHolder = AppHelper.lazy(new ServiceFactory(21));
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

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String joinPath = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getDirectory(0, "Document"), "/"), "MyDatas/");
        // mkdirs runs on every call and its result is ignored, so a folder that already exists
        // causes no error.
        new File(joinPath).mkdirs();
        return joinPath + "UserData.sqlite";
    }
}
