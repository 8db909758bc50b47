/*
 * Builds the app's shared manager objects, and runs one reset action, according to an integer kind
 * that is fixed at construction. c() switches on that kind and builds a fresh object in every
 * branch except 11. Several branches first fill an object with hard-coded defaults and then
 * overlay values read from a private SharedPreferences file, so stored values win wherever they
 * exist. Kind 11 instead wipes sound rows, results, matching preference files and settings across
 * other managers, then returns Unit. VersionChecker's holder is built from kind 0.
 */
package app.startup2;
import I6.h_2;

import J6.i_2;
import J6.s_2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.action.RepositoryAction;
import app.callback.ResDbManager;
import app.callback3.ActionDispatcher;
import app.callback3.SoundDownloader;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.Database;
import app.data.DatabaseProvider;
import app.dictation.DispatchRunnable;
import app.dictionary.CategoryList;
import app.edge.DataStash;
import app.edge.OneTimeRunner;
import app.edge.PermissionHelper;
import app.edge.VibrationHelper;
import app.helper.AppHelper;
import app.lesson.LessonRepository;
import app.pdf.enums.AnimSpeed;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.BorderStyleFactory;
import app.pdf.enums.FontStyle;
import app.pdf.enums.FontStyleRegistry;
import app.pdf.enums.LineWeight;
import app.pdf.enums.NumberOrganicMode;
import app.pdf.enums.TextType2;
import app.pdf.enums.ThemeColor;
import app.pdf.enums.ThemeStyle;
import app.pdf.enums.WeightFactory;
import app.plan.PlanViewHelper;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.prefs.ConfigKeyList;
import app.prefs.PrefsManager;
import app.purchase.ConsumablePurchaser;
import app.purchase.SubscriptionManager;
import app.refresh.PrefTimeFileFilter;
import app.refresh.RefreshTimer;
import app.settings.AppUtilsKt;
import app.sound.SoundRepository;
import app.subscribe.SubscribeItem;
import app.subscribe.SubscribeManager;
import app.ui.toolbar.FilterMode;
import app.util5.AppUtils;
import book.update.BookDataManager;

import com.google.gson.Gson;
import com.ou.zhika.managers.setting.SettingManagerKt$toMap$1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one final kind, so a holder built around a given instance always
 * receives the same type of object from c().
 */
public final class ObjectFactory implements V6.a_2 {

