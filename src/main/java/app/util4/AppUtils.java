/*
 * Static helpers for a study app that keeps books, parts, units and lessons in local databases,
 * plus view, reflection, range and random-number helpers, and a set of abstract and default
 * drag-callback methods for subclasses. Reads of books, parts and lessons go through the cached
 * lists of AppUtils2.getWordStore(). Writes go through PlanViewHelper.executeUpdate on the book
 * database, and then set the matching cached list to null so the next read reloads it. Several
 * methods first set the lesson repository's current book. The lesson save and delete methods need
 * that book to be set, and return without writing when it is not. Part ids of 101 and above and
 * unit id 1001 mark user-created parts and units, and the code treats them apart from the built-in
 * ones.
 */
package app.util4;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.aws.DictationCallbacks;

import app.support.NoWhenBranchException;

import app.collections.ArrayUtilsKt;
import app.collections.EmptySetHolder;
import app.collections.ListUtils;

import app.dictionary.Book;
import app.dictionary.DictionaryDao;
import app.dictionary.Entry;
import app.dictionary.LessonItem;

import app.db.DbTable;
import app.db.book.UserDatabase;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;


import app.text.StringSplitter;

import app.navigation.NavDestinations;
import app.navigation.NavigatorEntry;
import androidx.navigation.Navigator;
import app.navigation.NavigatorSequence;
import app.sequences.SequenceUtils;

