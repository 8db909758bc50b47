/*
 * Holds a distance and a piece id, and orders, compares and hashes boxes by their sum from getNum
 * and then by distance.
 */
package com.ou.zhika.managers.plan;


import app.core2.AppCompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.a_2;
import plandata.ParcelCreator;

public final class Box implements Comparable, Parcelable {
    public static final Parcelable.Creator<Box> CREATOR = new a_2(26);
    public final int distance;
    public final int pieceId;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public Box(int i2, int i3) {
        this.distance = i2;
        this.pieceId = i3;
    }

    /**
     * Example: distance 2 and pieceId 5 give 7; Plan.getDays uses this sum as the day a box
     * belongs to.
     */
    public final int getNum() {
        return this.pieceId + this.distance;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Box box2 = (Box) obj;
        Intrinsics.checkNotNullParameter(box2, "other");
        // Example: (distance 1, piece 4) sorts before (distance 3, piece 2), since both sums are 5
        // and 1 is less than 3.
        if (getNum() != box2.getNum()) {
            return AppCompatUtils.compareNullable(getNum(), box2.getNum());
        }
        return AppCompatUtils.compareNullable(this.distance, box2.distance);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Box) {
            Box box = (Box) obj;
            // Equal sums and equal distances force equal pieceIds, so this agrees with compareTo
            // returning 0.
            return this.distance == box.distance && getNum() == box.getNum();
        }
        return super.equals(obj);
    }

    public final int hashCode() {
        return ("distance" + this.distance).hashCode() ^ ("num_" + getNum()).hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Distance is written before pieceId, and reading must follow that order.
        parcel.writeInt(this.distance);
        parcel.writeInt(this.pieceId);
    }
}
