package common;

import app.db.DbTable;

/** The word database helpers of CommonUtils under the name that the plan actions call. */
public final class AppUtils {
    private AppUtils() {
    }

    public static DbTable getWordDao() {
        return CommonUtils.getWordDao();
    }
}
