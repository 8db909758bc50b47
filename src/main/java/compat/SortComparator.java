/*
 * A single Comparator whose kind picks one of many orderings over unrelated element types. It
 * covers views by elevation, pairs, lessons and units by explicit order, plans, purchase products,
 * exported lessons, int arrays, strings, ranked and indexed items, and camera sizes. An instance
 * must be used only with elements of the type its kind expects, otherwise the casts throw
 * ClassCastException. Most branches pass an extracted key to AppCompatUtils.compareNullable, and
 * some swap the arguments to reverse the order.
 */
package compat;

import collections.CollectionUtils;

import kotlin.collections.ArraysKt;
import kotlin.Pair;

import viewcompat.ViewCompatHelper;
import androidx.core.view.ViewCompat;

import app.core2.AppCompatUtils;
import app.db.PlanSummary;
import app.db.favorite.LessonEntity;
import app.db.favorite.UnitEntity;
import kotlin.collections.IndexedValue;
import ranking.RankedItem;

import dictionary.sort.DetailSortItem;

import android.hardware.Camera;
import android.view.View;

import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.zhika.managers.export.JsonLesson;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int kind) {
        this.kind = kind;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        int first, second, result = 1;
        LessonEntity t1, t2;
        String s1, s2;
        switch (kind) {
            // Higher Z comes first: a view at elevation 8 sorts before one at 2, and equal Z
            // returns 0.
            case 0: {
                View r = (View) o1;
                View v2 = (View) o2;
                float z1 = ViewCompat.getZ(r);
                float z2 = ViewCompat.getZ(v2);
                if (z1 > z2) {
                    return -1;
                }
                if (z1 < z2) {
                    return 1;
                }
                return 0;
            }
            case 1: {
                // Arguments are swapped before the pairs' Integer second values are compared,
                // which reverses the order compareNullable gives for (o1, o2).
                Pair p1 = (Pair) o2;
                Pair p2 = (Pair) o1;
                return AppCompatUtils.compareNullable((Integer) p1.getSecond(), (Integer) p2.getSecond());
            }
            // The key is lessonOrder, falling back to the lesson id and then to 0. A lesson with
            // no order and id 12 sorts as 12, so it lands after one with lessonOrder 5.
            case 2: {
                t1 = (LessonEntity) o1;
                second = 0;
                if (t1.lessonOrder != null) {
                    first = t1.lessonOrder;
                } else {
                    t1 = (LessonEntity) o1;
                    Integer id = t1.getLessonId();
                    if (id != null) {
                        first = id.intValue();
                    } else {
                        first = 0;
                    }
                }
                t2 = (LessonEntity) o2;
                if (t2.lessonOrder != null) {
                    second = t2.lessonOrder;
                } else {
                    Integer id = t2.getLessonId();
                    if (id != null) {
                        second = id.intValue();
                    }
                }
                return AppCompatUtils.compareNullable(first, second);
            }
            case 3: {
                // Plan ids are compared with the arguments swapped, reversing the planId order.
                // Kind 14 does the same.
                PlanSummary p2 = (PlanSummary) o2;
                PlanSummary p1 = (PlanSummary) o1;
                return AppCompatUtils.compareNullable(p2.planId, p1.planId);
            }
            case 4: {
                DetailSortItem p1 = (DetailSortItem) o1;
                DetailSortItem p2 = (DetailSortItem) o2;
                return AppCompatUtils.compareNullable(p1.order, p2.order);
            }
            case 5: {
                // Listed membership products first, in list order; all others last
                result = Integer.MAX_VALUE;
                ProductInfo p1 = (ProductInfo) o1;
                String[] arr1 = new String[]{"com.ko.zhika.member7", "com.ko.zhika.member8","com.ko.zhika.member9","com.ko.zhika.member10"};
                java.util.List productIds = CollectionUtils.asList(arr1);
                // indexOf gives 0 to 3 for the listed ids and -1 for any other id. The -1 is
                // replaced by Integer.MAX_VALUE, so an unlisted product sorts after the one at
                // index 2.
                first = productIds.indexOf(p1.getProductId());
                Integer rank1 = first;
                if (first < 0) {
                    rank1 = result;
                }
                ProductInfo p2 = (ProductInfo) o2;
                String[] arr22 = new String[]{"com.ko.zhika.member7", "com.ko.zhika.member8","com.ko.zhika.member9","com.ko.zhika.member10"};
                java.util.List productIds2 = CollectionUtils.asList(arr22);
                result = productIds2.indexOf(p2.getProductId());
                Integer rank2 = result;
                if (result < 0) {
                    rank2 = Integer.MAX_VALUE;
                }
                return AppCompatUtils.compareNullable(rank1, rank2);
            }
            case 6: {
                // Plain comparison of product ids. Kind 8 does the same.
                ProductInfo p1 = (ProductInfo) o1;
                ProductInfo p2 = (ProductInfo) o2;
                return AppCompatUtils.compareNullable(p1.getProductId(), p2.getProductId());
            }
            case 7: {
                // Same membership ranking as kind 5, with unlisted products last.
                result = Integer.MAX_VALUE;
                ProductInfo p1 = (ProductInfo) o1;
                String[] arr1 = new String[]{"com.ko.zhika.member7", "com.ko.zhika.member8","com.ko.zhika.member9","com.ko.zhika.member10"};
                java.util.List productIds = CollectionUtils.asList(arr1);
                first = productIds.indexOf(p1.getProductId());
                Integer rank1 = first;
                if (first < 0) {
                    rank1 = result;
                }
                ProductInfo p2 = (ProductInfo) o2;
                String[] arr22 = new String[]{"com.ko.zhika.member7", "com.ko.zhika.member8","com.ko.zhika.member9","com.ko.zhika.member10"};
                java.util.List productIds2 = CollectionUtils.asList(arr22);
                result = productIds2.indexOf(p2.getProductId());
                Integer rank2 = result;
                if (result < 0) {
                    rank2 = Integer.MAX_VALUE;
                }
                return AppCompatUtils.compareNullable(rank1, rank2);
            }
            case 8: {
                ProductInfo p1 = (ProductInfo) o1;
                ProductInfo p2 = (ProductInfo) o2;
                return AppCompatUtils.compareNullable(p1.getProductId(), p2.getProductId());
            }
            case 9: {
                // A missing lesson id counts as 0, so it sorts together with an id of 0.
                JsonLesson o = (JsonLesson) o1;
                Integer lessonId = o.getLessonId();
                Integer id1 = lessonId != null ? lessonId.intValue() : 0;
                JsonLesson l = (JsonLesson) o2;
                Integer lessonId2 = l.getLessonId();
                return AppCompatUtils.compareNullable(id1, lessonId2 != null ? lessonId2.intValue() : 0);
            }
            case 10: {
                // Same fallback as the lesson kinds: unitOrder, then unitId, then 0.
                UnitEntity u1 = (UnitEntity) o1;
                second = 0;
                if (u1.unitOrder != null) {
                    first = u1.unitOrder;
                } else {
                    Integer id = u1.unitId;
                    if (id != null) {
                        first = id.intValue();
                    } else {
                        first = 0;
                    }
                }
                UnitEntity u2 = (UnitEntity) o2;
                if (u2.unitOrder != null) {
                    second = u2.unitOrder;
                } else {
                    Integer id = u2.unitId;
                    if (id != null) {
                        second = id.intValue();
                    }
                }
                return AppCompatUtils.compareNullable(first, second);
            }
            case 11: {
                // Same key as kind 2: lessonOrder, then lesson id, then 0.
                t1 = (LessonEntity) o1;
                second = 0;
                if (t1.lessonOrder != null) {
                    first = t1.lessonOrder;
                } else {
                    t1 = (LessonEntity) o1;
                    Integer id = t1.getLessonId();
                    if (id != null) {
                        first = id.intValue();
                    } else {
                        first = 0;
                    }
                }
                t2 = (LessonEntity) o2;
                if (t2.lessonOrder != null) {
                    second = t2.lessonOrder;
                } else {
                    Integer id = t2.getLessonId();
                    if (id != null) {
                        second = id.intValue();
                    }
                }
                return AppCompatUtils.compareNullable(first, second);
            }
            case 12: {
                int[] arr1 = (int[]) o1;
                int[] arr2 = (int[]) o2;
                // Ascending by each array's first element, taken as a difference.
                return arr1[0] - arr2[0];
            }
            case 13: {
                String str0 = (String) o1;
                String str = (String) o2;
                // Plain lexicographic comparison of the two strings.
                return str0.compareTo(str);
            }
            case 14: {
                PlanSummary p2 = (PlanSummary) o2;
                PlanSummary p1 = (PlanSummary) o1;
                return AppCompatUtils.compareNullable(p2.planId, p1.planId);
            }
            case 15: {
                RankedItem r1 = (RankedItem) o1;
                RankedItem r2 = (RankedItem) o2;
                // Ascending by rank, where the sign of the difference decides: ranks 3 and 7 give
                // -4.
                return r1.rank - r2.rank;
            }
            case 16: {
                // Never returns. It always throws ClassCastException, except when both arguments
                // are null, where the getClass call throws NullPointerException first.
                if (o1 == null) {
                    o2.getClass();
                    throw new ClassCastException();
                } else {
                    throw new ClassCastException();
                }
            }
            case 17:
                s1 = (String) o1;
                s2 = (String) o2;
                // Shorter strings come first, then lexicographic order among equal lengths, so "9"
                // < "10" < "11". A null on either side counts as equal.
                if (s1 == null || s2 == null) {
                    return 0;
                }
                if (s1.length() != s2.length()) {
                    if (s1.length() < s2.length()) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                } else {
                    result = s1.compareTo(s2);
                }
                return result;
            case 18:
                IndexedValue r1 = (IndexedValue) o1;
                IndexedValue r2 = (IndexedValue) o2;
                // Ascending by the position recorded in each IndexedValue, which restores the
                // original order.
                return r1.getIndex() - r2.getIndex();
            default: {
                Camera.Size a1 = (Camera.Size) o1;
                Camera.Size a2 = (Camera.Size) o2;
                // Areas are taken as long products, so large dimensions cannot overflow int. For
                // example, 640x480 (307200) sorts before 1280x720 (921600).
                long width1 = (long)a1.width * a1.height;
                long width2 = (long)a2.width * a2.height;
                return Long.signum(width1 - width2);
            }
        }
    }
}
