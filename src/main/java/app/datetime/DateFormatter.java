package app.datetime;

import app.core2.AppCompatUtils;

import java.util.Date;

/** Date formatting under the name that the review list calls. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** yyyy-MM-dd HH:mm:ss.SSS, or null for no date. */
    public static String formatDateTime(Date date) {
        return AppCompatUtils.formatDateTime(date);
    }
}
