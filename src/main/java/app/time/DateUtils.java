package app.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day helpers in the device's time zone.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** True when both dates fall on the same calendar day. */
    public static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** True when date lies strictly after other. */
    public static boolean isAfter(Date date, Date other) {
        return date.after(other);
    }

    /** date moved by days calendar days (negative moves back). */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
