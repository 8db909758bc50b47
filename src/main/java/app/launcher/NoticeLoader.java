/*
 * Loads the home-screen notice, a title plus a link, and reports both to a two-argument listener.
 * getInstance returns one shared instance that is created lazily. loadNotice reads an index from
 * the config repository and falls back to the key's default value. A positive index sends a GET
 * request that carries the index and returns right after sending. Otherwise title and link are
 * cleared and the listener is called at once. parseLinkData turns a non-web link's JSON into
 * LinkData for the click handler.
 */
package app.launcher;
import I6.h_2;

import J6.i_2;
import J6.s_2;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.aws.CallbackDispatcher;
import app.dictation4.ObjectFactory;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.settings.AppUtilsKt;
import app.util3.AppUtils2;

import com.google.gson.Gson;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.managers.instruction.InstructionLoader;
import com.ou.zhika.managers.marquee.LinkData;

import java.util.ArrayList;

public final class NoticeLoader {

    public static final Object sharedLazy;

    /**
     * Used as the page title when the click handler opens a web link.
     */
    public String title;

    public String link;

    public boolean loaded;

    public Function2 listener;

    public boolean dismissed;

    /** The listener under the name that the study screen sets it by. */
    public Function2 getUpdateListener() {
        return listener;
    }

    public void setUpdateListener(Function2 updateListener) {
        this.listener = updateListener;
    }

    /** Whether the notice was dismissed, under the name that the study screen reads. */
    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    static {
        // Built on the first getInstance call; by the Lazy contract, later calls return the same
        // object.
        sharedLazy = AppHelper.wrapLazy(new ObjectFactory(16));
    }

    public static NoticeLoader getInstance() {
        return (NoticeLoader) ((Lazy) sharedLazy).getValue();
    }

    /**
     * Returns null for null input or when Gson fails to parse; the parse exception is swallowed.
     */
    public static LinkData parseLinkData(String linkData) {
        if (linkData == null) {
            return null;
        }
        try {
            return new Gson().fromJson(linkData, LinkData.class);
        } catch (Exception e) {
            e.getLocalizedMessage();
            return null;
        }
    }

    public final void loadNotice() {
        Object settings = AppSettings.INSTANCE;
        // The repository value is read under the same key name as the ConfigKey that supplies the
        // default.
        Integer stored = (Integer) AppUtilsKt.getRepository().values.get("Android_Home_Notice_idx_in_Instruction");
        int idx;
        if (stored != null) {
            idx = stored;
        } else {
            idx = ConfigKey.Android_Home_Notice_idx_in_Instruction.getDefaultValue();
        }
        // Zero or a negative index turns the notice off.
        if (idx > 0) {
            // This branch leaves title and link untouched. The request callback handles the
            // result.
            AnalyticsEvents.logEvent("noticeStartedLoad");
            InstructionLoader loader = (InstructionLoader) ((Lazy) InstructionLoader.lock).getValue();
            CallbackDispatcher callback = new CallbackDispatcher(13, this);
            loader.getClass();
            // The request parameters are a list of key and value pairs, ending with the
            // instruction idx.
            ArrayList items = i_2.w0(s_2.a);
            String key = Instruction.InstructionKey.idx.getValue();
            Integer value = idx;
            items.add(new Pair(key, value));
                CallbackDispatcher resultCallback = new CallbackDispatcher(12, callback);
            AppUtils2.sendRequest("https://notice.example/app/instruction", HttpVerb.Get, items,
                    new HttpCallback(0, resultCallback));
            return;
        }
        // Notice disabled by config: clear it and tell the listener.
        AnalyticsEvents.logEvent("noticeCanceledLoad");
        this.title = null;
        this.link = null;
        Function2 listener = this.listener;
        if (listener != null) {
            this.listener = listener;
            // The listener gets both values as null; with no listener set, the clearing happens
            // silently.
            listener.invoke(this.title, this.link);
        }
    }
}
