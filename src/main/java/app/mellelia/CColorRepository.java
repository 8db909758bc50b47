/*
 * Loads every row of the CColor table from the user-data database on first use and caches the
 * result as a set for later calls to getColors.
 */
package app.mellelia;

import I6.h_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.SetsKt;

import app.aws.DictationCallbacks;
import app.callback.ServiceFactory;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.userdb.UserDataDatabaseConfig;

import java.util.ArrayList;
import java.util.Set;

public final class CColorRepository {
    public static final Object lazyHolder;
    public Set colors;

    static {
        LazyThreadSafetyMode[] values = LazyThreadSafetyMode.values();
        lazyHolder = AppHelper.lazy(new ServiceFactory(20));
    }

    /**
     * Returns the cached set when present. This method never clears the cache, so table changes
     * made later are not seen through this instance.
     */
    public final Set getColors() {
        Set set = this.colors;
        if (set != null) {
            return set;
        }
        // The database config comes from UserDataDatabaseConfig's shared Lazy, so the first access
        // here also creates that config.
        UserDataDatabaseConfig configHolder = (UserDataDatabaseConfig) ((Lazy) UserDataDatabaseConfig.lazyHolder).getValue();
        configHolder.getClass();
        DictationCallbacks dictationCallbacks = new DictationCallbacks(configHolder, 22);
        // The query has no bind arguments; rows are handed to the DictationCallbacks built with
        // the config.
        ArrayList queryList = PlanViewHelper.queryList(configHolder, "SELECT *  FROM  CColor ", new String[0], dictationCallbacks);
        // A null query result falls back to SetsKt.emptySet(), which is cached as well, so the
        // query is not retried.
        Set hashSet = queryList != null ? AppUtilsKt.toHashSet(queryList) : SetsKt.emptySet();
        this.colors = hashSet;
        return hashSet;
    }
}
