/*
 * Turns an integer index into one newly built service object for each create() call: asset-backed
 * databases, cloud download and speech clients, login managers, settings holders restored from
 * SharedPreferences, and repositories whose tables are created on construction. Most branches that
 * need Android services read the application context through AppCompatUtils.getAppContext(), so
 * that context must be available before create() runs. Index 5 pulls the COS downloader and the
 * Polly config through their Lazy holders, so building it resolves those two first. Indices 13 and
 * 28 and any unlisted index return Unit instead of a service, and index 28 also starts a
 * subscription refresh.
 */
package app.callback;

import app.advice.AdviceSender;
import app.aws.CosDownloader;
import app.aws.PollyConfig;
import app.aws.RegionConfig;
import app.book.paths.BookDatabases;
import app.book.paths.ResPath;
import app.book.paths.ResourceLists;
import app.callback3.SoundDownloader;
import app.dictionary.CategoryList;
import app.collections.CollectionUtils;
import app.collections.EmptySetHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.mellelia.CColorRepository;
import app.core2.AppCompatUtils;
import app.cos.CosConfig;
import app.db.SqlHelper;
import app.umeng.UmengBucketConfig;
import app.dictation2.DictationManager;
import app.dictation2.ScanSpeed;
import app.dictation3.DictationTable;
import app.dictionary.BookDao;
import app.dictionary.DictionaryDao;
import app.pinyin.DictionaryDatabase;
import app.func.Task;
import kotlin.jvm.functions.Function0;
import app.helper.AppHelper;
import dictation.model.DictationDataSource;
import kotlin.Unit;
import kotlin.Lazy;
import app.login.qq.QqLoginManager;
import phrases.PhraseHolder;
import userdata.UserDataSource;
import app.userdb.UserDataDatabaseConfig;
import app.pinyin2.PinyinCache;
import app.plan.PlanViewHelper;
import app.share.ShareChannel;
import app.stroke.StrokeDataChecker;
import app.util4.EntrySource;
import app.verify.CosSecrets;
import app.wxlogin.ApiCompat;
import app.wxlogin.AppRegisterReceiver;
import app.wxlogin.WxLoginManager;
import dictionary.sort.DetailSortStore;
import dictionary.sort.DictItemType;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.HandlerThread;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.polly.AmazonPollyPresigningClient;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.stroker.StrokerSurfaceView;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.managers.user.userdata.UserDataManager;
import com.ou.zhika.root.setting.member.WxPayCodeActivity;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Creates the app's lazily initialised singletons; the index selects which one.
 */
public final class ServiceFactory implements Task {
    /**
     * Fixed at construction, so a given instance always builds the same kind of object each time
     * create() is called.
     */
    public final int index;

    public ServiceFactory(int pos) {
        index = pos;
    }

