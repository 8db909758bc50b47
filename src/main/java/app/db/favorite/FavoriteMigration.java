/*
 * Moves favorites out of an old Favorite table in the shared UserData.sqlite file and then drops
 * that table. migrateFavorites first forces the UserDatabase holder and the UserDataManager shared
 * lazy holder, reads every Favorite row through a mapper, and passes each non-null name to
 * saveFavorite with 1. The table is dropped after the copy loop, even when the query gives null.
 * The holder methods report a writable database, created if needed, with no attached paths.
 */
package app.db.favorite;

import app.core2.AppCompatUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.callback3.ActionDispatcher;
import app.database.DatabaseHolder;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.ui.util.AppUtils;
import com.ou.zhika.managers.user.userdata.UserDataManager;

import com.ou.zhika.app.ate.TEApplication;

import java.io.File;
import java.util.ArrayList;

public final class FavoriteMigration implements DatabaseHolder {
    /**
     * Shared instance built lazily by ObjectFactory(5).
     */
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(5));

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final boolean isCreateNeeded() {
        return true;
    }

    public final void migrateFavorites() {
        // Initialises the UserDatabase holder before the old table is read.
        Object userDatabase = UserDatabase.instance;
        ((kotlin.Lazy) UserDataManager.sharedHolder).getValue();
        ActionDispatcher mapper = new ActionDispatcher(11, this);
        // Rows come back as FavoriteItem objects; a null list skips the copy but not the DROP
        // below.
        ArrayList favorites = PlanViewHelper.queryList(this, "SELECT * FROM  Favorite ", new String[0], mapper);
        if (favorites != null) {
            for (FavoriteItem item : (ArrayList<FavoriteItem>) favorites) {
                String name = item.name;
                if (name != null) {
                    app.util2.AppHelper.Companion.saveFavorite(1, name);
                }
            }
        }
        PlanViewHelper.execute(this, "DROP TABLE Favorite", new Object[0]);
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
        // mkdirs runs on every lookup so the folder exists before the file is opened, and does
        // nothing if it already exists.
        new File(directory).mkdirs();
        return directory + "UserData.sqlite";
    }
}
