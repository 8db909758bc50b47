package app.db.pinyin;

import app.common.LazyUtils;
import app.corner.CornerStyle;
import app.db.DatabaseHolder;
import app.dictation4.ObjectFactory;
import app.paths.PathUtils;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.commonsdk.a_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class UserDataStorage implements DatabaseHolder {

  /**
   * Created lazily from ObjectFactory(10).
   */
  public static final Object CACHE_INSTANCE =
      LazyUtils.wrapLazy(
          new ObjectFactory(10)
      );

  /**
   * The directory is created on every call. The result of mkdirs is not checked, so a directory
   * that already exists is fine.
   */
  @Override
  public final String getDatabasePath() {
    final Context context = TEApplication.appContext;

    String directoryPath = a_2.f(a_2.f(PathUtils.getPath(0, "Document"), "/"), "MyDatas/");

    File directory = new File(directoryPath);
    directory.mkdirs();

    return directoryPath + "UserData.sqlite";
  }

  /**
   * Returns null rather than an empty array.
   */
  @Override
  public final String[] getMigrations() {
    return null ;
  }

  @Override
  public final boolean isEnabled() {
    return true ;
  }

  @Override
  public final SQLiteDatabase openDatabase() {
    return CornerStyle.openDatabase(this);
  }

  @Override
  public final boolean isEncrypted() {
    return true ;
  }
}
