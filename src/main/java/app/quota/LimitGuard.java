/*
 * Decides whether a user may use or add something by comparing a current count with a cap and, on
 * refusal, usually showing a toast. Every can and require check consults isPremium first: a valid
 * subscription, or a membership date still in the future, lifts the limit. Caps come from the
 * remote config values map by key, falling back to the ConfigKey default when the key is absent.
 * Daily usage is read from DailyCountStore and reward bonuses from EncourageStore. These checks
 * only read counts and never record a use.
 */
package app.quota;

import android.app.Activity;
import android.content.Context;

import android.support.v4.media.session.KeyboardHelper;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.Plan;
import com.umeng.commonsdk.StringHelper;

import app.base.BaseActivity;
import app.callback3.ActionDispatcher;
import app.collections.CollectionUtils;
import app.common.CommonUtils;
import app.constants.AppConstants;
import app.core2.AppCompatUtils;
import app.data.DataAccess;
import app.db.DbPlan;
import app.db.DbTable;
import app.db.favorite.LessonRepository;
import app.db.stats.EBookRepository;
import app.db.vocab.UserDataStore;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.locator.StoreLocator;
import app.locator.StudyLocator;
import app.plan.PlanViewHelper;
import app.prefs.ConfigKey;
import app.prefs.RemoteConfig;
import app.services.ServiceLocator;
import kotlin.Lazy;
import app.settings.AppUtilsKt;
import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;
import app.text.NumberParsing;
import app.text.StringSplitter;
import app.ui.text.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class LimitGuard {

    /**
     * This field is declared before INSTANCE because static fields initialize in source order, and
     * getInstance, run while INSTANCE is being set, needs lock already assigned.
     */
    public static final Object lock = AppHelper.wrapLazy(new ObjectFactory(21));

    /* The shared instance under the names that the callers use; LimitGuard keeps no state. */
    public static final LimitGuard INSTANCE = getInstance();
    public static final LimitGuard instance = INSTANCE;
    public static final LimitGuard sharedInstance = INSTANCE;
    public static final LimitGuard Companion = INSTANCE;

    /**
     * Casts the lazy holder to kotlin.Lazy. getValue creates the value on first use and returns
     * the same one on every later call.
     */
    public static LimitGuard getInstance() {
        return (LimitGuard) ((Lazy) lock).getValue();
    }

    /**
     * From here to canPlayEntry the methods are alternative names, each returning one main check
     * below unchanged. For example, check() is requireLogin, check(guard, showMessage) is
     * canAddPlan, and isUnlimited, isSubscribed and isMember are all isPremium.
     */
    public static boolean check() {
        return requireLogin();
    }

    public static boolean check(LimitGuard guard, boolean showMessage) {
        return canAddPlan(guard, showMessage);
    }

    public static boolean isUnlimited() {
        return isPremium();
    }

    public static boolean isSubscribed() {
        return isPremium();
    }

    public static boolean isMember() {
        return isPremium();
    }

    public static boolean checkCanAddUnit() {
        return canAddBook();
    }

    public static boolean checkLimit(BaseActivity activity) {
        return canWordStroke(activity);
    }

    /**
     * Passes true whatever the caller wants, so a refusal always shows the message.
     */
    public static boolean canUseWordPronWithToast(LimitGuard guard) {
        return canUseWordPron(true);
    }

    public static boolean canPhrasePronWithToast(LimitGuard guard, int flags) {
        return canPhrasePron(guard, flags);
    }

    /**
     * Instance forms of the same checks, for callers holding the shared instance. canPlaySound and
     * canPlayEntry both end in canUseWordPron, the latter always with the message.
     */
    public final boolean canPlaySound(boolean showMessage) {
        return canUseWordPron(showMessage);
    }

    public final boolean canPlayWhole(int flags) {
        return canPhrasePron(this, flags);
    }

    public final boolean canAutoShow(int flags) {
        return canDictate(this, flags);
    }

    public final boolean canPlayEntry() {
        return canWordPron(this);
    }

    /* The later of the subscription date and the membership date, if any. */
    public static Date getEffectiveStartDate() {
        Object subscribeLock = SubscribeManager.lock;
        SubscribeItem subscribeItem = AppUtilsKt.getSubscribeManager().subscribeItem;
        Date subscribeDate = null;
        if (subscribeItem != null) {
            // expiresDateMs is taken as epoch milliseconds and turned into a Date through
            // Calendar. The subscription date stays null when there is no subscription item or no
            // expiry.
            Number expireTime = subscribeItem.expiresDateMs;
            if (expireTime != null) {
                long millis = expireTime.longValue();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                subscribeDate = calendar.getTime();
            }
        }
        // The membership date comes from the lazily held LazyHolderB value and may be null.
        Date memberDate = ((app.db.member.LazyHolderB) ((Lazy) app.db.member.LazyHolderB.cachedValue).getValue()).date;
        // With both dates present, the subscription date wins only when isAfter says it is later,
        // so equal dates return the membership date. With one date, that one is returned. With
        // neither, the result is null.
        if (subscribeDate != null && memberDate != null) {
            if (AppUtilsKt.isAfter(subscribeDate, memberDate)) {
                return subscribeDate;
            }
        } else if (subscribeDate != null) {
            return subscribeDate;
        }
        return memberDate;
    }

    /**
     * The five daily getters and getMaxKnownWords share one pattern. Premium users get 1073741823;
     * others get the config value under the quoted key, or the ConfigKey default when that key is
     * absent. A value stored under the key that is not an Integer would throw ClassCastException
     * at the cast.
     */
    public static int getMaxDictationDaily() {
        if (isPremium()) {
            return 1073741823;
        }
        Object configLock = RemoteConfig.lock;
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxDictationTimesDaily");
        return num != null ? num.intValue() : ConfigKey.N_P_maxDictationTimesDaily.getDefaultValue();
    }

    public static int getMaxKnownWords() {
        if (isPremium()) {
            return 1073741823;
        }
        Object configLock = RemoteConfig.lock;
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxKnownWordCount");
        return num != null ? num.intValue() : ConfigKey.N_P_maxKnownWordCount.getDefaultValue();
    }

    public static int getMaxPhrasePronDaily() {
        if (isPremium()) {
            return 1073741823;
        }
        Object configLock = RemoteConfig.lock;
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxPhrasePronCountDaily");
        return num != null ? num.intValue() : ConfigKey.N_P_maxPhrasePronCountDaily.getDefaultValue();
    }

    public static int getMaxWordPronDaily() {
        if (isPremium()) {
            return 1073741823;
        }
        Object configLock = RemoteConfig.lock;
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxWordPronCountDaily");
        return num != null ? num.intValue() : ConfigKey.N_P_maxWordPronCountDaily.getDefaultValue();
    }

    public static int getMaxWordStrokeDaily() {
        if (isPremium()) {
            return 1073741823;
        }
        Object configLock = RemoteConfig.lock;
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxWordStrokeCountDaily");
        return num != null ? num.intValue() : ConfigKey.N_P_maxWordStrokeCountDaily.getDefaultValue();
    }

    /* Daily word pronunciations plus today's rewards, minus those already used; never below zero. */
    public static int getRemainingWordPron() {
        int maxWordPronDaily = getMaxWordPronDaily();
        Object encourageLock = EncourageStore.lock;
        ServiceLocator.getEncourageStore();
        // The bonuses are today's claimed share and ad amounts, or 0 for a source not claimed
        // today.
        int encourageCount = EncourageStore.getEncourageCount(EncourageType.WordPronShareApp) + maxWordPronDaily;
        ServiceLocator.getEncourageStore();
        int encourageCount2 = EncourageStore.getEncourageCount(EncourageType.WordPronRewardAd) + encourageCount;
        Object dailyCountLock = DailyCountStore.lock;
        StoreLocator.getDailyCountStore();
        // Example: cap 10, share reward 30, no ad reward, 35 used gives 10 + 30 + 0 - 35 = 5 left.
        // With 45 used the result is -5, which is clamped to 0.
        int dailyCount = encourageCount2 - DailyCountStore.getDailyCount(DailyCountType.WordPron);
        return dailyCount > 0 ? dailyCount : 0;
    }

    /* True while the subscription is valid or the membership date lies in the future. */
    /** Saving every card page to the album at once is a member feature. */
    public static boolean canSaveAlbum() {
        return isPremium();
    }

    /**
     * A subscription item whose isValid is true returns true at once. Otherwise the membership
     * date decides, and a missing date or one not after the current moment gives false.
     */
    public static boolean isPremium() {
        Object subscribeLock = SubscribeManager.lock;
        SubscribeItem subscribeItem = AppUtilsKt.getSubscribeManager().subscribeItem;
        if (subscribeItem != null ? !subscribeItem.isValid() : true) {
            Date memberDate = ((app.db.member.LazyHolderB) ((Lazy) app.db.member.LazyHolderB.cachedValue).getValue()).date;
            if (memberDate != null ? !AppUtilsKt.isAfter(memberDate, new Date()) : true) {
                return false;
            }
        }
        return true;
    }

    public static boolean canAddBook() {
        int maxBookCount;
        if (isPremium()) {
            return true;
        }
        Object lessonLock = LessonRepository.lock;
        StudyLocator.getStudy();
        // The count is the number of lessons returned by LessonRepository.loadLessons.
        int size = ((Collection) LessonRepository.loadLessons()).size();
        // This cap depends on CommonUtils.isUnlimited, the same flag that stops DailyCountStore
        // from counting.
        if (CommonUtils.isUnlimited()) {
            maxBookCount = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxBookCount");
            maxBookCount = num != null ? num.intValue() : ConfigKey.N_P_maxBookCount.getDefaultValue();
        }
        // The limit is exclusive: with a cap of 3, two lessons allow adding, while three show the
        // toast and return false.
        if (size < maxBookCount) {
            return true;
        }
        AppHelper.showToast(2131886679);
        return false;
    }

    public static boolean canAddEBook() {
        int maxEBookCount;
        if (isPremium()) {
            return true;
        }
        Object eBookLock = EBookRepository.lock;
        List all = StoreLocator.getEBookRepository().loadAll();
        // A null list from loadAll counts as zero e-books.
        int size = all != null ? ((Collection) all).size() : 0;
        if (isPremium()) {
            maxEBookCount = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxEBookCount");
            maxEBookCount = num != null ? num.intValue() : ConfigKey.N_P_maxEBookCount.getDefaultValue();
        }
        if (size < maxEBookCount) {
            return true;
        }
        AppHelper.showToast(2131886676);
        return false;
    }

    /**
     * The caller passes how many lessons the part already has. Adding is allowed while that count
     * is below N_P_maxELessonCountPerPart; otherwise a toast is shown and false returned.
     */
    public static boolean canAddELessonPerPart(int currentCount) {
        int maxELessonCount;
        if (isPremium()) {
            return true;
        }
        if (isPremium()) {
            maxELessonCount = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxELessonCountPerPart");
            maxELessonCount = num != null ? num.intValue() : ConfigKey.N_P_maxELessonCountPerPart.getDefaultValue();
        }
        if (currentCount < maxELessonCount) {
            return true;
        }
        AppHelper.showToast(2131886677);
        return false;
    }

    /**
     * The caller passes how many parts the book already has. Another part is allowed while that
     * count is below N_P_maxEPartCountPerBook; otherwise a toast is shown.
     */
    public static boolean canAddEPartPerBook(int currentCount) {
        int maxEPartCountPerBook;
        if (isPremium()) {
            return true;
        }
        if (isPremium()) {
            maxEPartCountPerBook = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxEPartCountPerBook");
            maxEPartCountPerBook = num != null ? num.intValue() : ConfigKey.N_P_maxEPartCountPerBook.getDefaultValue();
        }
        if (currentCount < maxEPartCountPerBook) {
            return true;
        }
        AppHelper.showToast(2131886678);
        return false;
    }

    public static boolean canAddKnownWord(LimitGuard guard, int additionalCount, Activity activity) {
        // Premium users, and any additionalCount of zero or less, pass without running the query.
        if (!isPremium() && additionalCount > 0) {
            Object userDataLock = UserDataStore.lock;
            UserDataStore userDataStore = DataAccess.getUserDataStore();
            ArrayList knownWords = PlanViewHelper.queryList(userDataStore, "SELECT *  FROM KnownWord  ORDER BY date DESC ", new String[0], new ActionDispatcher(9, userDataStore));
            // Unlike the other checks, the cap may be reached exactly. With a cap of 50 and 48
            // known words, adding 2 passes but adding 3 fails. A null query result counts as zero
            // words.
            if ((knownWords != null ? knownWords.size() : 0) + additionalCount > getMaxKnownWords()) {
                // On refusal the keyboard is hidden first, then a message with the cap formatted
                // into it is shown.
                KeyboardHelper.hideKeyboard(activity);
                Object[] formatArgs = {getMaxKnownWords()};
                Context context = TEApplication.context;
                String string = AppCompatUtils.getAppContext().getString(2131886683, Arrays.copyOf(formatArgs, 1));
                AppHelper.showToast(string, false);
                return false;
            }
        }
        return true;
    }

    /**
     * Counts plans by rebuilding a Plan for each stored row, and refuses once the count reaches
     * N_P_maxPlanCount. showMessage decides only whether a toast appears; the result is false
     * either way.
     */
    public static boolean canAddPlan(LimitGuard guard, boolean showMessage) {
        int maxPlanCount;
        if (!isPremium()) {
            Object constantsLock = AppConstants.lock;
            Object planLock = DbTable.lazyValue;
            DbTable planStore = (DbTable) ((Lazy) DbTable.lazyValue).getValue();
            // Loads all plans to count them against the plan quota.
            ArrayList rows = PlanViewHelper.queryList(planStore, "SELECT * FROM  Plan ", new String[0], new app.db.book.CursorMapper(15, planStore));
            ArrayList plans;
            if (rows != null) {
                plans = new ArrayList<>(CollectionUtils.sizeOrDefault(rows));
                for (DbPlan dbPlan : (ArrayList<DbPlan>) rows) {
                    Integer id = dbPlan.planId;
                    String name = dbPlan.planName;
                    Date date = dbPlan.startDate;
                    String idList = dbPlan.distances;
                    // A row with null distances, process, bookId or countPerDay throws
                    // NullPointerException here or below, failing the whole check instead of
                    // skipping the row.
                    Objects.requireNonNull(idList);
                    // distances is split on commas, and parts for which toIntOrNull returns null
                    // are dropped, so "4,x,9" yields [4, 9].
                    Iterable parts = (Iterable) StringSplitter.split(idList, new String[]{","});
                    ArrayList ids = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Integer value = NumberParsing.toIntOrNull(part);
                        if (value != null) {
                            ids.add(value);
                        }
                    }
                    Integer count = dbPlan.process;
                    Objects.requireNonNull(count);
                    int countValue = count;
                    Integer kind = dbPlan.bookId;
                    Objects.requireNonNull(kind);
                    Integer order = dbPlan.countPerDay;
                    Objects.requireNonNull(order);
                    int orderValue = order;
                    List items = DataAccess.readItems(dbPlan);
                    List groups = DataAccess.readGroups(dbPlan);
                    List dayOfs = DataAccess.readDayOfs(dbPlan);
                    plans.add(new Plan(id, name, date, ids, countValue, kind, orderValue, items, groups, dayOfs));
                }
            } else {
                plans = null;
            }
            // A null query result counts as zero plans.
            int size = plans != null ? plans.size() : 0;
            if (isPremium()) {
                maxPlanCount = 1073741823;
            } else {
                Object configLock = RemoteConfig.lock;
                Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxPlanCount");
                maxPlanCount = num != null ? num.intValue() : ConfigKey.N_P_maxPlanCount.getDefaultValue();
            }
            // Example: with a cap of 2, a new plan is refused once two already exist.
            if (size >= maxPlanCount) {
                if (showMessage) {
                    Context context = TEApplication.context;
                    String string = AppCompatUtils.getAppContext().getString(2131886686);
                    AppHelper.showToast(string, false);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Uses an exclusive limit against N_P_maxPlanDayOfsCount. When showMessage is false, a refusal
     * is silent.
     */
    public static boolean canAddPlanDayOf(LimitGuard guard, int currentCount, boolean showMessage) {
        int maxPlanDayOfsCount;
        if (isPremium()) {
            return true;
        }
        if (isPremium()) {
            maxPlanDayOfsCount = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxPlanDayOfsCount");
            maxPlanDayOfsCount = num != null ? num.intValue() : ConfigKey.N_P_maxPlanDayOfsCount.getDefaultValue();
        }
        if (currentCount < maxPlanDayOfsCount) {
            return true;
        }
        if (!showMessage) {
            return false;
        }
        AppHelper.showToast(2131886687);
        return false;
    }

    /**
     * Uses an exclusive limit against N_P_maxUnitCountInAppBook. On refusal the activity's
     * keyboard is hidden before the toast.
     */
    public static boolean canAddUnitInAppBook(int currentCount, BaseActivity activity) {
        int maxUnitCountInAppBook;
        if (isPremium()) {
            return true;
        }
        if (isPremium()) {
            maxUnitCountInAppBook = 1073741823;
        } else {
            Object configLock = RemoteConfig.lock;
            Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxUnitCountInAppBook");
            maxUnitCountInAppBook = num != null ? num.intValue() : ConfigKey.N_P_maxUnitCountInAppBook.getDefaultValue();
        }
        if (currentCount < maxUnitCountInAppBook) {
            return true;
        }
        KeyboardHelper.hideKeyboard(activity);
        AppHelper.showToast(2131886682);
        return false;
    }

    /* Bit 1 of the flags asks for a message when the quota is used up. */
    public static boolean canDictate(LimitGuard guard, int flags) {
        boolean showMessage = (flags & 1) != 0;
        if (isPremium()) {
            return true;
        }
        int maxDictationDaily = getMaxDictationDaily();
        Object dailyCountLock = DailyCountStore.lock;
        StoreLocator.getDailyCountStore();
        // Allowed while the cap is strictly greater than today's dictationTimes count: a cap of 3
        // passes with 2 used and fails with 3 used. This check does not record a use; that is left
        // to DailyCountStore.incrementDailyCount.
        if (maxDictationDaily > DailyCountStore.getDailyCount(DailyCountType.dictationTimes)) {
            return true;
        }
        if (showMessage) {
            String string;
            // A cap of 0 gets a separate message with no number, while a positive cap is formatted
            // into the text.
            if (getMaxDictationDaily() > 0) {
                Object[] formatArgs = {getMaxDictationDaily()};
                Context context = TEApplication.context;
                string = CommonUtils.formatString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886691);
            } else {
                Context context = TEApplication.context;
                string = StringHelper.getString(2131886689);
            }
            toastLines(string);
        }
        return false;
    }

    /* Bit 1 of the flags asks for a message when the quota is used up. */
    public static boolean canPhrasePron(LimitGuard guard, int flags) {
        boolean showMessage = (flags & 1) != 0;
        if (isPremium()) {
            return true;
        }
        int maxPhrasePronDaily = getMaxPhrasePronDaily();
        Object dailyCountLock = DailyCountStore.lock;
        StoreLocator.getDailyCountStore();
        // Uses the same strict comparison as canDictate, against today's PhrasePron count and
        // N_P_maxPhrasePronCountDaily.
        if (maxPhrasePronDaily > DailyCountStore.getDailyCount(DailyCountType.PhrasePron)) {
            return true;
        }
        if (showMessage) {
            String string;
            if (getMaxPhrasePronDaily() > 0) {
                Object[] formatArgs = {getMaxPhrasePronDaily()};
                Context context = TEApplication.context;
                string = CommonUtils.formatString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886685);
            } else {
                Context context = TEApplication.context;
                string = StringHelper.getString(2131886684);
            }
            toastLines(string);
        }
        return false;
    }

    public static boolean canUseWordPron(boolean showMessage) {
        // Unlike the other daily checks, this one uses getRemainingWordPron, so claimed share and
        // ad rewards raise the allowance. Because that value is clamped at 0, any non-zero result
        // means at least one use is left.
        if (isPremium() || getRemainingWordPron() != 0) {
            return true;
        }
        if (showMessage) {
            String string;
            // As in canDictate, a cap of 0 picks the message without a number.
            if (getMaxWordPronDaily() > 0) {
                Object[] formatArgs = {getMaxWordPronDaily()};
                Context context = TEApplication.context;
                string = CommonUtils.formatString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886695);
            } else {
                Context context = TEApplication.context;
                string = StringHelper.getString(2131886694);
            }
            toastLines(string);
        }
        return false;
    }

    /**
     * Takes no flag, so a refusal always hides the activity's keyboard and shows the message. The
     * cap is compared strictly against today's WordStorke count.
     */
    public static boolean canWordStroke(BaseActivity activity) {
        if (isPremium()) {
            return true;
        }
        int maxWordStrokeDaily = getMaxWordStrokeDaily();
        Object dailyCountLock = DailyCountStore.lock;
        StoreLocator.getDailyCountStore();
        if (maxWordStrokeDaily > DailyCountStore.getDailyCount(DailyCountType.WordStorke)) {
            return true;
        }
        KeyboardHelper.hideKeyboard(activity);
        String string;
        if (getMaxWordStrokeDaily() > 0) {
            Object[] formatArgs = {getMaxWordStrokeDaily()};
            Context context = TEApplication.context;
            string = CommonUtils.formatString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886697);
        } else {
            Context context = TEApplication.context;
            string = StringHelper.getString(2131886696);
        }
        toastLines(string);
        return false;
    }

    public static boolean canWordPron(LimitGuard guard) {
        return canUseWordPron(true);
    }

    public static String getEffectiveStartDateText() {
        String formattedDate;
        Date effectiveStartDate = getEffectiveStartDate();
        // Returns an empty string when there is no effective date or when formatting gives null,
        // so the result is never null.
        return (effectiveStartDate == null || (formattedDate = AppUtils.formatDate(effectiveStartDate)) == null) ? "" : formattedDate;
    }

    /**
     * Passes only premium users; everyone else gets a message and false.
     */
    public static boolean requireLogin() {
        if (isPremium()) {
            return true;
        }
        Context context = TEApplication.context;
        String string = AppCompatUtils.getAppContext().getString(2131886690);
        AppHelper.showToast(string, false);
        return false;
    }

    /**
     * Applies the same premium gate as requireLogin, with a different message.
     */
    public static boolean requireLoginForPlan() {
        if (isPremium()) {
            return true;
        }
        Context context = TEApplication.context;
        String string = AppCompatUtils.getAppContext().getString(2131886693);
        AppHelper.showToast(string, false);
        return false;
    }

    /* Shows each line of a multi-line message as its own toast. */
    public static void toastLines(String message) {
        // A message without a newline is shown as one toast.
        if (StringSplitter.contains(message, "\n")) {
            for (String line : (List<String>) StringSplitter.split(message, new String[]{"\n"})) {
                AppHelper.showToast(line, false);
            }
            return;
        }
        AppHelper.showToast(message, false);
    }

    /**
     * Forwards unchanged to canAddKnownWord.
     */
    public static boolean canAdd(LimitGuard guard, int additionalCount, Activity activity) {
        return canAddKnownWord(guard, additionalCount, activity);
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = lock;

    /**
     * Whether a book that already has currentCount usable parts may take more units; at the cap a
     * message is shown. The limit is exclusive, as in canAddUnitInAppBook.
     */
    public static boolean canAddUnits(int currentCount) {
        if (isPremium()) {
            return true;
        }
        Integer num = (Integer) AppUtilsKt.getConfig().values.get("N_P_maxUnitCountInAppBook");
        int maxUnitCount = num != null ? num.intValue() : ConfigKey.N_P_maxUnitCountInAppBook.getDefaultValue();
        if (currentCount < maxUnitCount) {
            return true;
        }
        AppHelper.showToast(2131886682);
        return false;
    }
}
