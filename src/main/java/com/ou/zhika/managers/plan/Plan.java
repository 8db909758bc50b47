/*
 * Holds one plan in memory: a title, book, start date, a list of distances, a page count, a
 * process value and the lists of pieces, boxes and learns. getDays groups boxes into DayOf objects
 * by their sum. The query methods walk pieces and learns to gather texts, either for the whole
 * plan or for one day and a set of distances. addLearn is the only method here that writes to the
 * database: it inserts a Learn row per matching piece and box, then extends learns. toRecord turns
 * the scalar fields and distances into a DbPlan row; pieces, boxes and learns are not part of it.
 */
package com.ou.zhika.managers.plan;


import collectionutil.CollectionAppendKt;
import collectionutil.CollectionUtils;
import collectionutil.ArrayUtilsKt;
import collectionutil.EmptyList;
import collectionutil.EmptyMap;
import collectionutil.ListUtils;
import collectionutil.MapUtils;
import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;


import app.core2.AppCompatUtils;

import app.db.DbPlan;
import app.db.DbTable;


import android.os.Parcel;
import android.os.Parcelable;

import app.settings.AppUtilsKt;

import util.AppUtils;


import app.plan.PlanViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import plandata.ParcelCreator;
import plandata.AppConstants;

public final class Plan implements Parcelable {

    public static final Parcelable.Creator<Plan> CREATOR = new ParcelCreator(1);
    public final ArrayList boxes;
    public final Integer bookId;
    public final Date createdDate;
    public final ArrayList distances;
    public final ArrayList learns;
    public final int pageCount;
    public final ArrayList pieces;
    public Integer planId;
    public final int process;
    public String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * distances is stored as given, while pieces, boxes and learns are passed through
     * ListUtils.toMutableList; distances and learns must be non-null.
     */
    public Plan(Integer num, String str, Date date, ArrayList arrayList, int i2, Integer num2, int i3, List<Piece> list, List<Box> list2, List<Learn> list3) {
        Intrinsics.checkNotNullParameter(arrayList, "distances");
        Intrinsics.checkNotNullParameter(list3, "learns");
        this.planId = num;
        this.title = str;
        this.createdDate = date;
        this.distances = arrayList;
        this.process = i2;
        this.bookId = num2;
        this.pageCount = i3;
        this.pieces = ListUtils.toMutableList(list);
        this.boxes = ListUtils.toMutableList(list2);
        this.learns = ListUtils.toMutableList(list3);
    }

    /**
     * The last int is a mask: with bit 512 set, the learns argument is replaced by an empty list,
     * so a mask of 512 ignores arrayList4 while 0 keeps it. process is always 0 through this
     * constructor.
     */
    public Plan(Integer num, String str, Date date, ArrayList arrayList, Integer num2, int i2, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, int i3) {
        this(num, str, date, arrayList, 0, num2, i2, arrayList2, arrayList3, (i3 & 512) != 0 ? EmptyList.INSTANCE : arrayList4);
    }

    public final DbPlan toRecord() {
        DbPlan dbPlan = new DbPlan();
        dbPlan.planId = this.planId;
        dbPlan.planName = this.title;
        dbPlan.bookId = this.bookId;
        dbPlan.countPerDay = this.pageCount;
        dbPlan.startDate = this.createdDate;
        Iterator it = this.distances.iterator();
        String strValueOf = "";
        while (it.hasNext()) {
            int iIntValue = ((Number) it.next()).intValue();
            // Joins distances with commas and no spaces, the first without a leading comma: [1, 2,
            // 4] becomes "1,2,4", and an empty list gives an empty string.
            strValueOf = strValueOf.length() == 0 ? String.valueOf(iIntValue) : strValueOf + "," + iIntValue;
        }
        dbPlan.distances = strValueOf;
        dbPlan.process = this.process;
        return dbPlan;
    }

