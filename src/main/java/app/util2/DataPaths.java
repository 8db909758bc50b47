package app.util2;

import app.core2.AppCompatUtils;

import java.io.File;

/**
 * Location of the user's own database, Document/MyDatas/UserData.sqlite in the app's files.
 */
public final class DataPaths {

    /** Creates the MyDatas folder when missing and returns the database file path in it. */
    public static String getUserDataPath() {
        String directory = AppCompatUtils.getAppContext().getDir("Document", 0).getPath() + "/" + "MyDatas/";
        new File(directory).mkdirs();
        return directory + "UserData.sqlite";
    }
}
