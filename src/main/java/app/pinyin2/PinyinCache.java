/*
 * Holds one static object that AppHelper.wrapLazy builds around ServiceFactory(11), plus a
 * per-instance entries set.
 */
package app.pinyin2;

import app.callback.ServiceFactory;
import app.helper.AppHelper;

import java.util.Set;

public final class PinyinCache {
    public static final Object cache = AppHelper.wrapLazy(
            new ServiceFactory(11));
    public Set entries;
}
