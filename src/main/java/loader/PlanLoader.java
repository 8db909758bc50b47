package loader;

import app.db.DbPlan;
import app.util2.AppHelper;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.Learn;
import com.ou.zhika.managers.plan.Piece;
import java.util.List;

/** The plan table readers of app.util2.AppHelper under the name that the plan views call. */
public final class PlanLoader {
    private PlanLoader() {
    }

    public static List<Piece> loadPieces(DbPlan plan) {
        return AppHelper.Companion.loadPieces(plan);
    }

    public static List<Box> loadBoxes(DbPlan plan) {
        return AppHelper.Companion.loadBoxes(plan);
    }

    public static List<Learn> loadLearns(DbPlan plan) {
        return AppHelper.Companion.loadLearns(plan);
    }
}
