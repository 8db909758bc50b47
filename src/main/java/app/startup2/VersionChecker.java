/*
 * Holds a lazily built singleton, made by ObjectFactory kind 0, that answers version queries
 * either from a cached list or by sending an HTTP GET.
 */
package app.startup2;

import kotlin.Pair;

import V6.q_2;
import kotlin.jvm.functions.Function3;

import app.callback3.SoundDownloadCallback;
import app.helper.AppHelper;
import app.ui.text.AppUtils;
import kotlin.collections.CollectionsKt;
import app.util3.AppUtils2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;

import java.util.List;

public final class VersionChecker {

    public static final Object lazyInstance = AppHelper.wrapLazy(new ObjectFactory(0));

    /** The lazy holder under the names the callers use. */
    public static final Object INSTANCE = lazyInstance;
    public static final Object instanceHolder = lazyInstance;

    public List versionList;

    public final void fetchVersion(Function3 listener) {
        // A non-null cached list skips the request, and the listener receives TRUE, null and the
        // list at once.
        List list = this.versionList;
        if (list != null) {
            listener.invoke(Boolean.TRUE, null, list);
            return;
        }
        Integer version = 2;
        List list2 = CollectionsKt.listOf(new Pair("product_version", version));
        SoundDownloadCallback callback = new SoundDownloadCallback(listener, 4, this);
        // Otherwise a GET goes out with the single parameter product_version=2, and the result
        // reaches the listener through a callback that is also given this instance.
        AppUtils2.sendRequest("https://www.vendor.example/app/product", HttpVerb.Get, list2, new HttpCallback(0, callback));
    }
}
