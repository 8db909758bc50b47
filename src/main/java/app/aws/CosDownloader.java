/*
 * Holds a context, a set of pending download keys, and a COS service field that is not set here.
 * It also holds one lazily built shared object, exposed under several static names.
 * SoundDownloadCallback removes a key from pendingDownloads when that download ends.
 */
package app.aws;

import kotlin.collections.SetsKt;
import app.callback.ServiceFactory;
import app.helper.AppHelper;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.util.Set;

public final class CosDownloader
{
    public final Context context;
    public final Set<String> pendingDownloads;
    public CosXmlSimpleService cosService;

    public static final Object AppLazyHolder;
    static {
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        // Static fields are initialized in textual order. This block must stay above the aliases
        // that copy AppLazyHolder, or they would read null.
        AppLazyHolder = AppHelper.wrapLazy(new ServiceFactory(2));
    }

    /** The lazy holder under the names the callers use. */
    public static final Object lazyInstance = AppLazyHolder;
    /**
     * The cast requires wrapLazy to return a kotlin.Lazy, or class initialization fails.
     */
    public static final kotlin.Lazy lazyHolder = (kotlin.Lazy) AppLazyHolder;

    public CosDownloader(Context context) {
        this.context = context;
        this.pendingDownloads = J6.i_2.y0(SetsKt.emptySet());
    }

    /** The lazy holder under the name the user-data download uses. */
    public static final Object instance = AppLazyHolder;
}
