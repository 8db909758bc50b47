/*
 * Describes an enabled, writable user database stored as UserData.sqlite under a directory built
 * from the formatted Document path and MyDatas/. openDatabase hands this source to
 * DatabaseHelper.open, and getTableNames returns null.
 */
package userdata;

import app.callback.ServiceFactory;
import database.DatabaseHelper;
import helper.AppHelper;
import app.model.StringFormatter;
import source.DatabaseSource;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.commonsdk.a_2;

import java.io.File;

public final class UserDataSource implements DatabaseSource {
    public static final Object lazyValue$delegate;

    static {
        lazyValue$delegate = AppHelper.wrapLazy(new ServiceFactory(23));
    }

    /** The lazy holder under the names the callers use. */
    public static final Object lazyValue = lazyValue$delegate;
    /**
     * A third name for the same object held by lazyValue and lazyValue$delegate.
     */
    public static final Object lazyInstance = lazyValue;

    public UserDataSource() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isWritable() {
        return true;
    }

    @Override
    public SQLiteDatabase openDatabase() {
        return DatabaseHelper.open(this);
    }

    @Override
    public String[] getTableNames() {
        return null;
    }

    @Override
    public String getDatabasePath() {
        Context appContext = TEApplication.context;
        String documentPath = StringFormatter.format(0, "Document");
        String directory = a_2.f(a_2.f(documentPath, "/"), "MyDatas/");
        // Make sure the data directory exists before the database file is opened
        new File(directory).mkdirs();
        String result = directory + "UserData.sqlite";
        return result;
    }
}
