package app.userdb;

import I6.c_2;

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
        c_2[] values = c_2.$VALUES;
        lazyHolder = AppHelper.lazy(new ServiceFactory(21));
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return AppUtils.openDatabase(this);
    }

    @Override
    public final String[] getExtraPaths() {
        return null;
    }

    /**
     * Returns <Document>/MyDatas/UserData.sqlite, where <Document> is the directory from
     * StringFormatter.getDirectory.
     */
    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String joinPath = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getDirectory(0, "Document"), "/"), "MyDatas/");
        // Runs on every lookup so the MyDatas directory exists before the file is opened; the
        // result is ignored, and an existing directory is left as is.
        new File(joinPath).mkdirs();
        return joinPath + "UserData.sqlite";
    }
}
