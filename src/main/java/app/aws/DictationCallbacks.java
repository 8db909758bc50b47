/*
 * Bundles many small callbacks into one Function1, where the kind given to the constructor picks
 * which branch invoke runs, so callers create one instance per purpose and hand it to code that
 * calls invoke with a single argument. Each branch casts the argument to what it expects: a text
 * string, a boolean, a database Cursor row, a navigation builder, a dialog or an int. Passing the
 * wrong type for a kind therefore fails with a ClassCastException. Cursor branches turn one row
 * into a string, list, entity or shape, and the boolean branches delete saved dictation data and
 * then notify observers. The instance holds nothing but kind, and kind 5 builds a kind 6 instance
 * to fill in navigation animations.
 */
package app.aws;

import android.database.Cursor;
import android.graphics.Path;

import app.callbacks.CharacterShape;
import app.callbacks.StrokeSegment;
import app.dictation3.DictationReview;
import app.dictation3.DictationTable;
import app.dictation4.DictationHistory;
import app.dictionary.DictionaryDao;
import app.mellelia.CColorData;
import app.edge.NotificationCenter;
import app.handler.ResourceHandler;
import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.text.StringFunctions;
import app.text.StringSplitter;
import app.database.DatabaseHolder;
import phrases.CPhrase;
import selection.SelectionHandler;

