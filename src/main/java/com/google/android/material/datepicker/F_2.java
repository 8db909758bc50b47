package com.google.android.material.datepicker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * UTC calendar and date format helpers under the obfuscated name that the date texts call (the
 * material date picker keeps its own copies package-private, so these are the app's).
 */
public final class F_2 {
    private F_2() {
    }

    /** Today's date at UTC midnight. */
    public static Calendar g() {
        Calendar now = Calendar.getInstance();
        Calendar today = h(null);
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** A UTC calendar at the time of raw, or cleared (the epoch) for null. */
    public static Calendar h(Calendar raw) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (raw == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(raw.getTimeInMillis());
        }
        return utc;
    }

    /** The date format of style (a DateFormat style such as MEDIUM) for locale, in UTC. */
    public static DateFormat d(int style, Locale locale) {
        DateFormat format = DateFormat.getDateInstance(style, locale != null ? locale : Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Steps from initialIndex by increment until a character of chars is found, skipping quoted
     * text; returns an index outside the pattern when none is found.
     */
    public static int b(int increment, String pattern, int initialIndex, String chars) {
        int index = initialIndex;
        while (index >= 0 && index < pattern.length() && chars.indexOf(pattern.charAt(index)) == -1) {
            if (pattern.charAt(index) == '\'') {
                index += increment;
                while (index >= 0 && index < pattern.length() && pattern.charAt(index) != '\'') {
                    index += increment;
                }
            }
            index += increment;
        }
        return index;
    }
}
