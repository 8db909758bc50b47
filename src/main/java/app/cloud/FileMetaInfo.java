package app.cloud;

import app.callbacks.ActionDispatcher;

import lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

/**
 * Metadata of a finished download. Every field may be null.
 */
public final class FileMetaInfo {
    public String fileName;
    public Integer sizeInBytes;
    public String updateDate;
    public final LazyHolder lazyValue;

    @Override
    public String toString() {
        return com.umeng.commonsdk.a_2.k(new StringBuilder("CMetaInfo(fileName=").append(fileName).append(", sizeInBytes=")
                .append(sizeInBytes).append(", updateDate="), updateDate, ")");
    }

    /**
     * Hashes the file name only, with null counting as 0, matching equals. The other fields
     * do not change the result.
     */
    @Override
    public int hashCode() {
        String text = this.fileName;
        return (text != null) ? text.hashCode() : 0;
    }

    // Two entries are equal when their file names match
    @Override
    public boolean equals(Object other) {
        if (other instanceof FileMetaInfo) {
            FileMetaInfo otherInfo = (FileMetaInfo) other;
            return Objects.equals(this.fileName, otherInfo.fileName);
        } else {
            return super.equals(other);
        }
    }

    /**
     * All fields start null and are filled in by the download listener. lazyValue is created once
     * per instance.
     */
    public FileMetaInfo() {
        this.fileName = null;
        this.sizeInBytes = null;
        this.updateDate = null;
        this.lazyValue = new LazyHolder(
                new ActionDispatcher(20, this)
        );
    }

    /** The file name without its extension, worked out once on first use. */
    public final I6.h_2 baseName = new I6.h_2(new ActionDispatcher(20, this));
}
