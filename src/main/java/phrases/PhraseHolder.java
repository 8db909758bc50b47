/*
 * Carries a set of phrases plus a class-wide value built from ServiceFactory(22) by
 * AppHelper.wrapLazy at class load.
 */
package phrases;

import app.callback.ServiceFactory;
import helper.AppHelper;

import java.util.Set;

public final class PhraseHolder {
    public static final Object lazyValue;

    static {
        lazyValue = AppHelper.wrapLazy(new ServiceFactory(22));
    }

    public Set phrases;

    public PhraseHolder() {
    }
}
