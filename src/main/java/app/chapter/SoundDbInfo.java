/*
 * Describes one sound database by name, localized name, optional size and update date. isFresh
 * checks that the name is valid, reads a stored date for that name from the "CSoundDbInfo_Metas"
 * preferences, and compares updateDate with that stored date plus 60 minutes. equals and hashCode
 * rest on name alone, so two infos with the same name count as equal whatever their other fields.
 * name, sizeInBytes and updateDate can change after construction; localizedName cannot.
 */
package app.chapter;

import app.callback3.SoundDownloader;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppCompatUtils;
import app.model.StringFormatter;
import app.settings.AppUtilsKt;

import com.ou.zhika.app.ate.TEApplication;

import com.umeng.commonsdk.a_2;

import java.util.Calendar;
import java.util.Date;

public final class SoundDbInfo {
    /**
     * Mutable and the only field equals and hashCode use, so changing it while the object sits in
     * a hash set or map breaks lookup.
     */
    public String name;

    public final String localizedName;

    public Integer sizeInBytes;

    public String updateDate;

    public SoundDbInfo(String name, String localizedName) {
        this.name = name;
        this.localizedName = localizedName;
        this.sizeInBytes = null;
        this.updateDate = null;
    }

    public final boolean isFresh() {
        String validName;
        Object downloader = SoundDownloader.instance;
        AppCompatUtils.getSettingsHolder();
        String currentName = this.name;
        // A null or invalid name leaves validName null, which skips the preference lookup, and
        // isFresh then returns false.
        if(currentName != null && SoundDownloader.isNameValid(currentName)) {
            validName = this.name;
        } else {
            validName = null;
        }

        String storedDate = null;
        if(validName != null) {
            Context appContext = TEApplication.appContext;
            // Uses mode 0 (MODE_PRIVATE); a name with no stored entry yields null and leads to
            // false.
            SharedPreferences preferences = AppCompatUtils.getAppContext().getSharedPreferences("CSoundDbInfo_Metas", 0);
            if(preferences != null) {
                storedDate = preferences.getString(validName, null);
            }
        }

        if(storedDate != null) {
            String update = this.updateDate;
            if(update != null) {
                Date stored = AppCompatUtils.parseHttpDate(storedDate);
                Date updated = AppCompatUtils.parseHttpDate(update);
                // Both dates must parse; a null result makes checkNotNull throw a
                // NullPointerException instead of returning false.
                Intrinsics.checkNotNull(stored);
                // Example: a stored date of 10:00 gives an expiry of 11:00, and the result
                // compares updateDate against 11:00.
                Date expiry = AppCompatUtils.addToDate(stored, Calendar.MINUTE, 60);
                Intrinsics.checkNotNull(updated);
                return AppUtilsKt.isAfter(updated, expiry);
            }
        }

        // Reached when there is no valid name, no stored date or no updateDate.
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if(object instanceof SoundDbInfo) {
            // Two infos whose names are both null are equal, since areEqual treats two nulls as
            // equal.
            return Intrinsics.areEqual(this.name, ((SoundDbInfo)object).name);
        }

        // For any other type this falls back to identity, which is false for a different object.
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        // Only the name, the field equals compares, goes into the hash.
        return (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        String currentName = this.name;
        Integer size = this.sizeInBytes;
        String update = this.updateDate;
        StringBuilder builder = StringFormatter.newBuilder("CSoundDbInfo(name=", currentName, ", localizedName=");
        builder.append(this.localizedName);
        builder.append(", sizeInBytes=");
        builder.append(size);
        builder.append(", updateDate=");
        return a_2.k(builder, update, ")");
    }
}
