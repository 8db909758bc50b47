/*
 * Builds one app object per call, picked by the kind number fixed at construction: c() switches on
 * it and returns a database helper, repository, settings holder, state object, or Unit.INSTANCE
 * for the cases that have nothing to construct. The database cases run CREATE TABLE IF NOT EXISTS
 * statements through PlanViewHelper.execSql on the new helper before returning it, so its tables
 * exist before first use. The preference cases open a private SharedPreferences file through
 * AppCompatUtils.getAppContext() and copy saved values into the new object. The daily-count and
 * encourage cases also rewrite their file so only the matching counters remain. Nothing is cached
 * between calls, so each call repeats these steps.
 */
package app.dictation4;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import J6.s_2;

import app.sound.DialogState;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.book.UserDatabase;
import app.core2.AppCompatUtils;
import app.db.DbTable;
import app.db.favorite.FavoriteMigration;
import app.db.favorite.LessonRepository;
import app.plan.PlanViewHelper;
import app.instruction.loader.InstructionLookup;
import app.launcher.NoticeLoader;
import app.db.member.LazyHolderB;
import app.db.member.LazyHolderA;
import app.onlinebook.OnlineLessonGrouper;
import app.order.OrderApi;
import app.bravivo.BraviVo;
import app.pdf.config.PdfPreviewManager;
import app.db.pinyin.UserDataStorage;
import plan.AppConstants;
import app.quota.DailyCountStore;
import app.quota.DailyCountType;
import app.quota.EncourageStore;
import app.quota.EncourageType;
import app.quota.LimitGuard;
import app.db.stats.EBookRepository;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.BorderStyleFactory;
import app.pdf.enums.FontStyle;
import app.pdf.enums.FontStyleRegistry;
import app.ui.toolbar.KnownWordRepository;
import app.db.vocab.UserDataStore;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectFactory
        implements V6.a_2 {

    /**
     * Selects the branch c() takes; being final, one factory yields the same kind of object for
     * its whole life. Values 0 to 28 have their own cases, and any other value reaches the
     * default.
     */
    public final int kind;

    public ObjectFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Each constructing case makes a new instance per call, so a caller that needs one shared
     * instance must keep the result itself. The schema and preference steps below also run again
     * on every call.
     */
    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                return new DefaultState();
            }
            case 1: {
                // Creates the EBook, EPart and ELesson tables. IF NOT EXISTS turns a rerun on an
                // existing database into a no-op, so stored rows survive repeated calls.
                UserDatabase uPlanDb = new UserDatabase();
                PlanViewHelper.execSql(uPlanDb, "CREATE TABLE IF NOT EXISTS \"EBook\"(\"bookId\" INTEGER PRIMARY KEY NOT NULL, \"bookName\" TEXT, \"description\" TEXT )", new Object[0]);
                PlanViewHelper.execSql(uPlanDb, "CREATE TABLE IF NOT EXISTS \"EPart\"(\"bookId\" INTEGER, \"partId\" INTEGER, \"partName\" TEXT,  PRIMARY KEY(\"bookId\", \"partId\"))", new Object[0]);
                // ELesson is keyed by (bookId, lessonId), so a lessonId may appear once per book
                // but not twice in one book; partId and unitId are not part of the key.
                PlanViewHelper.execSql(uPlanDb, "CREATE TABLE IF NOT EXISTS \"ELesson\"(\"bookId\" INTEGER, \"partId\" INTEGER, \"unitId\" INTEGER, \"lessonId\" INTEGER, \"lessonName\" TEXT, \"texts\" TEXT,\"deleted\" INTEGER, PRIMARY KEY(\"bookId\", \"lessonId\"))", new Object[0]);
                return uPlanDb;
            }
            case 2: {
                return new EBookRepository();
            }
            case 3: {
                UserDataStore knownWordDb = new UserDataStore();
                // text is the primary key, so each known word is stored at most once; a second
                // plain insert of the same text fails in SQLite rather than adding a duplicate.
                PlanViewHelper.execSql(knownWordDb, "CREATE TABLE IF NOT EXISTS \"KnownWord\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"date\" TEXT )", new Object[0]);
                return knownWordDb;
            }
            case 4: {
                app.db.favorite.UserDatabase favoriteDb = new app.db.favorite.UserDatabase();
                // UFavorite is keyed by text alone, so each word carries a single level.
                PlanViewHelper.execSql(favoriteDb, "CREATE TABLE IF NOT EXISTS \"UFavorite\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"level\" INTEGER )", new Object[0]);
                return favoriteDb;
            }
            case 5: {
                return new FavoriteMigration();
            }
            case 6: {
                LessonRepository lessons = new LessonRepository();
                // ULesson is keyed by lessonId only. Unit and lesson ordering live in separate
                // tables keyed by unitId and lessonId, with no foreign key tying an order row to a
                // lesson row.
                PlanViewHelper.execSql(lessons, "CREATE TABLE IF NOT EXISTS \"ULesson\"(\"unitId\" INTEGER, \"unitName\" TEXT, \"lessonId\" INTEGER PRIMARY KEY NOT NULL, \"lessonName\" TEXT, \"texts\" TEXT)", new Object[0]);
                PlanViewHelper.execSql(lessons, "CREATE TABLE IF NOT EXISTS \"UUnitOrder\"(\"unitId\" INTEGER PRIMARY KEY NOT NULL, \"unitOrder\" INTEGER)", new Object[0]);
                PlanViewHelper.execSql(lessons, "CREATE TABLE IF NOT EXISTS \"ULessonOrder\"(\"lessonId\" INTEGER PRIMARY KEY NOT NULL, \"lessonOrder\" INTEGER)", new Object[0]);
                return lessons;
            }
            case 7: {
                return new LazyHolderA();
            }
            case 8: {
                LazyHolderB member_expire = new LazyHolderB();
                Context context = TEApplication.appContext;
                // The expiry is read as epoch milliseconds. A missing key yields 0, and only a
                // positive value sets date, so with nothing saved the date keeps LazyHolderB's
                // starting value.
                SharedPreferences sp = AppCompatUtils.getAppContext().getSharedPreferences("com.ko.zhika.member.gift", Context.MODE_PRIVATE);
                if (sp != null) {
                    long expiresDate = sp.getLong("expires_date_ms", 0L);
                    if (expiresDate > 0) {
                        member_expire.date = new Date(expiresDate);
                    }
                }
                return member_expire;
            }
            case 9: {
                DbTable planHelper = new DbTable();
                // Plan is keyed by planId. Piece, Box and Learn declare no primary key, so SQLite
                // accepts duplicate rows for the same plan.
                PlanViewHelper.execSql(planHelper, "CREATE TABLE IF NOT EXISTS \"Plan\"(\"planId\" INTEGER PRIMARY KEY NOT NULL, \"planName\" TEXT, \"bookId\" INTEGER, \"countPerDay\" TEXT, \"startDate\" TIMESTAMP, \"distances\" TEXT, \"process\" INTEGER )", new Object[0]);
                PlanViewHelper.execSql(planHelper, "CREATE TABLE IF NOT EXISTS \"Piece\"(\"planId\" INTEGER, \"pieceNo\" INTEGER, \"text\" INTEGER )", new Object[0]);
                PlanViewHelper.execSql(planHelper, "CREATE TABLE IF NOT EXISTS \"Box\"(\"planId\" INTEGER, \"num\" INTEGER, \"distance\" INTEGER, \"pieceNo\" INTEGER )", new Object[0]);
                PlanViewHelper.execSql(planHelper, "CREATE TABLE IF NOT EXISTS \"Learn\"(\"planId\" INTEGER, \"bookId\" INTEGER, \"num\" INTEGER, \"distance\" INTEGER, \"pieceNo\" INTEGER, \"text\" INTEGER, \"learnDate\" TIMESTAMP )", new Object[0]);
                return planHelper;
            }
            case 10: {
                UserDataStorage pinyinDb = new UserDataStorage();
                // item1 is the only key; the other item columns are plain text.
                PlanViewHelper.execSql(pinyinDb, "CREATE TABLE IF NOT EXISTS \"UPinyin\"(\"item1\" TEXT PRIMARY KEY NOT NULL, \"item4\" TEXT, \"item5\" TEXT, \"item6\" TEXT, \"item7\" TEXT, \"item8\" TEXT )", new Object[0]);
                return pinyinDb;
            }
            case 11: {
                InstructionLookup lookup = new InstructionLookup();
                // Starts with an empty list, so callers can add to instructions without a null
                // check.
                lookup.instructions = new ArrayList<>();
                return lookup;
            }
            case 12: {
                return new com.ou.zhika.managers.instruction.InstructionLoader();
            }
            case 13: {
                return new KnownWordRepository();
            }
            case 14: {
                // Reading the field makes sure BoardActivity is initialised.
                int index = BoardActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            }
            case 15: {
                // Reads the same field as case 14, then returns a fresh DialogState; case 17 does
                // the same with DetailActivity.
                int index = BoardActivity.DEFAULT_INDEX;
                return new DialogState();
            }
            case 16: {
                return new NoticeLoader();
            }
            case 17: {
                int index = DetailActivity.DEFAULT_INDEX;
                return new DialogState();
            }
            case 18: {
                int index = DetailActivity.DEFAULT_INDEX;
                // Mirrors case 14 for DetailActivity and yields the shared Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 19: {
                DailyCountStore store = new DailyCountStore();
                Context context = TEApplication.appContext;
                // Trims DailyCount_Setting: the loop collects the entries to keep, then the file
                // is cleared and rewritten with only those.
                SharedPreferences sp = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", Context.MODE_PRIVATE);
                if (sp != null) {
                    LinkedHashMap todayCount = new LinkedHashMap(MapsKt.emptyMap());
                    DailyCountType.Companion.getClass();
                    // Only these three counter types can survive. A stored key that matches none
                    // of their keys is dropped by the rewrite below.
                    for (DailyCountType type : (List<DailyCountType>) ArraysKt.asList(new DailyCountType[]{DailyCountType.WordPron,
                            DailyCountType.WordStorke, DailyCountType.PhrasePron})) {
                        // The whole map is rescanned once per type. An entry is kept only if its
                        // key equals the one returned by getGetKeyWithToday() and its value is an
                        // Integer. Example: with two stored keys, the matching one holding 5 and
                        // another holding 3, only the 5 is copied into todayCount, while a
                        // matching key holding a Long or String is lost.
                        Map<String, ?> countMap = sp.getAll();
                        Intrinsics.checkNotNullExpressionValue(countMap, "getAll(...)");
                        List<Unit> dest = new ArrayList<>(countMap.size());
                        for (Map.Entry<String, ?> entry : countMap.entrySet()) {
                            if (Intrinsics.areEqual(entry.getKey(), type.getGetKeyWithToday())) {
                                Object value = entry.getValue();
                                Integer number = value instanceof Integer ? (Integer) value : null;
                                if (number != null) {
                                    int intValue = number.intValue();
                                    todayCount.put(entry.getKey(), intValue);
                                }
                            }
                            dest.add(Unit.INSTANCE);
                        }
                    }
                    // 清空历史记录，只保留今日的
                    SharedPreferences.Editor editor = sp.edit();
                    // Editor.clear() is applied before the puts when committed, whatever the call
                    // order, so the file ends with exactly the todayCount entries. An empty
                    // todayCount leaves it empty.
                    editor.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) todayCount.entrySet()) {
                        editor.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
                    }
                    // commit writes synchronously on the calling thread, so the trimmed file is
                    // stored before the store object is returned. Its boolean result is ignored.
                    editor.commit();
                }
                return store;
            }
            case 20: {
                EncourageStore store = new EncourageStore();
                Context context = TEApplication.appContext;
                // Same trimming as case 19, applied to Encourage_Setting with the two encourage
                // types.
                SharedPreferences sp = AppCompatUtils.getAppContext().getSharedPreferences("Encourage_Setting", Context.MODE_PRIVATE);
                if (sp != null) {
                    LinkedHashMap todayCount = new LinkedHashMap(MapsKt.emptyMap());
                    EncourageType.Companion.getClass();
                    for (EncourageType type : (List<EncourageType>) ArraysKt.asList(new EncourageType[]{EncourageType.WordPronRewardAd,
                            EncourageType.WordPronShareApp})) {
                        Map<String, ?> countMap = sp.getAll();
                        Intrinsics.checkNotNullExpressionValue(countMap, "getAll(...)");
                        List<Unit> dest = new ArrayList<>(countMap.size());
                        for (Map.Entry<String, ?> entry : countMap.entrySet()) {
                            if (Intrinsics.areEqual(entry.getKey(), type.getGetKeyWithToday())) {
                                Object value = entry.getValue();
                                Integer number = value instanceof Integer ? (Integer) value : null;
                                if (number != null) {
                                    int intValue = number.intValue();
                                    todayCount.put(entry.getKey(), intValue);
                                }
                            }
                            dest.add(Unit.INSTANCE);
                        }
                    }
                    // 清空历史记录，只保留今日的
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) todayCount.entrySet()) {
                        editor.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
                    }
                    editor.commit();
                }
                return store;
            }
            case 21: {
                return new LimitGuard();
            }
            case 22: {
                return new com.ou.zhika.managers.onlinebook.OnlineBookApi();
            }
            case 23: {
                OnlineLessonGrouper grouper = new OnlineLessonGrouper();
                grouper.parts = J6.i_2.w0(s_2.a);
                grouper.units = J6.i_2.w0(s_2.a);
                grouper.lessons = J6.i_2.w0(s_2.a);
                return grouper;
            }
            case 24: {
                return new OrderApi();
            }
            case 25: {
                PdfPreviewManager manager = new PdfPreviewManager();
                Context context = TEApplication.appContext;
                // Loads saved PDF settings into manager.config. Every read passes the field's
                // current value as its fallback, so a missing key keeps the config's starting
                // value.
                SharedPreferences sp = AppCompatUtils.getAppContext().getSharedPreferences("PdfCfgSettings", Context.MODE_PRIVATE);
                if (sp != null) {
                    {
                        BraviVo cfg = manager.config;
                        // The border style is kept as its int value and mapped back with
                        // fromValue. The not-null check that follows throws if fromValue returns
                        // null for an unrecognised number.
                        int boxFrameValue = sp.getInt("Box_frame_value", cfg.boxFrame.getValue());
                        BorderStyle.Companion.getClass();
                        BorderStyle borderStyle = BorderStyleFactory.fromValue(boxFrameValue);
                        Intrinsics.checkNotNullParameter(borderStyle, "<set-?>");
                        cfg.boxFrame = borderStyle;

                        cfg = manager.config;
                        // Key strings and target fields are paired only by these lines. Renaming a
                        // key string here stops older saved values from being read and leaves the
                        // field at its fallback.
                        cfg.fontSize = sp.getInt("Box_col_cnt", cfg.fontSize);

                        cfg = manager.config;
                        cfg.boxColor = sp.getInt("Box_color", cfg.boxColor);

                        cfg = manager.config;
                        cfg.showBox = sp.getBoolean("Box_has_pinyin", cfg.showBox);


                        cfg = manager.config;
                        int textFont = sp.getInt("Text_font", cfg.textFont.getValue());
                        FontStyle.Companion.getClass();
                        // The text font follows the same int-to-enum path as the border style,
                        // including the throw on a null result.
                        FontStyle fontStyle = FontStyleRegistry.fromValue(textFont);
                        Intrinsics.checkNotNullParameter(fontStyle, "<set-?>");
                        cfg.textFont = fontStyle;

                        cfg = manager.config;
                        // These keys are read with getFloat; a value saved under one of them with
                        // another type makes SharedPreferences throw ClassCastException. The same
                        // holds for the getInt and getBoolean keys.
                        cfg.offset = sp.getFloat("Text_font_size", cfg.offset);


                        cfg = manager.config;
                        cfg.textColor = sp.getInt("Text_color", cfg.textColor);

                        cfg = manager.config;
                        cfg.columns = sp.getInt("Text_blank_row_cnt", cfg.columns);

                        cfg = manager.config;
                        cfg.gridCount = sp.getInt("Text_miaozi_cnt", cfg.gridCount);

                        cfg = manager.config;
                        cfg.opacity = sp.getFloat("Text_miaozi_alpha", cfg.opacity);

                        cfg = manager.config;
                        cfg.scale = sp.getFloat("Text_bihua_alpha", cfg.scale);

                        cfg = manager.config;
                        cfg.showLabel = sp.getBoolean("Text_bihua_is_show_organic", cfg.showLabel);

                        cfg = manager.config;
                        cfg.showBorder = sp.getBoolean("Text_is_show_py", cfg.showBorder);

                        cfg = manager.config;
                        cfg.showTitle = sp.getBoolean("Text_is_show_hz", cfg.showTitle);

                    }
                }
                return manager;
            }
            case 26: {
                // Reads DictationRunningActivity's field the way case 14 reads BoardActivity's,
                // then yields Unit.INSTANCE.
                int state = DictationRunningActivity.INITIAL_STATE;
                return Unit.INSTANCE;
            }
            case 27: {
                // Returns the shared Unit.INSTANCE with no other effect.
                return Unit.INSTANCE;
            }
            case 28: {
                AppConstants constants = new AppConstants();
                Context context = TEApplication.appContext;
                // Reads the stored plan id, defaulting to 0 when the key is missing, and hands it
                // to setCurrentPlanId.
                SharedPreferences sp = AppCompatUtils.getAppContext().getSharedPreferences("Plan_Settings", Context.MODE_PRIVATE);
                if (sp != null) {
                    {
                        int planId = sp.getInt("Current_Plan_Id", 0);
                        constants.setCurrentPlanId(planId);
                    }
                }
                // The plan is loaded only if currentPlanId is non-null after the setter. When no
                // preferences object is returned, the field keeps AppConstants' initial value,
                // which decides whether loadPlan runs.
                Integer planId = constants.currentPlanId;
                if (planId != null) {
                    int id = planId.intValue();
                    constants.setCurrentPlan(PlanViewHelper.loadPlan(id));
                }
                return constants;
            }
            default: {
                // Any kind outside 0 to 28 gets a FallbackState rather than an exception.
                return new app.state.FallbackState();
            }
        }
    }
}
