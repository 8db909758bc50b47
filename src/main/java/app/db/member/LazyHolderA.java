/*
 * Holds a static value from AppHelper.wrapLazy, computed once at class initialization.
 */
package app.db.member;

import app.helper.AppHelper;
import app.dictation4.ObjectFactory;

public final class LazyHolderA {
    public static final Object cachedValue;

    static {
        cachedValue = AppHelper.wrapLazy(new ObjectFactory(7));
    }
}
