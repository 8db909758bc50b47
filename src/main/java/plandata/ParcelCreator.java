/*
 * Rebuilds plan objects from a Parcel, with the type fixed by the kind given at construction.
 * createFromParcel reads the fields one at a time, and newArray makes an array of the same type.
 * Each nested list is read with this class's class loader, which resolves the classes of its
 * elements.
 */
package plandata;

import android.os.Parcel;
import android.os.Parcelable;

import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Learn;
import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads plan objects back from a Parcel, in the order their writeToParcel wrote them. Kind 0:
 * Piece, 1: Plan, 26: Box, 28: DayOf, 29: Learn.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel holds no field names, so the reads must follow the write order exactly.
        // Swapping two reads of the same type would swap their values with no error.
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (kind) {
            case 0: {
                int id = parcel.readInt();
                ArrayList texts = new ArrayList();
                parcel.readList(texts, loader);
                return new Piece(id, texts);
            }
            case 1: {
                int planId = parcel.readInt();
                String title = parcel.readString();
                // If the writer stored a null date, readSerializable gives null, so createdDate
                // can be null.
                Date createdDate = (Date) parcel.readSerializable();
                ArrayList distances = new ArrayList();
                parcel.readList(distances, loader);
                // process, bookId and pageCount are three ints in a row, and their order is the
                // only thing that tells them apart.
                int process = parcel.readInt();
                int bookId = parcel.readInt();
                int pageCount = parcel.readInt();
                ArrayList pieces = new ArrayList();
                parcel.readList(pieces, loader);
                ArrayList boxes = new ArrayList();
                parcel.readList(boxes, loader);
                ArrayList learns = new ArrayList();
                parcel.readList(learns, loader);
                // The arguments follow the order in which the values were read.
                return new Plan(planId, title, createdDate, distances, process, bookId, pageCount, pieces, boxes, learns);
            }
            case 26: {
                int distance = parcel.readInt();
                int pieceId = parcel.readInt();
                return new Box(distance, pieceId);
            }
            case 28: {
                int dayIndex = parcel.readInt();
                ArrayList boxes = new ArrayList();
                parcel.readList(boxes, loader);
                return new DayOf(dayIndex, boxes);
            }
            // This branch takes kind 29 and also any kind not listed above, so an unknown kind is
            // read as a Learn.
            default: {
                // The Learn starts empty, and its fields are filled in the same order the values
                // were written.
                Learn learn = new Learn();
                learn.planId = parcel.readInt();
                learn.bookId = parcel.readInt();
                learn.num = parcel.readInt();
                learn.learnDistance = parcel.readInt();
                learn.pieceNo = parcel.readInt();
                learn.text = parcel.readString();
                learn.learnDate = (Date) parcel.readSerializable();
                return learn;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Follows the same switch as createFromParcel, so the array's element type matches the
        // objects it returns. For example, kind 26 with size 3 gives Box[3].
        switch (kind) {
            case 0:
                return new Piece[size];
            case 1:
                return new Plan[size];
            case 26:
                return new Box[size];
            case 28:
                return new DayOf[size];
            default:
                return new Learn[size];
        }
    }
}