    @Override
    public final Object create() {
        // Stays null unless index 12 decodes the avatar file; a failed decode still leaves it
        // null, and that null is what the manager receives.
        Bitmap bitmap = null;
        // Shared return value for the branches that produce no object: 13, 28 and the default.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return new ResDbManager();
            // Index 1 gives a bare StrokeDataChecker, while index 9 builds the same type and also
            // copies the strokes database from assets into it.
            case 1:
                return new StrokeDataChecker();
            // Builds a COS downloader whose service signs requests with short-lived credentials
            // made from the resolved secret id and key; the provider is given a duration argument
            // of 300.
            case 2: {
                Context appContext = TEApplication.appContext;
                Context context = AppCompatUtils.getAppContext();
                CosDownloader downloader = new CosDownloader(context);
                CosSecrets secrets = CosSecrets.INSTANCE;
                // Both values come from CosSecrets.resolveSecret, which caches a name's result
                // once its native part is found, so repeated builds reuse the same strings.
                String secretId = secrets.getSecretId();
                String secretKey = secrets.getSecretKey();
                Context serviceContext = AppCompatUtils.getAppContext();
                String bucket = CosConfig.BUCKET;
                ShortTimeCredentialProvider provider = new ShortTimeCredentialProvider(secretId, secretKey, 300L);
                // The service is bound to the ap-shanghai region and uses HTTPS for every request
                // it makes.
                CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion("ap-shanghai")
                        .setDebuggable(true).isHttps(true).builder();
                // The service is attached before the downloader is returned, so callers never get
                // a downloader without one.
                downloader.cosService = new CosXmlSimpleService(serviceContext, config, provider);
                return downloader;
            }
            case 3: {
                // Starts the config with an empty mutable language set that can be filled later;
                // the presigning client gets its credentials from an identity pool.
                PollyConfig pollyConfig = new PollyConfig();
                pollyConfig.languages = CollectionsKt.toMutableSet(SetsKt.emptySet());
                // The pool id is resolved by name through the same cached lookup as the COS keys.
                String poolId = CosSecrets.INSTANCE.resolveSecret("polly_identity_pool_id", "tNUT4NJ0sXKqnRDAeYUlrKXTsIMHsTQ==");
                Context appContext = TEApplication.appContext;
                Context context = AppCompatUtils.getAppContext();
                Regions region = RegionConfig.REGION;
                CognitoCachingCredentialsProvider provider = new CognitoCachingCredentialsProvider(context, poolId, region);
                pollyConfig.pollyClient = new AmazonPollyPresigningClient(provider);
                return pollyConfig;
            }
            case 4: {
                QqLoginManager manager = new QqLoginManager();
                // The permission flag is set before the SDK instance is created, and the new
                // instance is stored on the manager before it is returned.
                Tencent.setIsPermissionGranted(true);
                Context appContext = TEApplication.appContext;
                Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppCompatUtils.getAppContext(), null);
                manager.tencent = tencent;
                return manager;
            }
            case 5: {
                // pendingKeys begins as an empty insertion-ordered set, so a key added twice is
                // held once and iteration follows the order keys were added.
                SoundDownloader downloader = new SoundDownloader();
                downloader.pendingKeys = new LinkedHashSet<>();
                // getValue() builds the downloader and the Polly config on first access if they do
                // not exist yet, then hands back the same instances to later callers.
                downloader.soundDownloader = (CosDownloader) ((Lazy) CosDownloader.AppLazyHolder).getValue();
                downloader.listener = (PollyConfig) ((Lazy) PollyConfig.instance).getValue();
                return downloader;
            }
            case 6: {
                WxLoginManager manager = new WxLoginManager();
                Context appContext = TEApplication.appContext;
                // The third argument of createWXAPI turns on signature checking; registerApp uses
                // the same app id right after.
                IWXAPI api = WXAPIFactory.createWXAPI(AppCompatUtils.getAppContext(), "YOUR_WECHAT_APP_ID", true);
                manager.api = api;
                manager.getApi().registerApp("YOUR_WECHAT_APP_ID");
                // Below API 26 the refresh receiver is registered directly on the context, and
                // from 26 on through ApiCompat; the two receivers differ only in the int passed to
                // AppRegisterReceiver.
                if (Build.VERSION.SDK_INT < 26) {
                    AppCompatUtils.getAppContext()
                            .registerReceiver(new AppRegisterReceiver(manager, 0),
                            new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                } else {
                    ApiCompat.registerReceiver(AppCompatUtils.getAppContext(), new AppRegisterReceiver(manager, 1),
                            new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                }
                return manager;
            }
            case 7: {
                // Copies the entry sound database from assets before returning and passes true to
                // the helper, while indices 9, 19 and 25 pass false to it.
                DictionaryDatabase source = new DictionaryDatabase();
                app.util5.AppUtils.copyAssetDatabase(source, BookDatabases.entrySoundDb, true);
                return source;
            }
            case 8: {
                int value = StrokerSurfaceView.DEFAULT_VALUE;
                // Returned without being started; callers must call start() before getLooper() can
                // supply a looper for a Handler.
                return new HandlerThread("DrawHandlerThread");
            }
            case 9: {
                StrokeDataChecker cache = new StrokeDataChecker();
                app.util5.AppUtils.copyAssetDatabase(cache, ResourceLists.strokesDb, false);
                return cache;
            }
            case 10: {
                // Restores the refresh flag from the Sub_scription_Info_Manager preferences; the
                // manager's current needRefresh is the default when the key is absent.
                SubscriptionInfoManager manager = new SubscriptionInfoManager();
                Context appContext = TEApplication.appContext;
                SharedPreferences sharedPreferences = AppCompatUtils.getAppContext()
                        .getSharedPreferences("Sub_scription_Info_Manager", 0);
                if (sharedPreferences != null) {
                    manager.setNeedRefresh(sharedPreferences.getBoolean("is_need_a_refresh", manager.needRefresh));
                }
                return manager;
            }
            case 11:
                return new PinyinCache();
            case 12: {
                // Both audit flags start true, so a stored profile that lacks the audit keys
                // counts as passed.
                HwLoginManager manager = new HwLoginManager();
                manager.userNameAuditSucceed = true;
                manager.avatarAuditSucceed = true;
                Context appContext = TEApplication.appContext;
                SharedPreferences sharedPreferences = AppCompatUtils.getAppContext().getSharedPreferences("UserInfos", 0);
                if (sharedPreferences != null) {
                    // A stored -1, or a missing key, leaves the manager's userId unchanged.
                    int userId = sharedPreferences.getInt("UseInfo_UserId", -1);
                    if (userId != -1) {
                        manager.userId = userId;
                    }
                    manager.userName = sharedPreferences.getString("UseInfo_UserName", null);
                    manager.loginIdentifier = sharedPreferences.getString("UseInfo_LoginIdentifier", null);
                    // Stored login type strings map to ShareChannel values; null or any unknown
                    // string falls back to Email, so "google" gives Email.
                    String typeName = sharedPreferences.getString("UseInfo_LoginType", null);
                    ShareChannel loginType;
                    if (typeName != null) {
                        switch (typeName) {
                            case "huawei":
                                loginType = ShareChannel.Huawei;
                                break;
                            case "wechat":
                                loginType = ShareChannel.Wechat;
                                break;
                            case "qq":
                                loginType = ShareChannel.QQ;
                                break;
                            case "email":
                                loginType = ShareChannel.Email;
                                break;
                            case "wechat_qr":
                                loginType = ShareChannel.Wechat_QR;
                                break;
                            case "facebook":
                                loginType = ShareChannel.Facebook;
                                break;
                            default:
                                loginType = ShareChannel.Email;
                                break;
                        }
                    } else {
                        loginType = ShareChannel.Email;
                    }
                    manager.loginType = loginType;
                    manager.userNameAuditSucceed = sharedPreferences.getBoolean("Key_UserNameAuditSucceed", manager.userNameAuditSucceed);
                    manager.avatarAuditSucceed = sharedPreferences.getBoolean("Key_AvatarAuditSucceed", manager.avatarAuditSucceed);
                }
                // The avatar is decoded only when the check on the path passes; an
                // OutOfMemoryError while decoding is caught and printed, and the manager then gets
                // a null avatar.
                String avatarPath = HwLoginManager.getAvatarPath();
                if (com.umeng.commonsdk.a_2.s(avatarPath)) {
                    try {
                        bitmap = BitmapFactory.decodeFile(avatarPath);
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }
                    manager.avatar = bitmap;
                }
                return manager;
            }
            case 13:
                return unit;
            case 14:
                return new UserDataManager();
            // Indices 15 to 17 each run one setup call (initFiles, reload, copyAll) before
            // returning, so callers receive an object that has already gone through that step.
            case 15: {
                BookDao bookDao = new BookDao();
                bookDao.initFiles();
                return bookDao;
            }
            case 16: {
                CategoryList dictionaryDao = new CategoryList();
                dictionaryDao.reload();
                return dictionaryDao;
            }
            case 17: {
                DictionaryDao database = new DictionaryDao();
                database.copyAll();
                return database;
            }
            case 18:
                return new AdviceSender();
            case 19: {
                EntrySource holder = new EntrySource();
                app.util5.AppUtils.copyAssetDatabase(holder, BookDatabases.entryEnDb, false);
                return holder;
            }
            case 20:
                return new CColorRepository();
            case 21: {
                // Creates the CColor table keyed by text when it is missing; IF NOT EXISTS lets
                // this run on every build without failing on an existing table.
                UserDataDatabaseConfig repository = new UserDataDatabaseConfig();
                SqlHelper.execSql(repository,
                        "CREATE TABLE IF NOT EXISTS \"CColor\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"color1\" TEXT, \"color2\" TEXT )",
                        new Object[0]);
                return repository;
            }
            case 22:
                return new PhraseHolder();
            case 23: {
                // Same pattern for CPhrase, whose phrase column is NOT NULL, so a row without a
                // phrase is rejected by the database.
                UserDataSource repository = new UserDataSource();
                SqlHelper.execSql(repository,
                        "CREATE TABLE IF NOT EXISTS \"CPhrase\"(\"text\" TEXT PRIMARY KEY NOT NULL, \"phrase\" TEXT NOT NULL)",
                        new Object[0]);
                return repository;
            }
            case 24: {
                // Default order of the detail sections: each item pairs a section type with its
                // position, from 0 for Bihua up to 8 for EnTrans.
                DetailSortStore store = new DetailSortStore();
                ArrayList list = new ArrayList<>();
                store.items = list;
                list.add(DetailSortStore.item(DictItemType.Bihua, 0));
                list.add(DetailSortStore.item(DictItemType.BasicMeans, 1));
                list.add(DetailSortStore.item(DictItemType.RefPhrase, 2));
                list.add(DetailSortStore.item(DictItemType.RefIdioms, 3));
                list.add(DetailSortStore.item(DictItemType.Synonym, 4));
                list.add(DetailSortStore.item(DictItemType.Antonym, 5));
                list.add(DetailSortStore.item(DictItemType.Liju, 6));
                list.add(DetailSortStore.item(DictItemType.Reference, 7));
                list.add(DetailSortStore.item(DictItemType.EnTrans, 8));
                return store;
            }
            case 25: {
                DictationDataSource source = new DictationDataSource();
                app.util5.AppUtils.copyAssetDatabase(source, BookDatabases.dictationDb, false);
                return source;
            }
            case 26: {
                DictationManager settings = new DictationManager();
                // Suppresses nothing but marks that the stored values are being loaded.
                settings.prefsSaved = true;
                Context appContext = TEApplication.appContext;
                SharedPreferences sharedPreferences = AppCompatUtils.getAppContext()
                        .getSharedPreferences("com.ko.zhika.DictationSettings", 0);
                if (sharedPreferences != null) {
                    // Each setting is assigned, and save() called, only when the stored value
                    // differs from the current one, so a key that is absent or unchanged triggers
                    // no save.
                    boolean autoPron = sharedPreferences.getBoolean("isAutoPron", settings.autoPron);
                    if (settings.autoPron != autoPron) {
                        settings.autoPron = autoPron;
                        settings.save();
                    }
                    boolean autoScroll = sharedPreferences.getBoolean("isAutoScroll", settings.autoScroll);
                    if (settings.autoScroll != autoScroll) {
                        settings.autoScroll = autoScroll;
                        settings.save();
                    }
                    boolean showPinyin = sharedPreferences.getBoolean("isShowPinyin", settings.showPinyin);
                    if (settings.showPinyin != showPinyin) {
                        settings.showPinyin = showPinyin;
                        settings.save();
                    }
                    boolean showTip = sharedPreferences.getBoolean("isShowTip", settings.showTip);
                    if (settings.showTip != showTip) {
                        settings.showTip = showTip;
                        settings.save();
                    }
                    boolean randomOrder = sharedPreferences.getBoolean("isRandomOrder", settings.randomOrder);
                    if (settings.randomOrder != randomOrder) {
                        settings.randomOrder = randomOrder;
                        settings.save();
                    }
                    int autoPronTimes = sharedPreferences.getInt("autoPronTimes", settings.autoPronTimes);
                    if (settings.autoPronTimes != autoPronTimes) {
                        settings.autoPronTimes = autoPronTimes;
                        settings.save();
                    }
                    int scanDoneTimes = sharedPreferences.getInt("ScanDoneTimes", settings.scanDoneTimes);
                    if (settings.scanDoneTimes != scanDoneTimes) {
                        settings.scanDoneTimes = scanDoneTimes;
                        settings.save();
                    }
                    int detectedTimes = sharedPreferences.getInt("DetectedOneByOneTimes", settings.detectedOneByOneTimes);
                    if (settings.detectedOneByOneTimes != detectedTimes) {
                        settings.detectedOneByOneTimes = detectedTimes;
                        settings.save();
                    }
                    // The stored interval maps to a speed: 0 gives Slow, 2 gives Fast, and 1 or
                    // any other number gives Default, so a stored 5 becomes Default; the fallback
                    // read is the current speed's value.
                    int interval = sharedPreferences.getInt("autoScrollInterval", settings.scanSpeed.getValue());
                    ScanSpeed speed;
                    if (interval != 0) {
                        if (interval != 1) {
                            if (interval != 2) {
                                speed = ScanSpeed.Default;
                            } else {
                                speed = ScanSpeed.Fast;
                            }
                        } else {
                            speed = ScanSpeed.Default;
                        }
                    } else {
                        speed = ScanSpeed.Slow;
                    }
                    if (settings.scanSpeed != speed) {
                        settings.scanSpeed = speed;
                        settings.save();
                    }
                }
                // Reset only after every key has been processed, so the flag is true for each
                // save() made during the restore.
                settings.prefsSaved = false;
                return settings;
            }
            case 27: {
                // Creates the three dictation tables when missing: DHistory holds one row per
                // session keyed by hid, DDetail holds per-item rows that carry that hid, and
                // DReview is keyed by text.
                DictationTable table = new DictationTable();
                SqlHelper.execSql(table,
                        "CREATE TABLE IF NOT EXISTS \"DHistory\"(\"hid\" INTEGER PRIMARY KEY NOT NULL, \"time\" TIMESTAMP, \"texts\" TEXT, \"questionCount\" INTEGER, \"correctCount\" INTEGER, \"wrongCount\" INTEGER, \"correctRate\" TEXT )",
                        new Object[0]);
                // DDetail declares no primary key, so identical rows can be stored more than once.
                SqlHelper.execSql(table,
                        "CREATE TABLE IF NOT EXISTS \"DDetail\"(\"id\" INTEGER, \"hid\" INTEGER, \"text\" TEXT, \"image\" BLOB, \"textScan\" TEXT, \"result\" INTEGER )",
                        new Object[0]);
                SqlHelper.execSql(table,
                        "CREATE TABLE IF NOT EXISTS \"DReview\"(\"text\" TEXT PRIMARY KEY NOT NULL ,\"time\" TIMESTAMP, \"image\" BLOB, \"textScan\" TEXT )",
                        new Object[0]);
                return table;
            }
            case 28: {
                int value = WxPayCodeActivity.DEFAULT_VALUE;
                Object subscriptionHolder = SubscriptionInfoManager.lazyInstance;
                // Asks the subscription manager from AppHelper to refresh and returns Unit, so
                // this index is used only for that effect.
                AppHelper.getSubscriptionManager().refreshSubscriptionInfo(true);
                return unit;
            }
            // Any index not listed above, including negative ones, yields Unit.
            default: {
                int value = WxPayCodeActivity.DEFAULT_VALUE;
                return unit;
            }
        }
    }
}