    /**
     * Sorts boxes by sum then distance, puts each in the list for its getNum key, and returns one
     * DayOf per distinct sum in ascending order, so dayIndex is the sum itself, not a position.
     * Example: boxes (distance 0, piece 1), (1, 0) and (0, 3) have sums 1, 1 and 3, giving day 1
     * with the first two boxes in that order and day 3 with the last.
     */
    public final ArrayList getDays() {
        this.boxes.size();
        LinkedHashMap mapD0 = MapUtils.toMutableMap(EmptyMap.INSTANCE);
        for (Box box : (List<Box>) ListUtils.sorted(this.boxes)) {
            List list = (List) mapD0.get(Integer.valueOf(box.getNum()));
            if (list != null) {
                list.add(box);
                mapD0.put(Integer.valueOf(box.getNum()), list);
            } else {
                mapD0.put(Integer.valueOf(box.getNum()), CollectionUtils.mutableListOf(new Box[]{box}));
            }
        }
        Set setKeySet = mapD0.keySet();
        List listP0 = ListUtils.sorted(setKeySet);
        ArrayList arrayList = new ArrayList(ArrayUtilsKt.collectionSizeOrDefault(listP0));
        Iterator it = listP0.iterator();
        while (it.hasNext()) {
            int iIntValue = ((Number) it.next()).intValue();
            Object obj = mapD0.get(Integer.valueOf(iIntValue));
            // Each key came from this map, so the value is never null here.
            Intrinsics.checkNotNull(obj);
            arrayList.add(new DayOf(iIntValue, (List) obj));
        }
        return arrayList;
    }