import app.helper.AppHelper;
import app.core2.AppCompatUtils;
import app.util2.ContextHolder;
import app.util3.AppUtils2;
import app.model.StringFormatter;
import app.lesson.LessonRepository;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.provider.RepositoryProvider;
import app.plan.PlanViewHelper;
import app.instruction.loader.InstructionLookup;
import app.quota.EncourageStore;
import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import app.ui.text.UiTextUtils;
import app.ui.toolbar.KnownWordMarkColors;
import app.pdf.enums.BorderStyle;
import app.random.ExecutionContext;
import app.task.Task;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;
import app.shape.GestureRecognizer;
import app.log.UriLogger;
import app.dictation.UiUpdateTask;
import app.divider.DividerScrollListener;
import phrases.CPhrase;
import phrases.PhraseHolder;
import userdata.UserDataSource;
import text.TextUtils2;
import core.MediaInput;
import core.ImageInput;
import core.FileInput;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.appcompat.app.M_2;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.provider.FontRequest;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class AppUtils {


    /**
     * Looks up the stored lesson row whose lessonId equals the item's id and returns the first
     * match. It returns null when no row matches, when the store has no lesson list, or when the
     * item is a user-added lesson (unit 1001), which is never looked up here.
     */
    public static final Lesson findLessonRecord(LessonItem j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        Object obj = null;
        if (isCustomLesson(j)) {
            return null;
        }
        EBookRepository.placeholder.getClass();
        List lessons = AppUtils2.getWordStore().getLessons();
        if (lessons == null) {
            return null;
        }
        Iterator it = lessons.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((Lesson) next).lessonId, j.getLessonId())) {
                obj = next;
                break;
            }
        }
        return (Lesson) obj;
    }

    /**
     * Returns the first dictionary text found for the entry's title. It checks three tables in a
     * fixed order, entries, then phrases, then idioms, and the first non-null result wins. It
     * returns null for a null or blank title or when the helper produces no key.
     */
    public static final String lookupDictionary(Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        String str = entry.title;
        if (str == null) {
            return null;
        }
        EntrySource bookDao = (EntrySource) ((kotlin.Lazy) EntrySource.tableLazy).getValue();
        bookDao.getClass();
        if (TextUtils2.trim(str).length() > 0) {
            String str2 = android.support.v4.media.session.a_2.w(str);
            if (str2 != null) {
                // SUBSTR(item1, 3, LENGTH(item1) - 2) skips the first two characters of item1 and
                // keeps the rest, so the key is compared against item1 without that two-character
                // lead. For example, a seven-character item1 is compared by its last five
                // characters.
                String str3 = (String) PlanViewHelper.queryOne(bookDao, "SELECT * FROM  EntryEn  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{str2}, new DictionaryRowMapper(bookDao, 0));
                if (str3 != null) {
                    return str3;
                }
                String str4 = (String) PlanViewHelper.queryOne(bookDao, "SELECT * FROM  PhraseEn  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{str2}, new DictionaryRowMapper(bookDao, 1));
                if (str4 != null) {
                    return str4;
                }
                String str5 = (String) PlanViewHelper.queryOne(bookDao, "SELECT * FROM  IdiomEn  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{str2}, new DictionaryRowMapper(bookDao, 2));
                if (str5 != null) {
                    return str5;
                }
            }
        }
        return null;
    }

    /**
     * Splits the text on full-width commas and trims each piece. It keeps only the pieces that
     * appear in the cached known-word set, and returns null rather than an empty list when none
     * match or the input is null.
     */
    public static ArrayList splitKnownWords(String str) {
        ArrayList arrayList;
        if (str != null) {
            Iterable split = (Iterable) StringSplitter.split(str, new String[]{"，"});
            arrayList = new ArrayList(ArrayUtilsKt.toArrayList(split));
            Iterator iterator = split.iterator();
            while (iterator.hasNext()) {
                arrayList.add(TextUtils2.trim((String) iterator.next()));
            }
        } else {
            arrayList = null;
        }
        ArrayList arrayList2;
        if (arrayList != null) {
            arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                String str2 = (String) next;
                DictionaryDao.cachedHolder.getClass();
                // The known-word set is fetched again for each piece. A null set keeps nothing.
                Set knownWords = UiTextUtils.getCacheInstance().getKnownWords();
                if (knownWords != null && knownWords.contains(str2)) {
                    arrayList2.add(next);
                }
            }
        } else {
            arrayList2 = null;
        }
        return (arrayList2 != null ? arrayList2.size() : 0) > 0 ? arrayList2 : null;
    }

    /**
     * Returns the host of an http or https URL. A null or empty URL is returned unchanged, after a
     * log line. A non-network URL or an unparsable one yields an empty string.
     */
    public static String getHostFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Pattern pattern = UriLogger.pattern;
            if (TextUtils.isEmpty("url is null")) {
                return url;
            }
            Log.i("UriUtil", UriLogger.formatMessage("url is null"));
            return url;
        }
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                UriLogger.logMessage("UriUtil", "url don't starts with http or https");
                return "";
            }
            String replaceAll = url.replaceAll("[\\\\#]", "/");
            URL url2 = new URL(replaceAll);
            String host = url2.getHost();
            return host;
        } catch (MalformedURLException e) {
            UriLogger.logMessage("UriUtil", "getHostByURI error  MalformedURLException : " + e.getMessage());
            return "";
        }
    }

    /**
     * Picks the mark colour pair from the card-frame setting: white and dark gray when the frame
     * style is None, otherwise the card and deep-green colours.
     */
    public static final KnownWordMarkColors getKnownMarkColors() {
        SettingsStore.lazyInstance.getClass();
        if (AppUtilsKt.getConfigHolder().cardFrame == BorderStyle.None) {
            Context appContext = TEApplication.appContext;

            return new KnownWordMarkColors(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.white), AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.dark_gray));
        }
        Context appContext2 = TEApplication.appContext;

        return new KnownWordMarkColors(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.card), AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.deep_green));
    }

    /**
     * Prefers the stored lesson row's name when it is present and non-null, and otherwise falls
     * back to the item's own name.
     */
    public static final String getLessonTitle(LessonItem j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        String str = null;
        Lesson findLessonRecord = findLessonRecord(j);
        if (findLessonRecord != null) {
            String str2 = findLessonRecord.lessonName;
            if (str2 != null) {
                str = str2;
            }
        }
        return str != null ? str : j.getLessonName();
    }

    // Navigator names read from @Navigator.Name, per class.
    private static final java.util.HashMap navigatorNames = new java.util.HashMap();

    public static String getNavigatorName(Class cls) {
        String str = (String) navigatorNames.get(cls);
        if (str == null) {
            Navigator.Name navigatorName = (Navigator.Name) cls.getAnnotation(Navigator.Name.class);
            String value = navigatorName != null ? navigatorName.value() : null;
            if (value == null || value.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
            }
            navigatorNames.put(cls, value);
            str = value;
        }
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Only built-in parts (id below 101, with a null id counted as 0) are looked up in the stored
     * part list. User parts, and built-in parts with no stored row or name, fall back to the
     * item's own partName.
     */
    public static final String getUnitTitle(PartItem partItem) {
        Intrinsics.checkNotNullParameter(partItem, "<this>");
        Integer num = partItem.partId;
        Part part = null;
        if ((num != null ? num.intValue() : 0) < 101) {
            EBookRepository.placeholder.getClass();
            List parts = AppUtils2.getWordStore().getParts();
            if (parts != null) {
                Iterator it = parts.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Part) next).partId, num)) {
                        obj = next;
                        break;
                    }
                }
                part = (Part) obj;
            }
        }
        String str = null;
        if (part != null) {
            String str2 = part.partName;
            if (str2 != null) {
                str = str2;
            }
        }
        return str != null ? str : partItem.partName;
    }

    /**
     * Builds the part list for a book: the lesson repository's parts for that book first, then one
     * PartItem per stored part whose id is 101 or more. For example, stored parts with ids 3 and
     * 102 add only the part with id 102. As a side effect this sets the repository's current book.
     */
    public static final ArrayList getUnitGroups(Book book) {
        Intrinsics.checkNotNullParameter(book, "<this>");
        LessonRepository.initialState.getClass();
        RepositoryProvider.getLessonRepository().setCurrentBook(book);
        ArrayList arrayList = new ArrayList();
        RepositoryProvider.getLessonRepository().setCurrentBook(book);
        arrayList.addAll(RepositoryProvider.getLessonRepository().parts);
        EBookRepository.placeholder.getClass();
        List<Part> parts = AppUtils2.getWordStore().getParts();
        if (parts != null) {
            Iterable iterable = parts;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Part part = (Part) next;
                Integer num = part.partId;
                int i = 0;
                if ((num != null ? num.intValue() : 0) >= 101) {
                    i = 1;
                }
                if (i != 0) {
                    arrayList2.add(next);
                }
            }
            if (arrayList2.size() > 0) {
                ArrayList arrayList3 = new ArrayList(ArrayUtilsKt.toArrayList(arrayList2));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Part part2 = (Part) it2.next();
                    Integer num2 = part2.partId;
                    String str = part2.partName;
                    arrayList3.add(new PartItem(num2, str));
                }
                arrayList.addAll(arrayList3);
            }
        }
        return arrayList;
    }

    /**
     * Returns the lazily created book database, which holds the EBook, EPart and ELesson tables
     * written below.
     */
    public static UserDatabase getBookDao() {
        return (UserDatabase) UserDatabase.instance.getValue();
    }

    public static app.db.favorite.UserDatabase getLessonDao() {
        return (app.db.favorite.UserDatabase) ((kotlin.Lazy) app.db.favorite.UserDatabase.instance).getValue();
    }

    /**
     * Same lazily created instance as getPlanDatabase.
     */
    public static DbTable getWordDao() {
        return (DbTable) ((kotlin.Lazy) DbTable.lazyValue).getValue();
    }

    public static InstructionLookup getSettingsDao() {
        return (InstructionLookup) ((kotlin.Lazy) InstructionLookup.sharedLock).getValue();
    }

    public static EncourageStore getHistoryDao() {
        return (EncourageStore) ((kotlin.Lazy) EncourageStore.lock).getValue();
    }

    /**
     * Totals computeTotal() over every unit of every part of the book, using buildUnitParts so
     * that deleted lessons are left out and user-added lessons are counted. It returns 0 when the
     * book has no parts. Each call to getUnitGroups resets the repository's current book to this
     * book.
     */
    public static final int countItems(Book book) {
        Intrinsics.checkNotNullParameter(book, "<this>");
        LessonRepository.initialState.getClass();
        RepositoryProvider.getLessonRepository().setCurrentBook(book);
        if (getUnitGroups(book).isEmpty()) {
            return 0;
        }
        ArrayList unitGroups = getUnitGroups(book);
        ArrayList arrayList = new ArrayList(ArrayUtilsKt.toArrayList(unitGroups));
        Iterator it = unitGroups.iterator();
        while (it.hasNext()) {
            PartItem partItem = (PartItem) it.next();
            partItem.getClass();
            int i = 0;
            Iterator it2 = buildUnitParts(partItem).iterator();
            while (it2.hasNext()) {
                i += ((UnitItem) it2.next()).computeTotal();
            }
            arrayList.add(Integer.valueOf(i));
        }
        Iterator it3 = arrayList.iterator();
        if (!it3.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object next = it3.next();
        while (it3.hasNext()) {
            next = Integer.valueOf(((Number) next).intValue() + ((Number) it3.next()).intValue());
        }
        return ((Number) next).intValue();
    }

    /**
     * Prefers the stored lesson row's texts and falls back to the item's texts when no row or no
     * stored texts exist.
     */
    public static final String getLessonTexts(LessonItem j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        String str = null;
        Lesson findLessonRecord = findLessonRecord(j);
        if (findLessonRecord != null) {
            String str2 = findLessonRecord.texts;
            if (str2 != null) {
                str = str2;
            }
        }
        return str != null ? str : j.getTexts();
    }

    /**
     * Returns the part's units with deleted lessons removed, plus one extra unit (id 1001) that
     * holds the stored lessons of this part that sit in unit 1001. Filtered units are new UnitItem
     * copies, so the part's own lists are not changed. When the store has no lesson list, the
     * original unit objects are added as they are.
     */
    public static final ArrayList buildUnitParts(PartItem partItem) {
        Intrinsics.checkNotNullParameter(partItem, "<this>");
        ArrayList arrayList = new ArrayList();
        EBookRepository.placeholder.getClass();
        List<Lesson> lessons = AppUtils2.getWordStore().getLessons();
        ArrayList arrayList2 = null;
        if (lessons != null) {
            Iterable iterable = lessons;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : iterable) {
                // Only rows flagged deleted are collected here. Their ids form the exclusion list
                // applied to each unit below.
                if (((Lesson) obj).deleted) {
                    arrayList3.add(obj);
                }
            }
            arrayList2 = new ArrayList();
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                Integer num = ((Lesson) it.next()).lessonId;
                if (num != null) {
                    arrayList2.add(num);
                }
            }
        }
        ArrayList units = partItem.units;
        if (arrayList2 != null) {
            Iterator it2 = units.iterator();
            while (it2.hasNext()) {
                UnitItem unitItem = (UnitItem) it2.next();
                Iterable iterable3 = unitItem.lessons;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : iterable3) {
                    if (!ListUtils.contains(arrayList2, ((LessonItem) obj2).getLessonId())) {
                        arrayList4.add(obj2);
                    }
                }
                UnitItem unitItem2 = new UnitItem(null, null, null);
                unitItem2.partId = unitItem.partId;
                unitItem2.unitId = unitItem.unitId;
                unitItem2.unitName = unitItem.unitName;
                unitItem2.lessons.addAll(arrayList4);
                arrayList.add(unitItem2);
            }
        } else {
            arrayList.addAll(units);
        }
        EBookRepository.placeholder.getClass();
        List<Lesson> lessons2 = AppUtils2.getWordStore().getLessons();
        if (lessons2 == null) {
            return arrayList;
        }
        Iterable iterable4 = lessons2;
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = iterable4.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            Lesson lesson = (Lesson) next;
            Integer num2 = lesson.unitId;
            // A stored lesson joins the user unit only when its unitId is 1001 and its partId
            // equals this part's id. With none found, no extra unit is added.
            if (num2 != null && num2.intValue() == 1001 && Intrinsics.areEqual(lesson.partId, partItem.partId)) {
                arrayList5.add(next);
            }
        }
        if (arrayList5.size() > 0) {
            UnitItem unitItem3 = new UnitItem(null, null, null);
            unitItem3.unitId = 1001;
            unitItem3.unitName = "+我添加的";
            unitItem3.partId = partItem.partId;
            ArrayList arrayList6 = new ArrayList(ArrayUtilsKt.toArrayList(arrayList5));
            Iterator it4 = arrayList5.iterator();
            while (it4.hasNext()) {
                Lesson lesson2 = (Lesson) it4.next();
                lesson2.getClass();
                // Builds a LessonItem from the stored row, with partName left null and the fixed
                // unit name used above.
                LessonItem lessonItem = new LessonItem();
                lessonItem.setPartId(lesson2.partId);
                lessonItem.setPartName(null);
                lessonItem.setUnitId(lesson2.unitId);
                lessonItem.setUnitName("+我添加的");
                lessonItem.setLessonId(lesson2.lessonId);
                lessonItem.setLessonName(lesson2.lessonName);
                lessonItem.setTexts(lesson2.texts);
                arrayList6.add(lessonItem);
            }
            unitItem3.lessons.addAll(arrayList6);
            arrayList.add(unitItem3);
        }
        return arrayList;
    }

    public static String getMimeType(MediaInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof ImageInput) {
            return "image/*";
        }
        if (!(input instanceof FileInput)) {
            throw new NoWhenBranchException(0);
        }
        return null;
    }

    /**
     * Truncates the float toward zero before testing membership, so 2.9 tests 2 and -0.5 tests 0.
     * Values outside the int range, and NaN (every comparison fails), return false.
     */
    public static final boolean rangeContainsFloat(IntRange indexRange, float f) {
        Integer num = -2.1474836E9f <= f && f <= 2.1474836E9f ? (int) f : null;
        if (num != null) {
            return indexRange.contains(num.intValue());
        }
        return false;
    }

    /**
     * Shows the divider only while the list is visible and scrolled more than twice the divider's
     * measured height. For example, with a 2 px divider an offset of 5 shows it and an offset of 4
     * hides it. A list that is not VISIBLE always hides the divider. The visibility is only set
     * when it changes.
     */
    public static final void updateTopDividerVisibility(RecyclerView recyclerView, final View divider) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$invalidateTopDividerNow");
        Intrinsics.checkNotNullParameter(divider, "divider");
        if (recyclerView.getVisibility() == 0) {
            if (recyclerView.computeVerticalScrollOffset() > divider.getMeasuredHeight() * 2) {
                if (divider.getVisibility() != View.VISIBLE) {
                    divider.setVisibility(0);
                    return;
                }
                return;
            } else {
                if (divider.getVisibility() != View.GONE) {
                    divider.setVisibility(8);
                }
                return;
            }
        }
        if (divider.getVisibility() != View.GONE) {
            divider.setVisibility(8);
        }
    }

    /**
     * Uses the trimmed description when it is non-empty. Otherwise it formats the summary resource
     * with two arguments, the part count and the item total, which also resets the current book
     * through those calls.
     */
    public static final String getUnitSummary(Book book) {
        String trim;
        String str = book.description;
        if (str == null || (trim = TextUtils2.trim(str)) == null) {
            trim = "";
        }
        if (trim.length() > 0) {
            return trim;
        }
        Object[] args = {Integer.valueOf(getUnitGroups(book).size()), Integer.valueOf(countItems(book))};
        Context appContext = TEApplication.appContext;
        return StringFormatter.formatResource(args, 2, AppCompatUtils.getAppContext(), R.string.book_summary_placeholder);
    }

    /**
     * True only for category id 10. A null category is false.
     */
    public static final boolean isSpecialPart(Book book) {
        Intrinsics.checkNotNullParameter(book, "<this>");
        Integer num = book.categoryId;
        return num != null && num.intValue() == 10;
    }

    /**
     * Unit id 1001 is the user-added unit built in buildUnitParts.
     */
    public static final boolean isCustomLesson(LessonItem j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        Integer num = j.getUnitId();
        return num != null && num.intValue() == 1001;
    }

    /**
     * Same 101 threshold as getUnitTitle and getUnitGroups, with a null id counted as 0.
     */
    public static final boolean isUserUnit(PartItem partItem) {
        Intrinsics.checkNotNullParameter(partItem, "<this>");
        Integer num = partItem.partId;
        return (num != null ? num.intValue() : 0) >= 101;
    }

    /**
     * True only when the UiTextUtils check passes.
     */
    public static final boolean isLoggedIn() {
        if (UiTextUtils.isHuawei()) {
            return true;
        }
        return false;
    }

    /**
     * Combines both tests, so non-breaking spaces (space chars but not Java whitespace) and
     * control whitespace such as tab (whitespace but not a space char) both count.
     */
    public static boolean isSpaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Maps the known negative codes to localized strings. Any other code, or a null code, returns
     * the given fallback text, which may itself be null.
     */
    public static final String getErrorMessage(Integer num, final String str) {
        return (num != null && num.intValue() == -402) ? getString(R.string.sdk_Customer_558) : (num != null && num.intValue() == -405) ? getString(R.string.sdk_Customer_559) : (num != null && num.intValue() == -406) ? getString(R.string.request_fail) : (num != null && num.intValue() == -410) ? getString(R.string.sdk_Customer_562) : (num != null && num.intValue() == -701) ? getString(R.string.net_work_error) : (num != null && num.intValue() == -702) ? getString(R.string.net_work_title) : str;
    }

    /**
     * nextInt(from, until) excludes its upper bound, so last + 1 would overflow when last is
     * Integer.MAX_VALUE. In that case the range is shifted down by one and the result shifted back
     * up. For example, 5..MAX draws from 4 until MAX, then adds 1. The full int range uses plain
     * nextInt(). An empty range throws IllegalArgumentException.
     */
    public static final int randomIntInRange(final Random random, final IntRange indexRange) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        Intrinsics.checkNotNullParameter(indexRange, "range");
        if (indexRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + indexRange);
        }
        final int i = indexRange.getFirst();
        final int i2 = indexRange.getLast();
        if (i2 < Integer.MAX_VALUE) {
            return random.nextInt(i, i2 + 1);
        }
        if (i > Integer.MIN_VALUE) {
            return random.nextInt(i - 1, i2) + 1;
        }
        return random.nextInt();
    }

    public static final String getString(int i) {
        Context appContext = TEApplication.appContext;

        return AppCompatUtils.getAppContext().getString(i);
    }

    /**
     * Builds a generator with fixed seed fields and discards its first 64 outputs. Every call
     * therefore yields a generator that produces the same sequence.
     */
    public static final ExecutionContext createSeededRandom() {
        ExecutionContext executionContext = new ExecutionContext();
        executionContext.seed1 = Integer.MAX_VALUE;
        executionContext.seed2 = 0;
        executionContext.seed3 = 0;
        executionContext.seed4 = 0;
        executionContext.seed5 = Integer.MIN_VALUE;
        executionContext.seed6 = -1024;
        for (int i = 0; i < 64; i++) {
            executionContext.nextInt();
        }
        return executionContext;
    }

    /**
     * Returns the named package's versionName. It returns an empty string when no app context is
     * held or when the lookup throws, after logging the failure.
     */
    public static String getAppVersion(String str) {
        Context context = ContextHolder.appContext;
        if (context != null) {
            try {
                return context.getPackageManager().getPackageInfo(str, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppUtils2.logSecurityError("f", "getVersion NameNotFoundException : " + e.getMessage());
            } catch (Exception e2) {
                AppUtils2.logSecurityError("f", "getVersion: " + e2.getMessage());
            } catch (Throwable unused) {
                AppUtils2.logSecurityError("f", "throwable");
            }
        }
        return "";
    }

    // Only books with an id of 201 or above, or new ones without an id, are written.
    public static final void saveBook(EBook book) {
        // A null bookName writes nothing, and a book whose id is below 201 is skipped.
        if (book.bookName != null) {
            Integer num = book.bookId;
            if (num == null || num.intValue() >= 201) {
                if (book.bookId == null) {
                    UserDatabase.instance.getClass();
                    // A new book gets the next free id, and a first part with a fixed prefixed
                    // name is written for it. Clearing the cached part list makes the next read
                    // include that part.
                    int nextBookId = getBookDao().nextBookId();
                    book.bookId = nextBookId;
                    Integer nextPartId = getBookDao().nextPartId();
                    UserDatabase partDao = getBookDao();
                    partDao.getClass();
                    PlanViewHelper.executeUpdate(partDao, "REPLACE INTO EPart (bookId, partId, partName ) VALUES(?, ?, ?)", new Object[]{Integer.valueOf(nextBookId), nextPartId, AppUtilsKt.addRandomPrefix("生字表")});
                    EBookRepository.placeholder.getClass();
                    AppUtils2.getWordStore().parts = null;
                }
                UserDatabase.instance.getClass();
                UserDatabase bookDao = getBookDao();
                bookDao.getClass();
                Integer bookId = book.bookId;
                if (bookId != null) {
                    String str = book.bookName;
                    if (str != null) {
                        String description = book.description;
                        // REPLACE overwrites any existing row with the same key. The name and
                        // description pass through addRandomPrefix before storage, and a null
                        // description is stored as null.
                        PlanViewHelper.executeUpdate(bookDao, "REPLACE INTO EBook (bookId, bookName, description ) VALUES(?, ?, ?)", new Object[]{bookId, AppUtilsKt.addRandomPrefix(str), description != null ? AppUtilsKt.addRandomPrefix(description) : null});
                    }
                }
                EBookRepository.placeholder.getClass();
                // Drops the cached book list so the next read reloads it from the database.
                AppUtils2.getWordStore().books = null;
            }
        }
    }

    /**
     * Deletes the lesson row from the current book. It does nothing when there is no current book,
     * the book has no id, or the lesson has no id. On success the cached lesson list is cleared.
     */
    public static final void deleteLesson(Lesson lesson) {
        LessonRepository.initialState.getClass();
        Book book = RepositoryProvider.getLessonRepository().currentBook;
        if (book == null) {
            return;
        }
        Integer num = book.bookId;
        if (num == null) {
            return;
        }
        Integer lessonId = lesson.lessonId;
        if (lessonId == null) {
            return;
        }
        UserDatabase.instance.getClass();
        UserDatabase bookDao = getBookDao();
        bookDao.getClass();
        PlanViewHelper.executeUpdate(bookDao, "DELETE FROM ELesson  WHERE bookId = ?  AND lessonId = ? ", new Object[]{num, lessonId});
        EBookRepository.placeholder.getClass();
        AppUtils2.getWordStore().lessons = null;
    }

    /**
     * Each reflective lookup below is paired with a Resolved flag, so a lookup that failed is not
     * retried on later calls.
     */
    public static Field themedCacheField;
    public static boolean themedCacheFieldResolved;
    public static Class themedCacheClass;
    public static boolean themedCacheClassResolved;
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesFieldResolved;
    public static Field cacheField;
    public static boolean cacheFieldResolved;

    /**
     * From API 31 the call is delegated and its return value used. On older versions the pull is
     * applied and the full distance is returned as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.c(edgeEffect, f, f2);
        }
        androidx.core.widget.d_2.a(edgeEffect, f, f2);
        return f;
    }

    /**
     * Before API 31 the distance is always reported as 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.b(edgeEffect);
        }
        return 0.0f;
    }


    /**
     * The low four bits of i select defaults, in the style of optional parameters: bit 1 sets text
     * size 9, bit 2 horizontal padding 8 dp, bit 4 vertical padding 4 dp, and bit 8 corner radius
     * 4 dp. For example, i = 5 resets only the text size and the vertical padding.
     */
    public static void addKnownWordMark(ViewGroup viewGroup, float f, float horizontalPadding, float verticalPaddingDp, float cornerRadius, int i) {
        if ((i & 1) != 0) {
            f = 9.0f;
        }
        if ((i & 2) != 0) {
            horizontalPadding = 8.0f;
        }
        if ((i & 4) != 0) {
            verticalPaddingDp = 4.0f;
        }
        if ((i & 8) != 0) {
            cornerRadius = 4.0f;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");

        TextView textView = new TextView(viewGroup.getContext());
        textView.setTag("KnownWordMark");
        Context appContext = TEApplication.appContext;

        String string = AppCompatUtils.getAppContext().getString(R.string.known);
        Intrinsics.checkNotNull(string);
        textView.setText(string);
        textView.setTextSize(f);
        // Gravity 17 centres the text both ways.
        textView.setGravity(17);

        // Padding values are in dp and are multiplied by screen density. For example, 8 dp at
        // density 2 gives 16 px. Left and right use horizontal padding, top and bottom use
        // vertical padding.
        float density = AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density;
        int i2 = (int) (density * horizontalPadding);

        density = com.umeng.commonsdk.a_2.c().density;
        int i3 = (int) (density * verticalPaddingDp);

        density = com.umeng.commonsdk.a_2.c().density;
        int i4 = (int) (horizontalPadding * density);

        density = com.umeng.commonsdk.a_2.c().density;
        int i5 = (int) (verticalPaddingDp * density);
        textView.setPadding(i2, i3, i4, i5);

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);

        float density2 = AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density;
        float f6 = density2 * cornerRadius;

        float density3 = com.umeng.commonsdk.a_2.c().density;
        // Only the bottom-left corner is rounded.
        background.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f6, cornerRadius * density3});

        textView.setBackground(background);

        KnownWordMarkColors colors = getKnownMarkColors();
        int backgroundColor = colors.backgroundColor;
        int textColor = colors.textColor;

        // The tint, not the drawable, carries the colour, so the same shape works with either
        // colour pair.
        textView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        textView.setTextColor(textColor);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        layoutParams.width = -2;
        layoutParams.height = -2;
        viewGroup.addView(textView, layoutParams);

        // Places the label at the top right of the parent, using the width measured at this point.
        // The posted task runs on the label after the current pass.
        textView.setX(viewGroup.getWidth() - textView.getMeasuredWidth());
        textView.setY(0.0f);
        textView.post(new UiUpdateTask(textView, 7, viewGroup));
    }

    /**
     * Copies in 8 KB chunks until read returns -1 and returns the byte count. For example, 20000
     * bytes are copied as 8192, 8192 and 3616. Neither stream is closed here.
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(output, "out");
        byte[] buffer = new byte[8192];
        long totalBytes = 0;
        int bytesRead = input.read(buffer);
        while (bytesRead >= 0) {
            output.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
            bytesRead = input.read(buffer);
        }
        return totalBytes;
    }

    // Clears ThemedResourceCache#mUnthemedEntries through reflection.
    public static void flushThemedResourceCache(Object cache) {
        // The class is looked up once. If it is missing, the failure is logged and this method
        // returns on every call.
        if (!themedCacheClassResolved) {
            try {
                Class cls = Class.forName("android.content.res.ThemedResourceCache");

                themedCacheClass = cls;
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheClassResolved = true;
        }
        if (themedCacheClass == null) {
            return;
        }
        // The field is made accessible once and then reused on later calls.
        if (!unthemedEntriesFieldResolved) {
            try {
                Field declaredField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e2) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e2);
            }
            unthemedEntriesFieldResolved = true;
        }
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray longSparseArray = null;
        try {
            // An access failure leaves the array null, so the method returns without clearing
            // anything.
            longSparseArray = (LongSparseArray) field.get(cache);
        } catch (IllegalAccessException e3) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e3);
        }
        if (longSparseArray == null) {
            return;
        }
        M_2.a(longSparseArray);
    }

    public static FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
        // On API 28 and later one loader reads the signatures, on earlier versions another. Both
        // are used the same way below.
        GestureRecognizer configLoader = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.c_2(26) : new GestureRecognizer(26);
        PackageManager packageManager = context.getPackageManager();
        AppCompatUtils.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo;
        // Picks the first provider that belongs to a system app.
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. Entries with no providerInfo are skipped,
            // and the loop ends with null when no system provider is found.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest fontRequest;
        if (providerInfo != null) {
            try {
                String str2 = providerInfo.authority;
                String str3 = providerInfo.packageName;
                // The provider package's signatures, as bytes, become the one certificate set of
                // the font request.
                Signature[] signatures = configLoader.getSignatures(packageManager, str3);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                fontRequest = new FontRequest(str2, str3, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        FontRequestEmojiCompatConfig p_2Var = null;
        if (fontRequest != null) {
            p_2Var = new FontRequestEmojiCompatConfig(context, fontRequest);
        }
        return p_2Var;
    }


    /**
     * Equal characters always match. With ignoreCase, the characters are compared after
     * upper-casing and then again after lower-casing those results, because some characters only
     * match after both steps.
     */
    public static final boolean equalsIgnoreCaseChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Saves the lesson into the current book, and gives it the next free lesson id first when it
     * has none. That id stays on the object even if the write below is skipped. The row is written
     * only when the part and unit ids are set.
     */
    public static final void saveLesson(Lesson lesson) {
        LessonRepository.initialState.getClass();
        Book book = RepositoryProvider.getLessonRepository().currentBook;
        if (book == null) {
            return;
        }
        Integer num = book.bookId;
        if (num == null) {
            return;
        }
        if (lesson.lessonId == null) {
            UserDatabase.instance.getClass();
            lesson.lessonId = getBookDao().nextLessonId();
        }
        UserDatabase.instance.getClass();
        UserDatabase bookDao = getBookDao();
        bookDao.getClass();
        Integer num2 = lesson.lessonId;
        if (num2 != null) {
            Integer num3 = lesson.partId;
            if (num3 != null) {
                Integer num4 = lesson.unitId;
                if (num4 != null) {
                    String str = lesson.lessonName;
                    String addRandomPrefix = str != null ? AppUtilsKt.addRandomPrefix(str) : null;
                    String str2 = lesson.texts;
                    // The deleted flag is stored as 1 or null, never 0, and buildUnitParts later
                    // reads it to hide the lesson.
                    PlanViewHelper.executeUpdate(bookDao, "REPLACE INTO ELesson (bookId, partId, unitId, lessonId, lessonName, texts, deleted ) VALUES(?, ?, ?, ?, ?, ?, ?)", new Object[]{num, num3, num4, num2, addRandomPrefix, str2 != null ? AppUtilsKt.addRandomPrefix(str2) : null, lesson.deleted ? Integer.valueOf(1) : null});
                }
            }
        }
        EBookRepository.placeholder.getClass();
        // Clears the cached lesson list so later lookups see the saved row.
        AppUtils2.getWordStore().lessons = null;
    }

    /**
     * Default drag ranges of 0 and no-op callbacks. Subclasses override only what they need.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View view, int i) {
    }

    public void onViewDragStateChanged(int i) {
    }

    public void onViewPositionChanged(int i, int i2) {
    }


    /**
     * Accepts radixes 2 through 36 inclusive and throws IllegalArgumentException otherwise.
     */
    public static void checkRadix(final int i) {
        if (2 <= i && i < 37) {
            return;
        }
        throw new IllegalArgumentException(
                "radix " + i + " was not in valid range " + new IntRange(2, 36));
    }

    /**
     * Draws from the default generator and turns the empty-range IllegalArgumentException into
     * NoSuchElementException.
     */
    public static int randomIntInRangeOrThrow(IntRange range) {
        Random instance = Random.Default;
        try {
            return AppUtils.randomIntInRange(instance, range);
        } catch (IllegalArgumentException ex) {
            throw new NoSuchElementException(ex.getMessage());
        }
    }


    /**
     * Text that is not a single Chinese character gets a clear background and a hidden mark.
     * Otherwise the label gets deep green at alpha 0.08 × 255 = 20.4, truncated to 20, and the
     * mark is shown only when the known-word mark setting is on.
     */
    public static final void updateKnownMark(SelectableTextView selectableTextView, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        if (!AppUtils2.isSingleChineseChar(str)) {
            selectableTextView.getLbl().setBackgroundColor(0);
            selectableTextView.getKnownMark().setVisibility(View.GONE);
            return;
        }
        View lbl = selectableTextView.getLbl();
        Context appContext = TEApplication.appContext;
        int colorCompat = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.deep_green);
        lbl.setBackgroundColor(Color.argb((int) (0.08f * 255.0f), Color.red(colorCompat), Color.green(colorCompat), Color.blue(colorCompat)));
        SettingsStore.lazyInstance.getClass();
        if (!AppUtilsKt.getConfigHolder().knownWordListShowMark) {
            selectableTextView.getKnownMark().setVisibility(8);
            return;
        }
        KnownWordMarkColors knownMarkColors = getKnownMarkColors();
        selectableTextView.getKnownMark().setBackgroundTintList(ColorStateList.valueOf(knownMarkColors.backgroundColor));
        selectableTextView.getKnownMark().setTextColor(knownMarkColors.textColor);
        TextView knownMark = selectableTextView.getKnownMark();
        String string = AppCompatUtils.getAppContext().getString(R.string.known);
        Intrinsics.checkNotNull(string);
        knownMark.setText(string);
        selectableTextView.getKnownMark().setVisibility(0);
    }

    /**
     * Sets the divider state right away, so it is correct before any scroll, and then adds a
     * listener that updates it on scroll.
     */
    public static final void attachTopDivider(RecyclerView recyclerView, View view) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$attachTopDivider");
        Intrinsics.checkNotNullParameter(view, "divider");
        updateTopDividerVisibility(recyclerView, view);
        recyclerView.addOnScrollListener(new DividerScrollListener(recyclerView, view));
    }

    /**
     * Returns the phrase text stored for the trimmed input, or null when none matches. The first
     * call loads every CPhrase row into the holder. A null query result is stored as an empty set,
     * so the query is not run again. Matching is a linear scan that compares trimmed text exactly.
     */
    public static final String lookupPhrase(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        PhraseHolder phraseHolder = (PhraseHolder) ((kotlin.Lazy) PhraseHolder.lazyValue).getValue();
        String trimmed = TextUtils2.trim(str);
        phraseHolder.getClass();
        Intrinsics.checkNotNullParameter(trimmed, "text");
        Set set = phraseHolder.phrases;
        Set emptySet = EmptySetHolder.emptySet;
        if (set == null) {
            UserDataSource userDataSource = (UserDataSource) ((kotlin.Lazy) UserDataSource.lazyValue).getValue();
            userDataSource.getClass();
            DictationCallbacks callbacks = new DictationCallbacks(userDataSource, 23);
            List queryList = PlanViewHelper.queryList(userDataSource, "SELECT * FROM CPhrase", new String[0], callbacks);
            phraseHolder.phrases = queryList != null ? AppUtilsKt.toHashSet(queryList) : emptySet;
        }
        Set phrases = phraseHolder.phrases;
        Iterator iterator = (phrases != null ? phrases : emptySet).iterator();
        CPhrase phrase;
        do {
            if (!iterator.hasNext()) {
                phrase = null;
                break;
            }
            phrase = (CPhrase) iterator.next();
        } while (!Intrinsics.areEqual(phrase.text, TextUtils2.trim(trimmed)));
        return phrase != null ? phrase.phrase : null;
    }

    /**
     * Walks the filtered children of the root to the end and returns the last one. An empty
     * sequence throws NoSuchElementException.
     */
    public static NavigatorEntry lastOf(NavigatorSequence replayNavigationActions) {
        Intrinsics.checkNotNullParameter(replayNavigationActions, "<this>");
        Iterator it = SequenceUtils.filterSequence(replayNavigationActions.childrenOf(replayNavigationActions.root, true), NavDestinations.predicate).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return (NavigatorEntry) next;
    }

    /**
     * Clamps f into [f2, f3]. For example, (5, 0, 3) gives 3 and (-1, 0, 3) gives 0. A NaN value
     * passes through unchanged because both comparisons are false. A minimum above the maximum
     * throws.
     */
    public static float coerceFloatInRange(final float f, final float f2, final float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * Converts an exclusive end to an inclusive range, so (0, 3) gives 0..2. An end of
     * Integer.MIN_VALUE returns the empty range, because i2 - 1 would wrap around.
     */
    public static IntRange createExclusiveRange(final int i, final int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    /**
     * Clamps i into 0..i2. For example, (7, 5) gives 5 and (-2, 5) gives 0. A negative maximum
     * throws.
     */
    public static int coerceIntInRange(final int i, final int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i2 + " is less than minimum 0.");
        }
        return i < 0 ? 0 : i > i2 ? i2 : i;
    }

    /**
     * Replaces the item's texts with the filtered texts and returns the same item. When the
     * configured filter returns null, the item is left unchanged and null is returned.
     */
    public static final LessonItem filterLessonTexts(LessonItem j) {
        SettingsStore.lazyInstance.getClass();
        String filtered = AppUtilsKt.getConfigHolder().knownWordFilterType.filter(j.getTexts());
        if (filtered != null) {
            j.setTexts(filtered);
            return j;
        } else {
            return null;
        }
    }

    /**
     * A colour of 0 counts as unset, so a real fully transparent black entry also falls back to
     * the task's computed value.
     */
    public static final int getColorOrDefault(TypedArray array, int index, Task task) {
        int color = array.getColor(index, 0);
        return color == 0 ? ((Number) task.compute()).intValue() : color;
    }
    public abstract boolean isDragAllowed();
    public abstract void onEdgeLocked(int i);
    public abstract void onViewDragged(View view, int i, int i2);
    public abstract void onViewReleased(View view, float f, float f2);
    public abstract int clampViewPositionHorizontal(View view, int i);
    public abstract int clampViewPositionVertical(View view, int i);
    public abstract boolean tryCaptureView(View view, int i);
    public abstract View getChildAtIndex(int i);

    /**
     * Returns the same instance as getBookDao.
     */
    public static UserDatabase getUserDatabase() {
        return getBookDao();
    }

    /**
     * Same lazily created instance as getWordDao.
     */
    public static DbTable getPlanDatabase() {
        return (DbTable) ((kotlin.Lazy) DbTable.lazyValue).getValue();
    }

    /**
     * Same lazily created instance as getLessonDao.
     */
    public static app.db.favorite.UserDatabase getFavoriteDatabase() {
        return (app.db.favorite.UserDatabase) ((kotlin.Lazy) app.db.favorite.UserDatabase.instance).getValue();
    }

    /**
     * The library call throws IllegalArgumentException for an empty range.
     */
    public static int randomInRange(Random random, IntRange range) {
        return kotlin.random.RandomKt.nextInt(random, range);
    }

    /** The shared lesson repository, which keeps the current book. */
    public static LessonRepository getInstance() {
        return RepositoryProvider.getLessonRepository();
    }

    /** The integers from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        // An end of Integer.MIN_VALUE gives the empty range, and so does start == end.
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
