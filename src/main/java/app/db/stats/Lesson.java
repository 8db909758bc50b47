/*
 * Holds one lesson row of an e-book, with equality and hashing based on lessonId alone.
 */
package app.db.stats;

import kotlin.jvm.internal.Intrinsics;

public final class Lesson {
    public Integer partId;
    public Integer unitId;
    public Integer lessonId;
    public String lessonName;
    public String texts;
    public boolean deleted;

    // Set bits of i leave the matching parameter at its default value
    public Lesson(Integer partId, String lessonName, int i) {
        // For example, i = 9 (bits 1 and 8) nulls partId and lessonName and keeps unitId at 1001.
        // lessonId, texts and deleted start as null, null and false for any i.
        this.partId = (i & 1) != 0 ? null : partId;
        this.unitId = (i & 2) != 0 ? null : Integer.valueOf(1001);
        this.lessonId = null;
        this.lessonName = (i & 8) != 0 ? null : lessonName;
        this.texts = null;
        this.deleted = false;
    }

    /**
     * Two lessons that both lack a lessonId compare equal and hash to 0, so in a set they count as
     * one.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Lesson) {
            return Intrinsics.areEqual((Object) this.lessonId, (Object) ((Lesson) obj).lessonId);
        }
        return super.equals(obj);
    }

    public int hashCode() {
        // Equality depends on lessonId alone, so the hash does as well.
        return this.lessonId != null ? this.lessonId.hashCode() : 0;
    }

    public String toString() {
        return "ELesson(partId=" + ((Object) this.partId) + ", unitId=" + ((Object) this.unitId) + ", lessonId=" + ((Object) this.lessonId) + ", lessonName=" + ((Object) this.lessonName) + ", texts=" + ((Object) this.texts) + ", deleted=" + this.deleted + ')';
    }
}
