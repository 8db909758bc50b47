/*
 * A piece with an id and a list of texts, ordered, compared and hashed by its id alone and
 * parceled as the id then the texts; Plan links boxes to pieces and texts to pieces through that
 * id.
 */
package com.ou.zhika.managers.plan;


import app.core2.AppCompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import collectionutil.ListUtils;

import plandata.ParcelCreator;

public final class Piece implements Comparable, Parcelable {
    public static final Parcelable.Creator<Piece> CREATOR = new ParcelCreator(0);
    public final int id;
    public final ArrayList texts;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public Piece(int i2, List list) {
        Intrinsics.checkNotNullParameter(list, "texts");
        this.id = i2;
        this.texts = ListUtils.toMutableList(list);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Piece piece2 = (Piece) obj;
        Intrinsics.checkNotNullParameter(piece2, "other");
        return AppCompatUtils.compareNullable(this.id, piece2.id);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Piece) {
            return this.id == ((Piece) obj).id;
        }
        return super.equals(obj);
    }

    public final int hashCode() {
        // The id itself is the hash, matching equals; pieces with the same id but different texts
        // are equal.
        return this.id;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        // Id before texts; reading must follow that order.
        parcel.writeList(ListUtils.toList(this.texts));
    }
}