    /**
     * Texts of all learns in list order, duplicates kept and null texts skipped.
     */
    public final ArrayList getLearnTexts() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.learns.iterator();
        while (it.hasNext()) {
            String str = ((Learn) it.next()).text;
            if (str != null) {
                arrayList.add(str);
            }
        }
        return AppUtils.toArrayList(arrayList);
    }

    public final ArrayList collectPieceTexts() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.pieces.iterator();
        while (it.hasNext()) {
            CollectionAppendKt.addAll(((Piece) it.next()).texts, arrayList);
        }
        return arrayList;
    }

    /**
     * Concatenates each piece's texts in piece order; a text found in two pieces appears twice.
     */
    public final ArrayList getAllPieceTexts() {
        ArrayList arrayList = ListUtils.toMutableList(EmptyList.INSTANCE);
        Iterator it = this.pieces.iterator();
        while (it.hasNext()) {
            arrayList.addAll(((Piece) it.next()).texts);
        }
        return arrayList;
    }

    /**
     * Keeps learns whose num equals the day's index; when a list is given, the learn's distance
     * must also be in it. A null list accepts any distance, an empty one accepts none, and learns
     * with null text are dropped. Example: day 2 with list [1] keeps a learn (num 2, distance 1)
     * but not one with (num 2, distance 3).
     */
    public final ArrayList getLearnTextsForDay(DayOf dayOf, List<Integer> list) {
        Intrinsics.checkNotNullParameter(dayOf, "dayOf");
        ArrayList arrayList = (ArrayList) this.learns;
        int i2 = dayOf.dayIndex;
        if (list != null) {
            Set setHashSet = AppUtilsKt.toHashSet((List) list);
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Learn learn = (Learn) it.next();
                Integer num = learn.num;
                Number number;
                String str;
                if (num != null && num.intValue() == i2 && (number = learn.learnDistance) != null && setHashSet.contains(Integer.valueOf(number.intValue()))) {
                    str = learn.text;
                } else {
                    str = null;
                }
                if (str != null) {
                    arrayList2.add(str);
                }
            }
            return arrayList2;
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Learn learn2 = (Learn) it2.next();
            Integer num2 = learn2.num;
            String str2;
            if (num2 == null || num2.intValue() != i2) {
                str2 = null;
            } else {
                str2 = learn2.text;
            }
            if (str2 != null) {
                arrayList3.add(str2);
            }
        }
        return arrayList3;
    }

    /**
     * Works through each piece whose texts contain the text, and each box of the day that points
     * at that piece. For each pair it builds a Learn from the plan, the day index, the box
     * distance and the piece id, and inserts it into the Learn table. It then adds the learn to
     * learns unless one with equal fields is already there. A text in two pieces, or a piece with
     * boxes at two distances, gives one insert per pair; with no match nothing happens.
     */
    public final void addLearn(String str, DayOf dayOf) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(dayOf, "dayOf");
        ArrayList arrayList = (ArrayList) this.pieces;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((Piece) obj).texts.contains(str)) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Piece piece = (Piece) it.next();
            ArrayList arrayList3 = (ArrayList) dayOf.boxes;
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : arrayList3) {
                if (((Box) obj2).pieceId == piece.id) {
                    arrayList4.add(obj2);
                }
            }
            Iterator it2 = arrayList4.iterator();
            while (it2.hasNext()) {
                Box box = (Box) it2.next();
                int distance = box.distance;
                int i2 = piece.id;
                Integer num2 = this.planId;
                // Without a planId, no row is inserted and learns is left unchanged for this box.
                if (num2 != null) {
                    int iIntValue = num2.intValue();
                    Learn learn = new Learn();
                    learn.planId = num2;
                    Integer num3 = this.bookId;
                    learn.bookId = num3;
                    int i3 = dayOf.dayIndex;
                    learn.num = Integer.valueOf(i3);
                    learn.learnDistance = Integer.valueOf(distance);
                    Integer numValueOf = Integer.valueOf(i2);
                    learn.pieceNo = numValueOf;
                    learn.text = str;
                    Date date = new Date();
                    learn.learnDate = date;
                    Object obj3 = AppConstants.INSTANCE;
                    Object obj4 = DbTable.INSTANCE;
                    // DbTable.INSTANCE is a Lazy, and getValue returns the table object the insert
                    // runs against.
                    DbTable dbTable = (DbTable) ((Lazy) obj4).getValue();
                    Object planIdArg = learn.planId;
                    Object bookIdArg = learn.bookId;
                    Object numArg = learn.num;
                    Integer distanceArg = learn.learnDistance;
                    Integer pieceNoArg = learn.pieceNo;
                    String textArg = learn.text;
                    Date learnDateArg = learn.learnDate;
                    dbTable.getClass();
                    Object existing = null;
                    Pair keyValuePair;
                    if (textArg == null) {
                        keyValuePair = null;
                    } else {
                        // null columns are passed to the insert as a marker value
                        ArrayList args = new ArrayList();
                        Object nullMarker = null;
                        if (planIdArg == null) {
                            planIdArg = nullMarker;
                        }
                        // Arguments are added in the same order as the columns and placeholders in
                        // the SQL below; changing one order without the other breaks the insert.
                        args.add(planIdArg);
                        if (bookIdArg == null) {
                            bookIdArg = nullMarker;
                        }
                        args.add(bookIdArg);
                        if (numArg == null) {
                            numArg = nullMarker;
                        }
                        args.add(numArg);
                        args.add(distanceArg == null ? nullMarker : distanceArg);
                        args.add(pieceNoArg == null ? nullMarker : pieceNoArg);
                        args.add(textArg);
                        Object dateArg;
                        if (learnDateArg != null) {
                            // The date is bound as the string from AppCompatUtils.formatDateTime,
                            // not as a Date.
                            dateArg = AppCompatUtils.formatDateTime(learnDateArg);
                        } else {
                            dateArg = null;
                        }
                        if (dateArg == null) {
                            dateArg = nullMarker;
                        }
                        args.add(dateArg);
                        keyValuePair = new Pair("INSERT INTO Learn (planId, bookId, num, distance, pieceNo, text, learnDate ) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                args);
                    }
                    if (keyValuePair != null) {
                        // The argument list becomes the bind array for the seven placeholders.
                        PlanViewHelper.executeUpdate(dbTable, (String) keyValuePair.getFirst(), ((Collection) keyValuePair.getSecond()).toArray(new Object[0]));
                    }
                    // only keep one matching learn entry in memory
                    for (Object obj5 : this.learns) {
                        Learn learn2 = (Learn) obj5;
                        Integer otherPlanId = learn2.planId;
                        // Matches the six fields equals uses, not learnDate. Because the insert
                        // above has already run, a repeated call adds another table row but no
                        // second entry in learns.
                        if (otherPlanId == null || otherPlanId.intValue() != iIntValue || !Intrinsics.areEqual(learn2.bookId, num3)) {
                            continue;
                        }
                        Integer otherNum = learn2.num;
                        if (otherNum == null || otherNum.intValue() != i3) {
                            continue;
                        }
                        Integer otherDistance = learn2.learnDistance;
                        if (otherDistance == null || otherDistance.intValue() != distance) {
                            continue;
                        }
                        Integer otherPieceNo = learn2.pieceNo;
                        if (otherPieceNo != null && otherPieceNo.intValue() == i2 && Intrinsics.areEqual(learn2.text, str)) {
                            existing = obj5;
                            break;
                        }
                    }
                    if (existing == null) {
                        ((ArrayList) this.learns).add(learn);
                    }
                }
            }
        }
    }

    /**
     * Gathers the pieceIds of the day's boxes whose distance is in list, then returns the texts of
     * every piece in pieces with one of those ids, in piece order. Example: boxes (distance 0,
     * piece 7) and (distance 2, piece 9) with list [2] give the texts of piece 9 only.
     */
    public final ArrayList getPieceTextsForBoxes(DayOf dayOf, List<Integer> list) {
        Integer num;
        Intrinsics.checkNotNullParameter(dayOf, "dayOf");
        List<Box> list2 = dayOf.boxes;
        AppUtilsKt.toHashSet((List) list);
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Box box = (Box) it.next();
            if (list.contains(Integer.valueOf(box.distance))) {
                num = Integer.valueOf(box.pieceId);
            } else {
                num = null;
            }
            if (num != null) {
                arrayList.add(num);
            }
        }
        // A piece id seen in several boxes is kept once in this set, so a piece contributes its
        // texts once per entry in pieces, however many boxes point at it.
        Set setHashSet = AppUtilsKt.toHashSet(arrayList);
        ArrayList arrayList2 = (ArrayList) this.pieces;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (setHashSet.contains(Integer.valueOf(((Piece) obj).id))) {
                arrayList3.add(obj);
            }
        }
        ArrayList arrayList4 = ListUtils.toMutableList(EmptyList.INSTANCE);
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.addAll(((Piece) it2.next()).texts);
        }
        return arrayList4;
    }

    /**
     * Counterpart of DayOf.getBoxNumbers: it keeps only boxes whose distance equals BoxType.new_'s
     * value, where getBoxNumbers drops them.
     */
    public final ArrayList getNewPieceTexts(DayOf dayOf) {
        Intrinsics.checkNotNullParameter(dayOf, "dayOf");
        return getPieceTextsForBoxes(dayOf, kotlin.collections.CollectionsKt.listOf(BoxType.new_.getValue()));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i2) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer num = this.planId;
        // A null planId or bookId is written as 0; the order of writes here is the order a reader
        // must follow.
        dest.writeInt(num != null ? num.intValue() : 0);
        dest.writeString(this.title);
        dest.writeSerializable(this.createdDate);
        dest.writeList(ListUtils.toList(this.distances));
        dest.writeInt(this.process);
        Integer num2 = this.bookId;
        dest.writeInt(num2 != null ? num2.intValue() : 0);
        dest.writeInt(this.pageCount);
        dest.writeList(ListUtils.toList(this.pieces));
        dest.writeList(ListUtils.toList(this.boxes));
        dest.writeList(ListUtils.toList(this.learns));
    }

    /** The plan's table row, as toRecord builds it. */
    public final DbPlan getRecord() {
        return toRecord();
    }

    /** A plan with its learns as given (no default mask). */
    public Plan(Integer num, String str, Date date, ArrayList arrayList, Integer num2, int i2, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this(num, str, date, arrayList, num2, i2, arrayList2, arrayList3, arrayList4, 0);
    }

    /** getAllPieceTexts under the name the plan editor calls. */
    public final ArrayList getTexts() {
        return getAllPieceTexts();
    }
}
