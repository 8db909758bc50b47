package app.usercard.actions;

import kotlin.jvm.functions.Function1;
import com.ou.zhika.root.usercard.UserUnitsActivity;

/**
 * Keeps the units activity for ActivityCallback and adds no members of its own.
 */
public final class UserUnitsCallbacks implements ActivityCallback {

    public final UserUnitsActivity activity;

    public UserUnitsCallbacks(UserUnitsActivity activity) {
        this.activity = activity;
    }

}
