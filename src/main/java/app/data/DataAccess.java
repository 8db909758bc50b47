package app.data;

import app.db.DbPlan;
import app.db.vocab.UserDataStore;
import app.util2.AppHelper;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.Learn;
import com.ou.zhika.managers.plan.Piece;
import java.util.List;

/** The user data store and the plan table readers under the name that the quota checks call. */
public final class DataAccess {
    private DataAccess() {
    }

    public static UserDataStore getUserDataStore() {
        return AppHelper.Companion.getUserDataStore();
    }

    /** The pieces of the plan. */
    public static List<Piece> readItems(DbPlan plan) {
        return AppHelper.Companion.loadPieces(plan);
    }

    /** The boxes of the plan. */
    public static List<Box> readGroups(DbPlan plan) {
        return AppHelper.Companion.loadBoxes(plan);
    }

    /** The learn days of the plan. */
    public static List<Learn> readDayOfs(DbPlan plan) {
        return AppHelper.Companion.loadLearns(plan);
    }
}
