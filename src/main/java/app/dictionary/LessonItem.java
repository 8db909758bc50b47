/*
 * Gson-mapped record holding unit, part and lesson ids and names plus a texts string. The
 * SerializedName keys bind snake_case JSON names to the camelCase fields, so renaming a field does
 * not change the JSON it reads. Equality and hashing use lessonId alone.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public class LessonItem {
   @SerializedName("unit_id")
   private Integer unitId = null;
   @SerializedName("unit_name")
   private String unitName = null;
   @SerializedName("part_id")
   private Integer partId = null;
   @SerializedName("part_name")
   private String partName = null;
   @SerializedName("lesson_id")
   private Integer lessonId = null;
   @SerializedName("lesson_name")
   private String lessonName = null;
   @SerializedName("texts")
   private String texts = null;

   public final Integer getLessonId() {
      return this.lessonId;
   }

   public final String getLessonName() {
      return this.lessonName;
   }

   public final Integer getPartId() {
      return this.partId;
   }

   public final String getPartName() {
      return this.partName;
   }

   /**
    * texts is kept as one raw string; nothing in this class parses it.
    */
   public final String getTexts() {
      return this.texts;
   }

   public final Integer getUnitId() {
      return this.unitId;
   }

   public final String getUnitName() {
      return this.unitName;
   }

   public final void setLessonId(final Integer lessonId) {
      this.lessonId = lessonId;
   }

   public final void setLessonName(final String lessonName) {
      this.lessonName = lessonName;
   }

   public final void setPartId(final Integer partId) {
      this.partId = partId;
   }

   public final void setPartName(final String partName) {
      this.partName = partName;
   }

   public final void setTexts(final String texts) {
      this.texts = texts;
   }

   public final void setUnitId(final Integer unitId) {
      this.unitId = unitId;
   }

   public final void setUnitName(final String unitName) {
      this.unitName = unitName;
   }

   // Two lesson items are the same lesson when their lesson ids match.
   @Override
   public boolean equals(final Object other) {
      // Because the class is not final, subclasses with the same lessonId also compare equal; two
      // null ids are equal too.
      return other instanceof LessonItem ? Intrinsics.areEqual(this.lessonId, ((LessonItem) other).lessonId) : super.equals(other);
   }

   @Override
   public int hashCode() {
      // A null lessonId hashes to 0, matching equals, which treats two null ids as equal.
      return this.lessonId == null ? 0 : this.lessonId.hashCode();
   }
}
