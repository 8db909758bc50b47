package app.util2;

/**
 * Location of the user's own database, Document/MyDatas/UserData.sqlite in the app's files.
 */
public final class DataPaths {

    /** Creates the MyDatas folder when missing and returns the database file path in it. */
    public static String getUserDataPath() {
        return AppHelper.Companion.getUserDataPath();
    }
}
