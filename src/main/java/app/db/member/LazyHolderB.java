/*
 * Holds a static value from AppHelper.wrapLazy, computed once at class initialization, plus a
 * per-instance date field.
 */
package app.db.member;

import app.helper.AppHelper;
import app.dictation4.ObjectFactory;

import java.util.Date;

public final class LazyHolderB {
    public static final Object cachedValue;
    public Date date;

    static {
        cachedValue = AppHelper.wrapLazy(new ObjectFactory(8));
    }
}
