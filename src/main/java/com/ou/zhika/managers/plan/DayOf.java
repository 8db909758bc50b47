/*
 * Represents one day of a plan as a day index plus the boxes for it, which Plan.getDays builds
 * from boxes sharing a sum. Because only the index defines identity, two days with different box
 * lists are still equal. Plan reads boxes directly to find the pieces and distances for the day.
 * getBoxNumbers derives values from the boxes, and getDayLabel derives a label from the index.
 */
package com.ou.zhika.managers.plan;

import collectionutil.ListUtils;
import collectionutil.ArrayUtilsKt;


import app.core2.AppCompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.a_2;
import plandata.ParcelCreator;

import com.ou.zhika.app.ate.TEApplication;

import app.model.StringFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * compareTo, equals and hashCode look only at dayIndex.
 */
public final class DayOf implements Comparable, Parcelable {
    public static final Parcelable.Creator<DayOf> CREATOR = new a_2(28);
    public final ArrayList boxes;
    public final int dayIndex;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public DayOf(int i2, List list) {
        List listW0 = ListUtils.toMutableList(list);
        this.dayIndex = i2;
        this.boxes = (ArrayList) listW0;
    }

    /**
     * Returns the boxes' distances in list order, duplicates kept, minus every one equal to
     * BoxType.new_'s value; for a new_ value of v, distances [v, 4, v, 6] give [4, 6].
     */
    public final ArrayList getBoxNumbers() {
        Boolean bool = Boolean.TRUE;
        List<Box> list = this.boxes;
        ArrayList arrayList = new ArrayList(ArrayUtilsKt.collectionSizeOrDefault(list));
        for (Box box : list) {
            arrayList.add(Integer.valueOf(box.distance));
        }
        if (bool.equals(Boolean.TRUE)) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (((Number) obj).intValue() != BoxType.new_.getValue()) {
                    arrayList2.add(obj);
                }
            }
            return arrayList2;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((Number) obj2).intValue() == BoxType.new_.getValue()) {
                arrayList3.add(obj2);
            }
        }
        return arrayList3;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DayOf dayOf2 = (DayOf) obj;
        Intrinsics.checkNotNullParameter(dayOf2, "other");
        return AppCompatUtils.compareNullable(this.dayIndex, dayOf2.dayIndex);
    }

    public final String getDayLabel() {
        // The index is zero-based but shown one-based, so dayIndex 0 is formatted into the string
        // resource as 1.
        Object[] objArr = {Integer.valueOf(this.dayIndex + 1)};
        Context appContext = TEApplication.appContext;
        return StringFormatter.format(objArr, 1, AppCompatUtils.getAppContext(), 2131886245);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DayOf) {
            return this.dayIndex == ((DayOf) obj).dayIndex;
        }
        return super.equals(obj);
    }

    public final int hashCode() {
        // Follows equals by using dayIndex only; for example, index 3 hashes to 93.
        return this.dayIndex * 31;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.dayIndex);
        // Writes the index, then the boxes as a list; Box is Parcelable, so writeList can hold its
        // elements.
        parcel.writeList(ListUtils.toList(this.boxes));
    }
}
