/*
 * One dictionary record as read by DictionaryDao.toEntry, with value semantics: equals, hashCode
 * and toString cover all fifteen fields, unlike Book and Category, which compare by id only. Two
 * entries with the same idx but any differing text are therefore distinct in sets and maps.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class Entry {
   /**
    * Comes from column item0; the other fields follow item1 to item15 in declaration order,
    * skipping item12.
    */
   public Integer idx;
   public String title;
   public String radical;
   public String stroke;
   /**
    * pinyin1 to pinyin5 come from item4 to item8, the same five columns DictionaryDao.search
    * selects.
    */
   public String pinyin1;
   public String pinyin2;
   public String pinyin3;
   public String pinyin4;
   public String pinyin5;
   public String refPhrase;
   public String synonym;
   public String antonym;
   /**
    * basicMeans, liju and reference are read without the decoding applied to the other text
    * fields.
    */
   public String basicMeans;
   public String liju;
   public String reference;

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false; null equals
      // null through areEqual.
      if (this == other) {
         return true;
      } else if (!(other instanceof Entry)) {
         return false;
      } else {
         Entry entry = (Entry) other;
         if (!Intrinsics.areEqual(this.idx, entry.idx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.radical, entry.radical)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stroke, entry.stroke)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinyin1, entry.pinyin1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinyin2, entry.pinyin2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinyin3, entry.pinyin3)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinyin4, entry.pinyin4)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinyin5, entry.pinyin5)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refPhrase, entry.refPhrase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.synonym, entry.synonym)) {
            return false;
         } else if (!Intrinsics.areEqual(this.antonym, entry.antonym)) {
            return false;
         } else if (!Intrinsics.areEqual(this.basicMeans, entry.basicMeans)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liju, entry.liju)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reference, entry.reference);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same fields as equals, so equal entries hash alike; each step adds a field's hash
      // (0 for null) and multiplies by 31, and int overflow wraps. Example: with only liju set to
      // "a" (hash 97), the running value is 97 * 31 = 3007, and reference adds 0, giving 3007.
      int result = (this.idx == null ? 0 : this.idx.hashCode()) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.radical == null ? 0 : this.radical.hashCode())) * 31;
      result = (result + (this.stroke == null ? 0 : this.stroke.hashCode())) * 31;
      result = (result + (this.pinyin1 == null ? 0 : this.pinyin1.hashCode())) * 31;
      result = (result + (this.pinyin2 == null ? 0 : this.pinyin2.hashCode())) * 31;
      result = (result + (this.pinyin3 == null ? 0 : this.pinyin3.hashCode())) * 31;
      result = (result + (this.pinyin4 == null ? 0 : this.pinyin4.hashCode())) * 31;
      result = (result + (this.pinyin5 == null ? 0 : this.pinyin5.hashCode())) * 31;
      result = (result + (this.refPhrase == null ? 0 : this.refPhrase.hashCode())) * 31;
      result = (result + (this.synonym == null ? 0 : this.synonym.hashCode())) * 31;
      result = (result + (this.antonym == null ? 0 : this.antonym.hashCode())) * 31;
      result = (result + (this.basicMeans == null ? 0 : this.basicMeans.hashCode())) * 31;
      result = (result + (this.liju == null ? 0 : this.liju.hashCode())) * 31;
      return result + (this.reference == null ? 0 : this.reference.hashCode());
   }

   @Override
   public final String toString() {
      // Prints every field by name in declaration order, with nulls shown as "null".
      StringBuilder builder = new StringBuilder("Entry(idx=");
      builder.append(this.idx);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", radical=");
      builder.append(this.radical).append(", stroke=").append(this.stroke).append(", pinyin1=");
      builder.append(this.pinyin1).append(", pinyin2=").append(this.pinyin2).append(", pinyin3=");
      builder.append(this.pinyin3).append(", pinyin4=").append(this.pinyin4).append(", pinyin5=");
      builder.append(this.pinyin5).append(", refPhrase=").append(this.refPhrase).append(", synonym=");
      builder.append(this.synonym).append(", antonym=").append(this.antonym).append(", basicMeans=");
      builder.append(this.basicMeans).append(", liju=").append(this.liju).append(", reference=");
      return builder.append(this.reference).append(")").toString();
   }
}
