/*
 * Mutable record of one learned text, tied to a plan, book, day number, distance and piece, plus
 * the time it was recorded. compareTo, equals and hashCode all use the same six fields, and none
 * of them looks at learnDate. Plan.addLearn fills every field, inserts a matching table row and
 * checks its list for a learn with equal fields before adding one. Parceling writes each null
 * Integer as 0.
 */
package com.ou.zhika.managers.plan;


import app.core2.AppCompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.a_2;
import plandata.ParcelCreator;

import java.util.Date;

public final class Learn implements Comparable, Parcelable {
    public static final Parcelable.Creator<Learn> CREATOR = new a_2(29);
    public Integer bookId;
    public Integer learnDistance;
    /**
     * Parceled, but ignored by compareTo, equals and hashCode, so learns that differ only in
     * learnDate are equal.
     */
    public Date learnDate;
    /**
     * Day index of the DayOf the learn belongs to, as set by Plan.addLearn and matched by
     * Plan.getLearnTextsForDay.
     */
    public Integer num;
    public Integer pieceNo;
    public Integer planId;
    public String text;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Each step is reached only when the previous fields match. Differing planIds are ordered by
     * planId; otherwise differing bookIds by bookId; otherwise differing nums by num; and so on,
     * ending with text. A null Integer counts as 0. Two learns compare as 0 only when all these
     * fields match.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Learn learn2 = (Learn) obj;
        Intrinsics.checkNotNullParameter(learn2, "other");
        if (!Intrinsics.areEqual(this.planId, learn2.planId)) {
            Integer num = this.planId;
            int i2 = 0;
            // Null becomes 0 only after areEqual has found a difference. So a null planId against
            // a planId of 0 enters this branch, both sides become 0, and later fields are not
            // consulted. The same holds for each Integer step below.
            int iIntValue = num != null ? num.intValue() : 0;
            Integer num2 = learn2.planId;
            if (num2 != null) {
                i2 = num2.intValue();
            }
            return AppCompatUtils.compareNullable(iIntValue, i2);
        }
        if (!Intrinsics.areEqual(this.bookId, learn2.bookId)) {
            Integer num3 = this.bookId;
            int i3 = 0;
            int iIntValue2 = num3 != null ? num3.intValue() : 0;
            Integer num4 = learn2.bookId;
            if (num4 != null) {
                i3 = num4.intValue();
            }
            return AppCompatUtils.compareNullable(iIntValue2, i3);
        }
        if (!Intrinsics.areEqual(this.num, learn2.num)) {
            Integer num5 = this.num;
            int i4 = 0;
            int iIntValue3 = num5 != null ? num5.intValue() : 0;
            Integer num6 = learn2.num;
            if (num6 != null) {
                i4 = num6.intValue();
            }
            return AppCompatUtils.compareNullable(iIntValue3, i4);
        }
        if (!Intrinsics.areEqual(this.learnDistance, learn2.learnDistance)) {
            Integer num7 = this.learnDistance;
            int i5 = 0;
            int iIntValue4 = num7 != null ? num7.intValue() : 0;
            Integer num8 = learn2.learnDistance;
            if (num8 != null) {
                i5 = num8.intValue();
            }
            return AppCompatUtils.compareNullable(iIntValue4, i5);
        }
        // When pieceNo differs it decides the order; otherwise text does.
        if (!Intrinsics.areEqual(this.pieceNo, learn2.pieceNo)) {
            return AppCompatUtils.compareNullable(this.pieceNo != null ? this.pieceNo.intValue() : 0, learn2.pieceNo != null ? learn2.pieceNo.intValue() : 0);
        }
        return AppCompatUtils.compareNullable(this.text, learn2.text);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Learn)) {
            return super.equals(obj);
        }
        Learn learn = (Learn) obj;
        // Compares the same six fields as compareTo, but with areEqual, so a null field and a 0
        // field are not equal here.
        return Intrinsics.areEqual(this.planId, learn.planId) && Intrinsics.areEqual(this.bookId, learn.bookId) && Intrinsics.areEqual(this.num, learn.num) && Intrinsics.areEqual(this.learnDistance, learn.learnDistance) && Intrinsics.areEqual(this.pieceNo, learn.pieceNo) && Intrinsics.areEqual(this.text, learn.text);
    }

    public final int hashCode() {
        Integer num = this.planId;
        // Each field is turned into a labelled string whose hash is XORed into the result, and a
        // null Integer hashes like 0; for example, planId 1 adds "planId_1".hashCode().
        int iIntValue = num != null ? num.intValue() : 0;
        Integer num2 = this.bookId;
        int iIntValue2 = num2 != null ? num2.intValue() : 0;
        Integer num3 = this.num;
        int iIntValue3 = num3 != null ? num3.intValue() : 0;
        Integer num4 = this.learnDistance;
        int iIntValue4 = num4 != null ? num4.intValue() : 0;
        Integer num5 = this.pieceNo;
        int iIntValue5 = num5 != null ? num5.intValue() : 0;
        Object str = this.text;
        if (str == null) {
            // A null text is hashed as "text_0", the same as the text "0".
            str = Integer.valueOf(0);
        }
        return ("planId_" + iIntValue).hashCode() ^ ("bookId_" + iIntValue2).hashCode() ^ ("num_" + iIntValue3).hashCode() ^ ("distance_" + iIntValue4).hashCode() ^ ("pieceNo_" + iIntValue5).hashCode() ^ ("text_" + str).hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Integer num = this.planId;
        // Five ints go first in the order planId, bookId, num, learnDistance, pieceNo, each null
        // written as 0, then text and learnDate; reading must follow this order.
        parcel.writeInt(num != null ? num.intValue() : 0);
        Integer num2 = this.bookId;
        parcel.writeInt(num2 != null ? num2.intValue() : 0);
        Integer num3 = this.num;
        parcel.writeInt(num3 != null ? num3.intValue() : 0);
        Integer num4 = this.learnDistance;
        parcel.writeInt(num4 != null ? num4.intValue() : 0);
        Integer num5 = this.pieceNo;
        parcel.writeInt(num5 != null ? num5.intValue() : 0);
        parcel.writeString(this.text);
        parcel.writeSerializable(this.learnDate);
    }
}
