package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.aws.CallbackDispatcher;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.refresh.RefreshTimer;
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
}