    /**
     * Selects the branch in c(): values 0 to 14 each pick a specific case, and every other value,
     * negative ones included, yields a VibrationHelper.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                return new VersionChecker();
            }
            case 1: {
                LessonRepository lessonRepository = new LessonRepository();
                // Parts, units and lessons all start from the same s_2.a value passed through
                // i_2.w0.
                s_2 emptyList = s_2.a;
                lessonRepository.parts = i_2.w0(emptyList);
                lessonRepository.units = i_2.w0(emptyList);
                lessonRepository.lessons = i_2.w0(emptyList);
                return lessonRepository;
            }
            case 2: {
                AppSettings settingsHolder = new AppSettings();
                // Defaults go in first, so every key from ConfigKeyList has an entry even when the
                // preference file is unavailable; the LinkedHashMap keeps keys in list order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                settingsHolder.values = linkedHashMap;
                ConfigKey.Companion.getClass();
                Iterator<ConfigKey> iterator = ConfigKeyList.getAllKeys().iterator();
                while (iterator.hasNext()) {
                    ConfigKey key = iterator.next();
                    linkedHashMap.put(key.name(), key.getDefaultValue());
                }
                // Stored ints then override the defaults key by key, and a key never written reads
                // back its own default, so the map ends with exactly one entry per ConfigKey
                // either way; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", 0);
                if (prefs != null) {
                    ConfigKey.Companion.getClass();
                    List<ConfigKey> allKeys = ConfigKeyList.getAllKeys();
                    Iterator<ConfigKey> it = allKeys.iterator();
                    while (it.hasNext()) {
                        ConfigKey key = it.next();
                        Object firstValue = prefs.getInt(key.name(), key.getDefaultValue());
                        linkedHashMap.put(key.name(), firstValue);
                    }
                }
                // initialize() runs only once the map is complete, with defaults and stored values
                // both applied.
                settingsHolder.initialize();
                return settingsHolder;
            }
            case 3: {
                return new PrefsManager();
            }
            case 4: {
                // Every field gets its default before anything is read, and each current value is
                // passed as the fallback to getInt or getBoolean, so a missing key leaves the
                // default untouched and causes no save().
                SettingsStore settings2 = new SettingsStore();
                settings2.lastPartIndex = MapsKt.emptyMap();
                settings2.currentBookId = -1;
                settings2.lastStudyLessonId = -1;
                settings2.cardFont = FontStyle.Kaiti;
                settings2.cardStyle = ThemeStyle.Style1;
                settings2.cardFrame = BorderStyle.Border_plus;
                settings2.cardSoundType = TextType2.Text_phrase;
                settings2.strokeSpeed = AnimSpeed.Default;
                settings2.strokeColor = ThemeColor.Green;
                settings2.bihuaStyle = NumberOrganicMode.NumberOn_OrganicOff;
                settings2.cardColorText = true;
                settings2.knownWordMarkEnabled = true;
                settings2.knownWordListShowMark = true;
                settings2.knownWordFilterType = FilterMode.All;
                settings2.cardAutoPron = true;
                settings2.favUseMultiAdds = true;
                // The board line colour default is a colour int resolved from a resource through
                // the app context; the stored colour is later compared with it as a plain int.
                settings2.boardLineColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034162);
                settings2.boardLineWeight = LineWeight.Weight4;
                settings2.lessonShowEditFlag = true;
                settings2.lessonShowAddButton = true;
                // suspended stays true through every save() call below and is cleared only after
                // the last stored value has been applied.
                settings2.suspended = true;
                SharedPreferences prefs2 = AppCompatUtils.getAppContext().getSharedPreferences("Settings", 0);
                if (prefs2 != null) {
                    Map convertMap = null;
                    // The part-index map is stored as a JSON string; malformed JSON is logged and
                    // ignored, which leaves the empty map in place.
                    String prefs3 = prefs2.getString("LastBook_PartIndex", null);
                    if (prefs3 != null) {
                        try {
                            convertMap = (Map) new Gson().fromJson(prefs3, new SettingManagerKt$toMap$1().getType());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            PlanViewHelper.logDebug(e1.getLocalizedMessage());
                        }
                    }
                    // A parsed map replaces the current one, and triggers save(), only when it
                    // differs by equals(); the same compare-then-save pattern repeats for nearly
                    // every field below.
                    if (convertMap != null && !Intrinsics.areEqual(settings2.lastPartIndex, convertMap)) {
                        settings2.lastPartIndex = convertMap;
                        settings2.save();
                    }
                    int uuid = prefs2.getInt("Current_Book_Id", settings2.currentBookId);
                    if (settings2.currentBookId != uuid) {
                        settings2.currentBookId = uuid;
                        settings2.save();
                    }
                    int uuid2 = prefs2.getInt("Current_Book_LastStudy_LessonId", settings2.lastStudyLessonId);
                    // Unlike its neighbours, this value goes through its setter with no prior
                    // comparison.
                    settings2.setLastStudyLessonId(uuid2);
                    FontStyle.Companion.getClass();
                    FontStyle fontStyle = FontStyleRegistry.fromValue(prefs2.getInt("Current_CardFont_id", settings2.cardFont.getValue()));
                    if (settings2.cardFont != fontStyle) {
                        settings2.cardFont = fontStyle;
                        settings2.save();
                    }
                    ThemeStyle.Companion.getClass();
                    int value = prefs2.getInt("Current_CardStyle_id", settings2.cardStyle.getValue());
                    // Stored style ids map as 1 to Style1, 4 to Style4 and 6 to Style6; any other
                    // id, for example 3, falls back to Style1, and the setter is called without
                    // comparing first.
                    settings2.setCardStyle(value != 1 ? value != 4 ? value != 6 ? ThemeStyle.Style1 : ThemeStyle.Style6 : ThemeStyle.Style4 : ThemeStyle.Style1);
                    BorderStyle.Companion.getClass();
                    BorderStyle frame = BorderStyleFactory.fromValue(prefs2.getInt("Current_CardFrame_id", settings2.cardFrame.getValue()));
                    if (settings2.cardFrame != frame) {
                        settings2.cardFrame = frame;
                        settings2.save();
                    }
                    TextType2.Companion.getClass();
                    int uuid3 = prefs2.getInt("Current_CardSoundType_id", settings2.cardSoundType.getValue());
                    // 1 gives Text, 2 gives Text_phrase, 3 gives Text_tip, and anything else gives
                    // Text, so with no stored key the default Text_phrase yields its own value and
                    // a stored 2 restores it.
                    TextType2 ttype = uuid3 != 1 ? uuid3 != 2 ? uuid3 != 3 ? TextType2.Text : TextType2.Text_tip : TextType2.Text_phrase : TextType2.Text;
                    if (settings2.cardSoundType != ttype) {
                        settings2.cardSoundType = ttype;
                        settings2.save();
                    }
                    AnimSpeed.Companion.getClass();
                    int value2 = prefs2.getInt("Current_StrokeSpeed_id", settings2.strokeSpeed.getValue());
                    // 0 gives Slow, 1 gives Default, 2 gives Fast, and any other value gives
                    // Default.
                    AnimSpeed animSpeed = value2 != 0 ? value2 != 1 ? value2 != 2 ? AnimSpeed.Default : AnimSpeed.Fast : AnimSpeed.Default : AnimSpeed.Slow;
                    if (settings2.strokeSpeed != animSpeed) {
                        settings2.strokeSpeed = animSpeed;
                        settings2.save();
                    }
                    ThemeColor.Companion.getClass();
                    int value3 = prefs2.getInt("Current_StrokeColor_id", settings2.strokeColor.getValue());
                    // 0 gives Green, 1 gives Red, 2 gives Blue, and any other value gives Green.
                    ThemeColor red = value3 != 0 ? value3 != 1 ? value3 != 2 ? ThemeColor.Green : ThemeColor.Blue : ThemeColor.Red : ThemeColor.Green;
                    if (settings2.strokeColor != red) {
                        settings2.strokeColor = red;
                        settings2.save();
                    }
                    NumberOrganicMode.Companion.getClass();
                    int value4 = prefs2.getInt("Current_Bihuastyle_id", settings2.bihuaStyle.getValue());
                    // 0 gives NumberOn_OrganicOff, 1 gives NumberOn_OrganicOn, 2 gives
                    // NumberOff_OrganicOff, 3 gives NumberOff_OrganicOn, and anything else gives
                    // NumberOn_OrganicOff.
                    NumberOrganicMode numberOrganicMode = value4 != 0 ? value4 != 1 ? value4 != 2 ? value4 != 3 ? NumberOrganicMode.NumberOn_OrganicOff : NumberOrganicMode.NumberOff_OrganicOn : NumberOrganicMode.NumberOff_OrganicOff : NumberOrganicMode.NumberOn_OrganicOn : NumberOrganicMode.NumberOn_OrganicOff;
                    if (settings2.bihuaStyle != numberOrganicMode) {
                        settings2.bihuaStyle = numberOrganicMode;
                        settings2.save();
                    }
                    boolean uuid4 = prefs2.getBoolean("Card_Color_Text", settings2.cardColorText);
                    if (settings2.cardColorText != uuid4) {
                        settings2.cardColorText = uuid4;
                        settings2.save();
                    }
                    boolean uuid5 = prefs2.getBoolean("Known_Word_Mark_Enabled", settings2.knownWordMarkEnabled);
                    if (settings2.knownWordMarkEnabled != uuid5) {
                        settings2.knownWordMarkEnabled = uuid5;
                        settings2.save();
                    }
                    boolean uuid6 = prefs2.getBoolean("Known_Word_List_Show_Mark", settings2.knownWordListShowMark);
                    if (settings2.knownWordListShowMark != uuid6) {
                        settings2.knownWordListShowMark = uuid6;
                        settings2.save();
                    }
                    // knownWordListType is not assigned above, so its fallback is whatever value
                    // SettingsStore's constructor leaves; favListType further down works the same
                    // way.
                    boolean uuid7 = prefs2.getBoolean("Known_Word_List_Type", settings2.knownWordListType);
                    if (settings2.knownWordListType != uuid7) {
                        settings2.knownWordListType = uuid7;
                        settings2.save();
                    }
                    FilterMode.Companion.getClass();
                    int value5 = prefs2.getInt("Known_Word_Filter_Type", settings2.knownWordFilterType.getValue());
                    FilterMode filterType = null;
                    // This is a linear search for the first constant whose getValue() equals the
                    // stored id; an id that matches no constant falls back to All.
                    for (FilterMode filterType2 : FilterMode.values()) {
                        if (filterType2.getValue() == value5) {
                            filterType = filterType2;
                            break;
                        }
                    }
                    if (filterType == null) {
                        filterType = FilterMode.All;
                    }
                    if (settings2.knownWordFilterType != filterType) {
                        settings2.knownWordFilterType = filterType;
                        settings2.save();
                    }
                    boolean uuid8 = prefs2.getBoolean("Card_Auto_Pron", settings2.cardAutoPron);
                    if (settings2.cardAutoPron != uuid8) {
                        settings2.cardAutoPron = uuid8;
                        settings2.save();
                    }
                    boolean uuid9 = prefs2.getBoolean("Fav_Is_ListType", settings2.favListType);
                    if (settings2.favListType != uuid9) {
                        settings2.favListType = uuid9;
                        settings2.save();
                    }
                    boolean uuid10 = prefs2.getBoolean("Fav_Use_MultiAdds", settings2.favUseMultiAdds);
                    if (settings2.favUseMultiAdds != uuid10) {
                        settings2.favUseMultiAdds = uuid10;
                        settings2.save();
                    }
                    int uuid11 = prefs2.getInt("Board_canvas_line_color", settings2.boardLineColor);
                    if (settings2.boardLineColor != uuid11) {
                        settings2.boardLineColor = uuid11;
                        settings2.save();
                    }
                    LineWeight.Companion.getClass();
                    // Line weight is stored as a float and mapped back to a LineWeight constant
                    // through WeightFactory.weightOf.
                    LineWeight weight = WeightFactory.weightOf(prefs2.getFloat("Board_canvas_line_weight", settings2.boardLineWeight.getValue()));
                    if (settings2.boardLineWeight != weight) {
                        settings2.boardLineWeight = weight;
                        settings2.save();
                    }
                    boolean uuid12 = prefs2.getBoolean("Lesson_ShowEditFlag ", settings2.lessonShowEditFlag);
                    if (settings2.lessonShowEditFlag != uuid12) {
                        settings2.lessonShowEditFlag = uuid12;
                        settings2.save();
                    }
                    boolean uuid13 = prefs2.getBoolean("Lesson_ShowAddButton", settings2.lessonShowAddButton);
                    if (settings2.lessonShowAddButton != uuid13) {
                        settings2.lessonShowAddButton = uuid13;
                        settings2.save();
                    }
                }
                // This is cleared whether or not the preference file was found, so the returned
                // store is never left suspended.
                settings2.suspended = false;
                return settings2;
            }
            case 5: {
                SubscribeManager subscribeManager = new SubscribeManager();
                // A subscription is restored only when a SKU was stored; without one,
                // subscribeItem is left as the constructor sets it.
                SharedPreferences prefs2 = AppCompatUtils.getAppContext().getSharedPreferences("SubscriptionItem", 0);
                if (prefs2 != null) {
                    String sku = prefs2.getString("SubKey_Sku", null);
                    if (sku != null) {
                        // The expiry defaults to 0 when absent, while the token and platform may
                        // come back as null.
                        long expDate = prefs2.getLong("SubKey_ExpiresDate", 0L);
                        subscribeManager.subscribeItem = new SubscribeItem(sku, Long.valueOf(expDate), prefs2.getString("SubKey_PurchaseToken", null), prefs2.getString("SubKey_PurchasePlatform", null));
                    }
                }
                return subscribeManager;
            }
            case 6: {
                return new ConsumablePurchaser();
            }
            case 7: {
                return new SubscriptionManager();
            }
            case 8: {
                Database soundDao = new Database();
                // IF NOT EXISTS lets this run on every construction without failing once the table
                // exists; the table has an autoincrement integer key, two text columns and one
                // blob column.
                PlanViewHelper.executeUpdate(soundDao, "CREATE TABLE IF NOT EXISTS \"Sound\"(\"item0\" INTEGER PRIMARY KEY AUTOINCREMENT, \"item1\" TEXT, \"item2\" TEXT, \"item3\" BLOB )", new Object[0]);
                return soundDao;
            }
            case 9: {
                return new BookDataManager();
            }
            case 10: {
                return new SoundRepository();
            }
            case 11: {
                // Runs a full reset: it empties the Sound table and pendingKeys, hands action 23
                // to the book and sound managers, deletes all results, reloads the categories,
                // clears the matching preference files, resets settings and shows a toast.
                Object obj = SoundDownloader.lazyInstance;
                SoundDownloader soundDownloader = AppCompatUtils.getSettingsHolder();
                soundDownloader.getClass();
                Object obj2 = Database.lock;
                Database dao = DatabaseProvider.getInstance();
                dao.getClass();
                // Only the rows are removed, and the table stays, so later inserts need no
                // re-creation.
                PlanViewHelper.executeUpdate(dao, "DELETE  FROM  Sound ", new Object[0]);
                soundDownloader.pendingKeys.clear();
                Object obj3 = BookDataManager.lazyMetaInfo;
                BookDataManager bookDataManager2 = app.ui.util.AppUtils.getBookDataManager();
                bookDataManager2.getClass();
                ActionDispatcher dispatch2 = new ActionDispatcher(23, bookDataManager2);
                bookDataManager2.metaInfoStore.execute(dispatch2);
                // The repository comes from its shared Lazy holder rather than being newly built,
                // so the instance that other code reads is the one that receives the action.
                SoundRepository soundRepository = (SoundRepository) ((Lazy) SoundRepository.lazyInstance).getValue();
                soundRepository.getClass();
                RepositoryAction repositoryAction = new RepositoryAction(23, soundRepository);
                soundRepository.liveData.execute(repositoryAction);
                Object obj4 = ResDbManager.lazyValue;
                AppCompatUtils.getResultsDao().deleteAll();
                ((CategoryList) ((Lazy) CategoryList.cachedHolder).getValue()).reload();
                SimpleDateFormat simpleDateFormat = RefreshTimer.dateFormat;
                // Clear every matching preference file in shared_prefs
                String dataDir = AppCompatUtils.getAppContext().getApplicationInfo().dataDir;
                // listFiles returns null when the directory is missing or unreadable, and the null
                // check turns that into a no-op; otherwise only files accepted by
                // PrefTimeFileFilter are processed.
                File[] files = new File(dataDir, "shared_prefs").listFiles(new PrefTimeFileFilter());
                if (files != null) {
                    for (File preferenceFile : files) {
                        String preferenceFileName = preferenceFile.getName();
                        // The name passed to getSharedPreferences is derived from the file name
                        // together with the ".xml" suffix.
                        String p12 = f7.g_2.f0(preferenceFileName, ".xml");
                        // Clearing through an editor also empties the preferences that are cached
                        // in memory, and apply() writes asynchronously; each file is then handed
                        // to a DispatchRunnable that is posted on the main looper 500 ms later.
                        AppCompatUtils.getAppContext().getSharedPreferences(p12, 0).edit().clear().apply();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new DispatchRunnable(2, preferenceFile), 500L);
                    }
                }
                Object obj5 = AppSettings.lazyInstance;
                AppSettings repository = AppUtilsKt.getRepository();
                // Settings are reset only after the preference files have been processed; a toast
                // from a string resource follows, and Unit is returned because there is no object
                // to build.
                repository.reset();
                AppHelper.showResToast(2131887098);
                return Unit.INSTANCE;
            }
            case 12: {
                return new PermissionHelper();
            }
            case 13: {
                return new DataStash();
            }
            case 14: {
                OneTimeRunner oneTimeRunner = new OneTimeRunner();
                oneTimeRunner.context = AppCompatUtils.getAppContext();
                return oneTimeRunner;
            }
            default: {
                // Reached for kind 15 and for every value outside 0 to 14.
                return new VibrationHelper();
            }
        }
    }
}
