package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.config2.SettingsStore;
import app.edge.NotificationCenter;
import app.settings.AppUtilsKt;
import app.ui.toolbar.FilterMode;

import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers shared by screens: navigation lookups and opening the character detail page.
 */
public final class AppUtils2 {

    private AppUtils2() {
    }

    /** The NavController of the navigation host around view; throws when there is none. */
    public static NavController requireNavController(View view) {
        return Navigation.findNavController(view);
    }

    /** The resource name of a navigation id for messages, or the number when it has no name. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /**
     * Opens the detail page on texts at index. A plan and day, when given, are handed over through
     * the data stash so the page records the learning for them.
     */
    public static void openDetailActivity(Activity activity, List<String> texts, int index, Plan plan, DayOf dayOf) {
        if (plan != null) {
            AppUtilsKt.getDataStash().put(plan, "KEY_PLAN");
        }
        if (dayOf != null) {
            AppUtilsKt.getDataStash().put(dayOf, "KEY_DAYOF");
        }
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putStringArrayListExtra("KEY_TEXTS", new ArrayList<>(texts));
        intent.putExtra("KEY_INDEX_OF_TEXT", index);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130772011, 2130772002);
    }

    /**
     * openDetailActivity with Kotlin default-argument bits: 8 leaves out the plan, 16 the day
     * (the callers pass 24, so neither).
     */
    public static void openDetailActivityDefault(int index, int mask, Activity activity, List<String> texts) {
        openDetailActivity(activity, texts, index, null, null);
    }

    /** The shared store of own textbooks (books, parts and lessons). */
    public static app.db.stats.EBookRepository getWordStore() {
        return (app.db.stats.EBookRepository) ((kotlin.Lazy) app.db.stats.EBookRepository.lazyInstance).getValue();
    }

    /**
     * Adds ItemIndex(position, [index]) to the adapter's selection, or removes it when present, and
     * marks view selected to match.
     */
    public static void toggleSelection(app.listener2.TagsProvider adapter, View view, int position, int index) {
        List tags = adapter.getTags();
        ArrayList indexes = new ArrayList();
        indexes.add(index);
        app.listener2.ItemIndex key = new app.listener2.ItemIndex(position, indexes);
        boolean selected = !tags.contains(key);
        if (selected) {
            tags.add(key);
        } else {
            tags.remove(key);
        }
        view.setSelected(selected);
    }

    /** The shared dictation history tables (DHistory, DDetail, DReview) in the user database. */
    public static app.dictation3.DictationTable getUserStore() {
        return (app.dictation3.DictationTable) ((kotlin.Lazy) app.dictation3.DictationTable.instance).getValue();
    }

    /** Sends a request to the app's server; callback gets the answer (see NetworkClient). */
    public static void sendRequest(String url, com.ou.android.network.HttpVerb verb, List<?> params, okhttp3.Callback callback) {
        com.ou.android.network.NetworkClient.send(url, verb, params, callback);
    }

    /**
     * Headers sent with the app's file downloads from its server: the signed-in user's id under
     * "userId" (none when nobody is signed in).
     */
    public static java.util.Map<String, String> getRequestHeaders() {
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
        Integer userId = android.support.v4.media.session.SessionHolder.getHwLoginManager().userId;
        if (userId != null) {
            headers.put("userId", String.valueOf(userId));
        }
        return headers;
    }

    /** The NavController of the first navigation host fragment of activity; throws when there is none. */
    public static NavController findNavController(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
                return ((androidx.navigation.fragment.NavHostFragment) fragment).getNavController();
            }
        }
        throw new IllegalStateException("Activity " + activity + " has no navigation host");
    }

    /**
     * The dictation hint of a word (its Dictation row title). With a mask, the word itself
     * (refWord) is replaced by the mask so the hint does not give the answer away.
     */
    public static String formatTranslation(dictation.model.Dictation item, String mask) {
        String text = item.title;
        if (text == null || mask == null || item.refWord == null || item.refWord.isEmpty()) {
            return text;
        }
        return text.replace(item.refWord, mask);
    }

    /** The characters of text in first-seen order, each once, leaving out whitespace. */
    public static ArrayList<String> distinctChars(String text) {
        ArrayList<String> chars = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c)) {
                chars.add(String.valueOf(c));
            }
        }
        return app.util5.AppUtils.distinct(chars);
    }

    /** Adds the known-word filter item (titled with the current filter) to a screen's menu. */
    public static void addKnownWordMenuItem(Menu menu) {
        FilterMode mode = AppUtilsKt.getSettingsStore().knownWordFilterType;
        MenuItem item = menu.add(Menu.NONE, FilterMode.MenuItemId, Menu.NONE, mode.getTitle());
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Moves the known-word filter on to the next mode (all, unknown, known: FilterMode.getNext),
     * saves it, retitles the item and tells the open word lists that the filter changed.
     */
    public static void onKnownWordFilterClick(MenuItem item) {
        SettingsStore settings = AppUtilsKt.getSettingsStore();
        FilterMode next = settings.knownWordFilterType.getNext();
        settings.knownWordFilterType = next;
        settings.save();
        item.setTitle(next.getTitle());
        NotificationCenter.instance.notifyObservers(null, "KnownWordListFilterChanged");
    }

    /** The word list's menu entry with the same id: the known-word filter. */
    public static void addMoreMenu(Menu menu) {
        addKnownWordMenuItem(menu);
    }

    public static void onMoreMenuSelected(MenuItem item) {
        onKnownWordFilterClick(item);
    }

    /** The shared online-books API object. */
    public static com.ou.zhika.managers.onlinebook.OnlineBookApi getOnlineBookManager() {
        return (com.ou.zhika.managers.onlinebook.OnlineBookApi) ((kotlin.Lazy) com.ou.zhika.managers.onlinebook.OnlineBookApi.lock).getValue();
    }

    /**
     * Deletes the stored row of a user lesson (ULesson, in the user-cards database) by its id. A
     * null lesson or one without an id deletes nothing.
     */
    public static void deleteLessonFromDb(app.db.favorite.LessonEntity lesson) {
        if (lesson == null || lesson.getLessonId() == null) {
            return;
        }
        app.db.favorite.LessonRepository repository =
                (app.db.favorite.LessonRepository) ((kotlin.Lazy) app.db.favorite.LessonRepository.instance).getValue();
        app.plan.PlanViewHelper.executeUpdate(repository, "DELETE FROM ULesson WHERE lessonId = ?", new Object[]{lesson.getLessonId()});
    }

    public static View findChildViewById(View rootView, int id) {
        return app.util5.AppUtils.findViewInChildren(rootView, id);
    }

    /** The shared daily counters (their incrementDailyCount is static). */
    public static app.quota.DailyCountStore getSettingsStore() {
        return (app.quota.DailyCountStore) ((kotlin.Lazy) app.quota.DailyCountStore.lock).getValue();
    }

    public static app.db.stats.EBookRepository getEBookRepository() {
        return getWordStore();
    }

    public static void request(String url, com.ou.android.network.HttpVerb verb, List<?> params, okhttp3.Callback callback) {
        sendRequest(url, verb, params, callback);
    }

    public static boolean showGuideIfNeeded(app.dict.DictKey key, View anchor, Activity activity) {
        return app.guide.Guide.showGuideIfNeeded(key, anchor, activity);
    }

    /** Whether text is in the user's known-word list. */
    public static boolean isAllChinese(String text) {
        return ((app.ui.toolbar.KnownWordRepository) ((kotlin.Lazy) app.ui.toolbar.KnownWordRepository.lazyHolder).getValue()).isKnownWord(text);
    }

    public static boolean isSingleChineseChar(String text) {
        return isAllChinese(text);
    }

    /** The code points of text, one entry per character. */
    public static ArrayList<Integer> splitChineseChars(String text) {
        return AppUtilsKt.getCodePoints(text);
    }

    public static void saveLessonToDb(app.db.favorite.LessonEntity lesson) {
        ((app.db.favorite.LessonRepository) ((kotlin.Lazy) app.db.favorite.LessonRepository.instance).getValue()).saveLessons(new ArrayList<>(java.util.Collections.singletonList(lesson)));
    }

    public static void showWordDetails(int index, int mask, Activity activity, List<String> texts) {
        openDetailActivityDefault(index, mask, activity, texts);
    }

    public static String formatDefinition(dictation.model.Dictation item, String mask) {
        return formatTranslation(item, mask);
    }

    public static app.ui.toolbar.KnownWordRepository getKnownWordRepository() {
        return (app.ui.toolbar.KnownWordRepository) ((kotlin.Lazy) app.ui.toolbar.KnownWordRepository.lazyHolder).getValue();
    }

    /** The shared quota guard. */
    public static app.quota.LimitGuard getLimitDataEntry() {
        return app.quota.LimitGuard.getInstance();
    }

    /** The history record of a DHistory row: hid, time, texts, the three counts and the rate. */
    public static app.dictation4.ScheduleRecord toHistoryRecord(app.dictation3.DictationHistory row) {
        app.dictation4.ScheduleRecord record = new app.dictation4.ScheduleRecord();
        record.ordinal = row.hid;
        record.lastUpdate = row.time;
        record.label = row.texts;
        record.total = row.questionCount;
        record.done = row.correctCount;
        record.offset = row.wrongCount;
        record.note = row.correctRate;
        return record;
    }

    /** The detail record of a DDetail row: id, hid, text, image, scanned text and result. */
    public static app.dictation4.BlobRecord toDetailRecord(app.dictation3.DictationDetail row) {
        app.dictation4.BlobRecord record = new app.dictation4.BlobRecord();
        record.recordId = row.id;
        record.sequence = row.hid;
        record.title = row.text;
        record.data = row.imageData;
        record.path = row.textScan;
        record.version = row.result;
        return record;
    }

    /** The history record of a DHistory row (toHistoryRecord) under the name the history uses. */
    public static app.dictation4.ScheduleRecord toHistory(app.dictation3.DictationHistory row) {
        return toHistoryRecord(row);
    }

    /** The detail record of a DDetail row (toDetailRecord) under the name the history uses. */
    public static app.dictation4.BlobRecord toRecord(app.dictation3.DictationDetail row) {
        return toDetailRecord(row);
    }

    /** Logs a failed security-sensitive lookup (package info and the like) as an error. */
    public static void logSecurityError(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /**
     * text with every occurrence of keyword in the accent colour, and bold when bold is set. A
     * null or empty keyword leaves the text plain.
     */
    public static android.text.SpannableString highlightKeyword(Context context, String text, String keyword, boolean bold) {
        android.text.SpannableString spannable = new android.text.SpannableString(text == null ? "" : text);
        if (keyword == null || keyword.isEmpty()) {
            return spannable;
        }
        int color = androidx.core.content.ContextCompat.getColor(context, com.ou.zhika.R.color.colorAccent);
        for (int start = spannable.toString().indexOf(keyword); start >= 0; start = spannable.toString().indexOf(keyword, start + keyword.length())) {
            int end = start + keyword.length();
            spannable.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** Shows the numbers of a membership text (days, prices) in the accent colour. */
    public static void highlightMemberText(android.widget.TextView view) {
        CharSequence text = view.getText();
        android.text.SpannableString spannable = new android.text.SpannableString(text == null ? "" : text);
        int color = androidx.core.content.ContextCompat.getColor(view.getContext(), com.ou.zhika.R.color.colorAccent);
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new android.text.style.ForegroundColorSpan(color), matcher.start(), matcher.end(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }}
