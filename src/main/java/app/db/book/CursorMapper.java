/*
 * Converts one input value into another through a single invoke, choosing the conversion by the
 * kind fixed at construction. Most kinds read the current row of a Cursor into a model object or a
 * single int column, so an instance can be handed to a query helper such as
 * PlanViewHelper.queryOne as its row mapper; UserDatabase passes kinds 3, 4 and 5 to read MAX id
 * results. The other kinds format bytes, quote regex text, turn code points into strings, style a
 * dialog message view or pass a file name on for processing. The caller must pass the type the
 * chosen kind casts to, or a ClassCastException is thrown.
 */
package app.db.book;

import app.core2.AppCompatUtils;
import app.db.DbLearn;
import app.db.DbPiece;
import app.db.DbTable;
import app.db.favorite.FavoriteItem;
import app.db.favorite.UnitEntity;
import app.db.stats.EBook;
import app.db.stats.Lesson;
import app.db.stats.Part;
import app.files.FileHelper;
import app.helper.AppHelper;
import app.pinyin2.Pinyin;
import app.settings.AppUtilsKt;
import app.text2.ExpandableTextHelper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.setting.member2.HwMember2Activity;

import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CursorMapper implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; values 0 to 25 have their own case, and any other value falls
     * to the default, which casts the input to Double.
     */
    public final int kind;

    public CursorMapper(int i) {
        this.kind = i;
    }

    /**
     * The second argument is not stored, so this behaves exactly like the one-argument
     * constructor.
     */
    public CursorMapper(int i, Object o) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                Cursor it = (Cursor) t;
                Intrinsics.checkNotNullParameter(it, "it");
                EBook eBook = new EBook();
                // Text columns go through getDecodedString, the read-side counterpart of the
                // encodeString that UserDatabase applies when it writes ELesson and EPart rows;
                // ids are read as plain int columns.
                eBook.bookId = AppUtilsKt.getIntColumn(it, "bookId");
                eBook.bookName = AppUtilsKt.getDecodedString(it, "bookName");
                eBook.description = AppUtilsKt.getDecodedString(it, "description");
                return eBook;
            case 1:
                Cursor it2 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it2, "it");
                Part part = new Part();
                part.partId = AppUtilsKt.getIntColumn(it2, "partId");
                part.partName = AppUtilsKt.getDecodedString(it2, "partName");
                return part;
            case 2:
                Cursor it3 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it3, "it");
                Lesson lesson = new Lesson(null, null, 63);
                lesson.partId = AppUtilsKt.getIntColumn(it3, "partId");
                lesson.unitId = AppUtilsKt.getIntColumn(it3, "unitId");
                lesson.lessonId = AppUtilsKt.getIntColumn(it3, "lessonId");
                lesson.lessonName = AppUtilsKt.getDecodedString(it3, "lessonName");
                lesson.texts = AppUtilsKt.getDecodedString(it3, "texts");
                // Only a stored 1 marks the lesson deleted; any other value gives false, and
                // UserDatabase writes null rather than 0 for a lesson that is not deleted.
                lesson.deleted = AppUtilsKt.getIntColumn(it3, "deleted") == 1;
                return lesson;
            case 3:
                Cursor it4 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Kinds 3, 4, 5, 8 and 10 each return one boxed int column, for queries that
                // select a single id, such as the MAX(...) lookups in UserDatabase.
                return AppUtilsKt.getIntColumn(it4, "lessonId");
            case 4:
                Cursor it5 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it5, "it");
                return AppUtilsKt.getIntColumn(it5, "bookId");
            case 5:
                Cursor it6 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it6, "it");
                return AppUtilsKt.getIntColumn(it6, "partId");
            case 6:
                String it7 = (String) t;
                int i = HwMember2Activity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Wraps the text so every regex metacharacter matches literally; for example "a.b"
                // becomes \Qa.b\E, which matches only that exact string and not "axb".
                String quote = Pattern.quote(it7);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            case 7:
                Cursor it8 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it8, "it");
                FavoriteItem favoriteItem = new FavoriteItem();
                // The favorite's name comes from the text column and its orderIndex from the level
                // column.
                favoriteItem.name = AppUtilsKt.getDecodedString(it8, "text");
                favoriteItem.orderIndex = AppUtilsKt.getIntColumn(it8, "level");
                return favoriteItem;
            case 8:
                Cursor it9 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it9, "it");
                return AppUtilsKt.getIntColumn(it9, "unitId");
            case 9:
                Cursor it10 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it10, "it");
                UnitEntity unitEntity = new UnitEntity(null, null, 15);
                unitEntity.unitId = AppUtilsKt.getIntColumn(it10, "unitId");
                unitEntity.unitOrder = AppUtilsKt.getIntColumn(it10, "unitOrder");
                return unitEntity;
            case 10:
                Cursor it11 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it11, "it");
                return AppUtilsKt.getIntColumn(it11, "lessonId");
            case 11:
                Cursor it12 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it12, "it");
                DbLearn dbLearn = new DbLearn();
                dbLearn.planId = AppUtilsKt.getIntColumn(it12, "planId");
                dbLearn.bookId = AppUtilsKt.getIntColumn(it12, "bookId");
                dbLearn.num = AppUtilsKt.getIntColumn(it12, "num");
                dbLearn.distance = AppUtilsKt.getIntColumn(it12, "distance");
                dbLearn.pieceNo = AppUtilsKt.getIntColumn(it12, "pieceNo");
                // Unlike the book, part and lesson mappers, this text column is read with
                // getStringColumn, so it is taken as stored without decoding; learnDate is read
                // through the date column helper.
                dbLearn.text = AppUtilsKt.getStringColumn(it12, "text");
                dbLearn.learnDate = AppUtilsKt.getDateColumn(it12, "learnDate");
                return dbLearn;
            case 12:
                Cursor it13 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it13, "it");
                DbPiece dbPiece = new DbPiece();
                dbPiece.planId = AppUtilsKt.getIntColumn(it13, "planId");
                dbPiece.pieceNo = AppUtilsKt.getIntColumn(it13, "pieceNo");
                dbPiece.text = AppUtilsKt.getStringColumn(it13, "text");
                return dbPiece;
            case 13:
                Cursor it14 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it14, "it");
                // Box and plan rows are built by DbTable helpers; kinds 14 and 15 map plan rows
                // the same way.
                return DbTable.readDbBox(it14);
            case 14:
                Cursor it15 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it15, "it");
                return DbTable.readDbPlan(it15);
            case 15:
                Cursor it16 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it16, "it");
                return DbTable.readDbPlan(it16);
            case 16:
                Cursor it17 = (Cursor) t;
                Intrinsics.checkNotNullParameter(it17, "it");
                Pinyin pinyin = new Pinyin();
                // The title comes from item1 and the five pinyin fields from item4 to item8; item2
                // and item3 are not read.
                pinyin.title = AppUtilsKt.getDecodedString(it17, "item1");
                pinyin.pinyin1 = AppUtilsKt.getDecodedString(it17, "item4");
                pinyin.pinyin2 = AppUtilsKt.getDecodedString(it17, "item5");
                pinyin.pinyin3 = AppUtilsKt.getDecodedString(it17, "item6");
                pinyin.pinyin4 = AppUtilsKt.getDecodedString(it17, "item7");
                pinyin.pinyin5 = AppUtilsKt.getDecodedString(it17, "item8");
                return pinyin;
            case 17:
                byte byteValue = ((Byte) t).byteValue();
                // Formats a byte as two lowercase hex digits, treating a negative byte by its
                // unsigned value, so 10 gives 0a and -1 gives ff. Kind 20 does the same.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                return format;
            case 18:
                // Reports whether the input is null, and accepts any type.
                return t == null;
            case 19:
                ExpandableTextHelper it18 = (ExpandableTextHelper) t;
                Intrinsics.checkNotNullParameter(it18, "$this$message");
                Context context = TEApplication.appContext;
                // Makes the helper's message TextView bold, dark holo blue and 22 in the scaled
                // units that setTextSize uses by default.
                int color = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.holo_blue_dark);
                TextView textView2 = it18.messageTextView;
                textView2.setTextColor(color);
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                textView2.setTextSize(22.0f);
                return Unit.INSTANCE;
            case 20:
                byte byteValue2 = ((Byte) t).byteValue();
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
                return format2;
            case 21:
                // Turns a Unicode code point into a String: 0x4E2D gives one char, while 0x1F600
                // gives a surrogate pair of two chars; an invalid code point makes toChars throw
                // IllegalArgumentException.
                char[] chars = Character.toChars(((Integer) t).intValue());
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                return new String(chars);
            case 22:
                ((Integer) t).intValue();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 23:
                String str2 = (String) t;
                Intrinsics.checkNotNullParameter(str2, "fileName");
                // The file name is passed to FileHelper.process, and the result is Unit whatever
                // the call does.
                FileHelper.process(str2);
                return Unit.INSTANCE;
            case 24:
                String it19 = (String) t;
                Intrinsics.checkNotNullParameter(it19, "it");
                return Unit.INSTANCE;
            case 25:
                ((Integer) t).intValue();
                return Unit.INSTANCE;
            default:
                ((Double) t).doubleValue();
                return Unit.INSTANCE;
        }
    }
}
