package dbhelper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.database.SqlDatabase;

/**
 * A database file opened through AndroidX's framework SQLite helper: the name, the callback that
 * creates and upgrades it, and whether it lives in the no-backup folder.
 */
public final class OpenHelper implements SqlDatabase {
    final SupportSQLiteOpenHelper helper;

    public OpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean noBackupDirectory) {
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(callback)
                        .noBackupDirectory(noBackupDirectory)
                        .build());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getConnection() {
        return helper.getWritableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
