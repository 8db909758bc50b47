/*
 * Mutable record of ordinal, label, note, last update date and three counts.
 */
package app.dictation4;

import java.util.Date;

public final class ScheduleRecord {
    public Integer ordinal;
    public Date lastUpdate;
    public String label;

    public Integer total;
    public Integer done;
    public Integer offset;
    public String note;

}
