/*
 * Names the four actions counted per day and builds each one's preference key for the current day.
 */
package app.quota;

import app.core2.AppCompatUtils;
import kotlin.enums.EnumEntries;

import com.umeng.commonsdk.StringHelper;

import java.util.Date;

public enum DailyCountType {
    WordPron,
    WordStorke,
    PhrasePron,
    dictationTimes;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final DailyCountTypeCompanion Companion = new DailyCountTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /* Preference key for today's count: the type name followed by today's date. */
    public final String getGetKeyWithToday() {
        String formattedDate = AppCompatUtils.formatDate(new Date());
        if (formattedDate == null) {
            formattedDate = "";
        }
        // Example: PhrasePron on a day formatted as D gives "PhrasePron_D". The next day yields a
        // different key, so earlier counts are simply no longer read.
        return StringHelper.concat(name(), "_", formattedDate);
    }
}