import com.google.gson.Gson;
import com.ou.zhika.managers.stroker.Stroker$Companion$create$medianJson$1;
import com.ou.zhika.managers.stroker.Stroker$Companion$create$strokeJson$1;
import com.ou.zhika.root.mydictation.MyDictationActivity;
import com.ou.zhika.root.setting.advice.AdviceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DictationCallbacks implements Function1
{
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28, negatives included,
     * falls to the default, which maps a Cursor row exactly like kind 28.
     */
    public final int kind;

    public DictationCallbacks(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0)
    {
        final NotificationCenter notifications = NotificationCenter.instance;
        // Starts as null so that Cursor branches which stop early, because a column or parsed
        // value is missing, return null.
        Object result = null;
        final Unit unit = Unit.INSTANCE;
        // Fallback returned by kinds 16 and 17 when item1 is missing, so those two kinds do not
        // return null.
        final String empty = "";
        switch (kind) {
            case 0: {
                // Digits mark tone-numbered pinyin, which goes into a phoneme tag; otherwise a pause follows the first kind of punctuation found.
                final String s = (String)p0;
                Intrinsics.checkNotNullParameter(s, "s");
                // A string containing any of the digits 1 to 4 skips all punctuation handling and
                // goes straight to the return at the end of this case.
                if (!StringSplitter.contains(s, "1") && !StringSplitter.contains(s, "2") && !StringSplitter.contains(s, "3")) {
                    if (!StringSplitter.contains(s, "4")) {
                        String text = s;
                        // Only the first punctuation kind found in this order gets breaks: for
                        // "a,b.c" only the comma is replaced, giving "a,<break
                        // strength=\"medium\"/>b.c" with the period left untouched.
                        if (StringSplitter.contains(s, ",")) {
                            text = StringFunctions.replaceAll(s, ",", ",<break strength=\"medium\"/>");
                        }
                        else if (StringSplitter.contains(text, "\uff0c")) {
                            text = StringFunctions.replaceAll(s, "\uff0c", "\uff0c<break strength=\"medium\"/>");
                        }
                        else if (StringSplitter.contains(text, ";")) {
                            text = StringFunctions.replaceAll(text, ";", ";<break strength=\"medium\"/>");
                        }
                        else if (StringSplitter.contains(text, "\uff1b")) {
                            text = StringFunctions.replaceAll(text, "\uff1b", "\uff1b<break strength=\"medium\"/>");
                        }
                        else if (StringSplitter.contains(text, ".")) {
                            // Periods, ASCII or full-width, get a fixed 0.2 second pause instead
                            // of the medium strength used for commas and semicolons.
                            text = StringFunctions.replaceAll(text, ".", ".<break time=\"0.2s\"/>");
                        }
                        else if (StringSplitter.contains(text, "\u3002")) {
                            text = StringFunctions.replaceAll(text, "\u3002", "\u3002<break time=\"0.2s\"/>");
                        }
                        // A string with none of the six marks comes back unchanged.
                        return text;
                    }
                }
                return com.umeng.commonsdk.a_2.h("<phoneme alphabet=\"x-amazon-pinyin\" ph=\"", s, "\">", s, "</phoneme>");
            }
            case 1: {
                final boolean booleanValue = (boolean)p0;
                int tab = MyDictationActivity.DEFAULT_TAB;
                // Only true clears anything; false returns Unit without touching the database.
                if (booleanValue) {
                    final Object defaultValue = DictationHistory.defaultValue;
                    AppUtils.getStudyRepository().getClass();
                    final Object tableInstance = DictationTable.instance;
                    final DictationTable userStore = AppUtils2.getUserStore();
                    userStore.getClass();
                    // The statement has no WHERE clause, so every DReview row is deleted;
                    // Dictation_Review_Changed is posted only after this call returns.
                    PlanViewHelper.executeUpdate(userStore, "DELETE FROM DReview ", new Object[0]);
                    notifications.notifyObservers(null, "Dictation_Review_Changed");
                }
                return unit;
            }
            case 2: {
                final boolean booleanValue = (boolean)p0;
                int tab = MyDictationActivity.DEFAULT_TAB;
                if (booleanValue) {
                    final Object defaultValue = DictationHistory.defaultValue;
                    AppUtils.getStudyRepository().getClass();
                    final Object tableInstance = DictationTable.instance;
                    final DictationTable userStore = AppUtils2.getUserStore();
                    userStore.getClass();
                    // Statements and argument arrays are paired by index, so both lists must keep
                    // the same length; each delete here takes an empty argument array.
                    final ArrayList<String> statements = new ArrayList<>();
                    final ArrayList<Object[]> arguments = new ArrayList<>();
                    statements.add("DELETE FROM DHistory ");
                    arguments.add(new Object[0]);
                    statements.add("DELETE FROM DDetail ");
                    arguments.add(new Object[0]);
                    PlanViewHelper.executeBatch(userStore, statements.toArray(new String[0]), arguments.toArray(new Object[0][]));
                    // Observers are told once, after both DHistory and DDetail have been cleared
                    // in the single batch call.
                    notifications.notifyObservers(null, "Dictation_History_Changed");
                }
                return unit;
            }
            case 3: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // item1 is only tested for presence and its value is not used; a missing column, a
                // JSON parse giving null or a count mismatch below all make this kind return null.
                if (AppUtilsKt.getDecodedString(cursor, "item1") != null) {
                    final String strokeJson = AppUtilsKt.getDecodedString(cursor, "item3");
                    if (strokeJson != null) {
                        // The median column is read with getDecryptedString, while the stroke
                        // column above uses getDecodedString.
                        final String medianJson = AppUtilsKt.getDecryptedString(cursor, "item4");
                        if (medianJson != null) {
                            // Stroke JSON parses to one string per stroke, and median JSON to one
                            // list of [x, y] float pairs per stroke.
                            final String[] strokes = (String[])new Gson().fromJson(strokeJson, new Stroker$Companion$create$strokeJson$1().getType());
                            if (strokes != null) {
                                final Float[][][] medians = (Float[][][])new Gson().fromJson(medianJson, new Stroker$Companion$create$medianJson$1().getType());
                                if (medians != null) {
                                    String outlineData = new String();
                                    for (final String stroke : strokes) {
                                        outlineData = com.umeng.commonsdk.a_2.f(outlineData, stroke);
                                    }
                                    final Path outline = android.support.v4.media.session.a_2.x(outlineData);
                                    // Strokes and medians are paired by index, so unequal counts
                                    // give null instead of a shape; 3 strokes with 3 median lists
                                    // yield 3 segments.
                                    if (strokes.length == medians.length) {
                                        final ArrayList<StrokeSegment> segments = new ArrayList<>();
                                        final int length = strokes.length;
                                        for (int j = 0; j < length; ++j) {
                                            final Path strokePath = android.support.v4.media.session.a_2.x(strokes[j]);
                                            final Float[][] medianArray = medians[j];
                                            Intrinsics.checkNotNullParameter(medianArray, "medianArray");
                                            final Path path = new Path();
                                            // The median path starts at the first point and draws
                                            // straight lines through the rest; a one-point list
                                            // gives a path with only the move, and an empty list
                                            // throws ArrayIndexOutOfBoundsException here.
                                            path.moveTo(medianArray[0][0], medianArray[0][1]);
                                            for (int length2 = medianArray.length, k = 1; k < length2; ++k) {
                                                path.lineTo(medianArray[k][0], medianArray[k][1]);
                                            }
                                            segments.add(new StrokeSegment(strokePath, path));
                                        }
                                        final StrokeSegment[] segmentArray = segments.toArray(new StrokeSegment[0]);
                                        result = new CharacterShape(outline, segmentArray);
                                    }
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 4: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                final String first = AppUtilsKt.getDecodedString(cursor, "item1");
                final String third = AppUtilsKt.getDecodedString(cursor, "item3");
                // Returns item1 only when item1 and item3 are both present and non-empty, so item1
                // "x" with item3 "" gives null.
                if (first != null && first.length() != 0 && third != null) {
                    if (third.length() != 0) {
                        result = first;
                    }
                }
                return result;
            }
            case 5: {
                final androidx.navigation.NavOptionsBuilder scope = (androidx.navigation.NavOptionsBuilder)p0;
                Intrinsics.checkNotNullParameter(scope, "$this$navOptions");
                // A fresh kind 6 instance is the block run on the animation builder.
                final Function1 animCallback = new DictationCallbacks(6);
                scope.anim(animCallback);
                return unit;
            }
            case 6: {
                final androidx.navigation.AnimBuilder spec = (androidx.navigation.AnimBuilder)p0;
                Intrinsics.checkNotNullParameter(spec, "$this$anim");
                // Enter and exit cover forward navigation, and the pop pair covers going back.
                spec.setEnter(com.ou.zhika.R.anim.nav_enter);
                spec.setExit(com.ou.zhika.R.anim.nav_exit);
                spec.setPopEnter(com.ou.zhika.R.anim.nav_pop_enter);
                spec.setPopExit(com.ou.zhika.R.anim.nav_pop_exit);
                return unit;
            }
            case 7: {
                // Kinds 7 to 10 only reject a null dialog and return Unit, doing nothing else with
                // it.
                final MaterialDialog dialogHost = (MaterialDialog)p0;
                Intrinsics.checkNotNullParameter(dialogHost, "it");
                return unit;
            }
            case 8: {
                final MaterialDialog dialogHost = (MaterialDialog)p0;
                Intrinsics.checkNotNullParameter(dialogHost, "it");
                return unit;
            }
            case 9: {
                final MaterialDialog dialogHost = (MaterialDialog)p0;
                Intrinsics.checkNotNullParameter(dialogHost, "it");
                return unit;
            }
            case 10: {
                final MaterialDialog dialogHost = (MaterialDialog)p0;
                Intrinsics.checkNotNullParameter(dialogHost, "it");
                return unit;
            }
            case 11: {
                // Unboxing the int throws on null; otherwise only SelectionHandler.instance is
                // read before Unit is returned.
                final int intValue = (int)p0;
                final Object handler = SelectionHandler.instance;
                return unit;
            }
            case 12: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "c");
                // Columns item4 to item8 are collected in order with nulls skipped, so list
                // positions do not follow columns: item4 null and item5 "a" give ["a"]; an empty
                // list becomes null.
                final ArrayList<String> values = new ArrayList<>();
                String s = AppUtilsKt.getDecodedString(cursor, "item4");
                if (s != null) {
                    values.add(s);
                }
                s = AppUtilsKt.getDecodedString(cursor, "item5");
                if (s != null) {
                    values.add(s);
                }
                s = AppUtilsKt.getDecodedString(cursor, "item6");
                if (s != null) {
                    values.add(s);
                }
                s = AppUtilsKt.getDecodedString(cursor, "item7");
                if (s != null) {
                    values.add(s);
                }
                s = AppUtilsKt.getDecodedString(cursor, "item8");
                if (s != null) {
                    values.add(s);
                }
                if (values.size() > 0) {
                    result = values;
                }
                return result;
            }
            case 13: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Kinds 13, 14 and 15 behave identically, each mapping the row through
                // DictionaryDao.toEntry.
                return DictionaryDao.toEntry(cursor);
            }
            case 14: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return DictionaryDao.toEntry(cursor);
            }
            case 15: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return DictionaryDao.toEntry(cursor);
            }
            case 16: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                final String s = AppUtilsKt.getDecodedString(cursor, "item1");
                // Unlike kinds 18 and 24, which pass a missing item1 through as null, this kind
                // and kind 17 return the empty string.
                result = empty;
                if (s != null) {
                    result = s;
                }
                return result;
            }
            case 17: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                final String s = AppUtilsKt.getDecodedString(cursor, "item1");
                result = empty;
                if (s != null) {
                    result = s;
                }
                return result;
            }
            case 18: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return AppUtilsKt.getDecodedString(cursor, "item1");
            }
            case 19: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return ResourceHandler.mapLessonCursor(cursor);
            }
            case 20: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // item3 is read with getDecryptedString rather than getDecodedString.
                return AppUtilsKt.getDecryptedString(cursor, "item3");
            }
            case 21: {
                final int intValue = (int)p0;
                // Unboxes the int and reads AdviceActivity.defaultValue, with no other effect
                // before returning Unit.
                final int defaultValue = AdviceActivity.defaultValue;
                return unit;
            }
            case 22: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Each field takes whatever its decoded column gives, null included.
                final CColorData cColorData = new CColorData();
                cColorData.text = AppUtilsKt.getDecodedString(cursor, "text");
                cColorData.color1 = AppUtilsKt.getDecodedString(cursor, "color1");
                cColorData.color2 = AppUtilsKt.getDecodedString(cursor, "color2");
                return cColorData;
            }
            case 23: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                final String text = AppUtilsKt.getDecodedString(cursor, "text");
                final String phrase = AppUtilsKt.getDecodedString(cursor, "phrase");
                final CPhrase cPhrase = new CPhrase();
                cPhrase.text = text;
                cPhrase.phrase = phrase;
                return cPhrase;
            }
            case 24: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return AppUtilsKt.getDecodedString(cursor, "item1");
            }
            case 25: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Kinds 25 and 27 share detailFromCursor, while kind 28 and the default share
                // historyFromCursor.
                return DictationTable.detailFromCursor(cursor);
            }
            case 26: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Four columns are read by type-specific helpers: text and textScan as decoded
                // strings, time through getTimeColumn and image as a blob.
                final DictationReview dictationReview = new DictationReview();
                dictationReview.text = AppUtilsKt.getDecodedString(cursor, "text");
                dictationReview.time = AppUtilsKt.getTimeColumn(cursor, "time");
                dictationReview.imageData = AppUtilsKt.getBlobColumn(cursor, "image");
                dictationReview.textScan = AppUtilsKt.getDecodedString(cursor, "textScan");
                return dictationReview;
            }
            case 27: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return DictationTable.detailFromCursor(cursor);
            }
            case 28: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return DictationTable.historyFromCursor(cursor);
            }
            default: {
                final Cursor cursor = (Cursor)p0;
                Intrinsics.checkNotNullParameter(cursor, "it");
                return DictationTable.historyFromCursor(cursor);
            }
        }
    }

    /**
     * The DatabaseHolder is not stored or used, so this gives the same callback as the
     * one-argument constructor with the same kind.
     */
    public DictationCallbacks(DatabaseHolder holder, int kind)
    {
        this.kind = kind;
    }
}
