/*
 * Describes a writable SQLite database stored as UserData.sqlite in a MyDatas folder inside the
 * app's private Document directory. Opening is passed to AppUtils.openDatabase, which receives
 * this holder along with its path and flags.
 */
package app.db.pinyin;

import app.helper.AppHelper;
import app.database.DatabaseHolder;
import app.dictation4.ObjectFactory;
import app.core2.AppCompatUtils;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.commonsdk.a_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class UserDataStorage implements DatabaseHolder {

  public static final Object CACHE_INSTANCE =
      AppHelper.wrapLazy(
          new ObjectFactory(10)
      );

  @Override
  public final String getDatabasePath() {
    final Context context = TEApplication.appContext;

    // getDir creates the private Document directory if it is missing, and mkdirs below adds
    // MyDatas, so the file's parent folder exists before the path is returned.
    String directoryPath = AppCompatUtils.getAppContext().getDir("Document", 0).getPath() + "/" + "MyDatas/";

    File directory = new File(directoryPath);
    directory.mkdirs();

    return directoryPath + "UserData.sqlite";
  }

  @Override
  public final String[] getAttachedPaths() {
    return null ;
  }

  @Override
  public final boolean isWritable() {
    return true ;
  }

  @Override
  public final SQLiteDatabase getDatabase() {
    return app.ui.util.AppUtils.openDatabase(this);
  }

  @Override
  public final boolean isCreateNeeded() {
    return true ;
  }
}
