package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.aws.CallbackDispatcher;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.edge.DataStash;
import app.helper.AppHelper;
import app.refresh.RefreshTimer;
import app.settings.AppUtilsKt;
import app.refresh.RefreshType;
import app.startup2.ObjectFactory;
import app.util3.AppUtils2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The server-side app configuration: one int per ConfigKey, keyed by the key's name(). Defaults
 * come from ConfigKey, stored values from the "DailyCount_Setting" preferences, and refresh()
 * fetches new values from the server at most once per update interval.
 */
public final class AppSettings {

    /** Built by ObjectFactory kind 2. */
    public static final Object lazyInstance = AppHelper.wrapLazy(new ObjectFactory(2));

    /** The lazy holder under the names the callers use. */
    public static final Object INSTANCE = lazyInstance;
    public static final Object instance = lazyInstance;
    public static final Object companion = lazyInstance;
    public static final Object sharedInstance = lazyInstance;
    public static final Object defaults = lazyInstance;

    public static AppSettings get() {
        return AppUtilsKt.getRepository();
    }

    public static AppSettings getInstance() {
        return AppUtilsKt.getRepository();
    }

    /** The user settings (card style, auto pronunciation, ...). */
    public static SettingsStore styleStore() {
        return AppUtilsKt.getSettingsStore();
    }

    public static SettingsStore getRepository() {
        return AppUtilsKt.getSettingsStore();
    }

    public static DataStash getNetworkManager() {
        return AppUtilsKt.getDataStash();
    }

    public LinkedHashMap values;

    /** Set once initialize() has run; refresh() does nothing before that. */
    public boolean ready;

    public final void initialize() {
        this.ready = true;
        refresh();
    }

    /**
     * Requests the server configuration when the update interval has passed and the network is
     * up. The answer is stored and announced as "app_cfg_updated_from_server" by
     * CallbackDispatcher kind 19.
     */
    public final void refresh() {
        if (!this.ready) {
            return;
        }
        if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), false)) {
            return;
        }
        if (!RefreshTimer.isDue(RefreshType.updateServerConfigs)) {
            return;
        }
        RefreshTimer.recordSuccess("updateServerConfigs");
        CallbackDispatcher parsed = new CallbackDispatcher(20, new CallbackDispatcher(19, this));
        AppUtils2.sendRequest("https://www.vendor.example/app/server_cfg", HttpVerb.Get, new ArrayList(),
                new HttpCallback(0, parsed));
    }

    /** Puts every key back to its ConfigKey default and forgets the stored values. */
    public final void reset() {
        this.values.clear();
        Iterator<ConfigKey> iterator = ConfigKeyList.getAllKeys().iterator();
        while (iterator.hasNext()) {
            ConfigKey key = iterator.next();
            this.values.put(key.name(), key.getDefaultValue());
        }
        SharedPreferences prefs = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", Context.MODE_PRIVATE);
        if (prefs != null) {
            prefs.edit().clear().commit();
        }
        RefreshTimer.resetTimer("updateServerConfigs");
    }

    /** The server value of key, or the key's default when the server sent none. */
    private int configInt(ConfigKey key) {
        Object value = this.values != null ? this.values.get(key.name()) : null;
        return value instanceof Integer ? (Integer) value : key.getDefaultValue();
    }

    /** Whether price buttons may carry the best-value tag. */
    public final boolean showBestValueBadge() {
        return configInt(ConfigKey.Android_Member_PriceTag_BestValue_is_ON) == 1;
    }

    /** The member product number (1, 2, 3, 7 .. 10) that carries the recommendation tag. */
    public final int getBadgeProductNumber() {
        return configInt(ConfigKey.Android_Member_PriceTag_RecommendSkuNo);
    }

    /** Text of the recommendation tag, chosen by the configured text type. */
    public final String getBadgeLabel() {
        return configInt(ConfigKey.Android_Member_PriceTag_RecommendTextType) == 2 ? "Popular" : "Recommended";
    }

    /** Whether the 2-year price button is shown. */
    public final boolean isPlan1ButtonOn() {
        return configInt(ConfigKey.Android_Member_Show_2YearPriceButton_is_ON) == 1;
    }

    /** Whether the 3-year price button is shown. */
    public final boolean isPlan2ButtonOn() {
        return configInt(ConfigKey.Android_Member_Show_3YearPriceButton_is_ON) == 1;
    }

    /** Whether the 5-year price button is shown. */
    public final boolean isPlan3ButtonOn() {
        return configInt(ConfigKey.Android_Member_Show_5YearPriceButton_is_ON) == 1;
    }

    /** Asks the server for the member products; the listener gets (ok, error, products). */
    public final void fetchProducts(kotlin.jvm.functions.Function3 listener) {
        AppUtilsKt.getVersionChecker().fetchVersion(listener);
    }

    public final void requestProducts(kotlin.jvm.functions.Function3 listener) {
        fetchProducts(listener);
    }

    public final boolean isBestValue() {
        return showBestValueBadge();
    }

    public final int getRecommendedIndex() {
        return getBadgeProductNumber();
    }

    public final String getRecommendedLabel() {
        return getBadgeLabel();
    }

    public final boolean isMember8Enabled() {
        return isPlan1ButtonOn();
    }

    public final boolean isMember9Enabled() {
        return isPlan2ButtonOn();
    }

    public final boolean isMember10Enabled() {
        return isPlan3ButtonOn();
    }

    /** The remote config values (this shared instance). */
    public static AppSettings getRemoteConfig() {
        return AppUtilsKt.getRepository();
    }

    public static DataStash getDataStash() {
        return AppUtilsKt.getDataStash();
    }

    public static final Object holder = lazyInstance;

    /** The badge and plan-button switches under the names the Huawei member screen calls. */
    public final boolean isShowBestValue() {
        return showBestValueBadge();
    }

    public final int getMemberLevel() {
        return getBadgeProductNumber();
    }

    public final String getCurrentProductId() {
        return getBadgeLabel();
    }

    public final boolean isShowTwoYear() {
        return isPlan1ButtonOn();
    }

    public final boolean isShowThreeYear() {
        return isPlan2ButtonOn();
    }

    public final boolean isShowFiveYear() {
        return isPlan3ButtonOn();
    }

    /** The badge and plan-button switches under the names the WeChat member screen calls. */
    public final boolean isBestDealTagOn() {
        return showBestValueBadge();
    }

    public final int getTagTier() {
        return getBadgeProductNumber();
    }

    public final String getTagText() {
        return getBadgeLabel();
    }

    public final boolean isTwoYearOn() {
        return isPlan1ButtonOn();
    }

    public final boolean isThreeYearOn() {
        return isPlan2ButtonOn();
    }

    public final boolean isFiveYearOn() {
        return isPlan3ButtonOn();
    }

    /** True when publishing books online is switched on (BookOnline_Publish_is_ON is 1), under the name the online books screen calls. */
    public final boolean isEmpty() {
        Object value = this.values.get("BookOnline_Publish_is_ON");
        return (value instanceof Integer ? (Integer) value : ConfigKey.BookOnline_Publish_is_ON.getDefaultValue()) == 1;
    }
}
