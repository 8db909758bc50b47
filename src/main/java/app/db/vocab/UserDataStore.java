package app.db.vocab;

import android.database.sqlite.SQLiteDatabase;

import app.ui.util.AppUtils;

import database.DatabaseHolder;

import init.InstanceInitializer;

import java.io.File;

import support.LazyFactory;

public final class UserDataStore implements DatabaseHolder {
    public static final Object lazyInstance = LazyFactory.create(new InstanceInitializer(3));

    @Override
    public final String[] getAssetPaths() {
        // No asset paths are supplied.
        return null;
    }

    @Override
    public final boolean isReady(){
        return true;
    }

    @Override
    public final boolean isEnabled(){
        return true;
    }

    @Override
    public final String getDatabasePath() {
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
