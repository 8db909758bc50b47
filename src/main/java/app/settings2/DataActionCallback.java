/*
 * Handles the outcome of a user-data operation. onResult gets a success flag and an optional
 * message and runs AppHelper.postPostInitTask. It then either confirms with a resource toast and
 * resynchronises the owning UserFragment, or shows an error toast built from a resource prefix and
 * the message.
 */
package app.settings2;

import app.helper.AppHelper;

import functions.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import unit.UnitValue;
import kotlin.Unit;

public final class DataActionCallback implements ChoiceCallback {
    public final int index;
    public final UserFragment owner;

    public DataActionCallback(UserFragment userFragment, int i) {
        this.index = i;
        this.owner = userFragment;
    }

    @Override
    public final Object onResult(Object obj, Object obj2) {
        int i = this.index;
        UserFragment userFragment = this.owner;
        switch (i) {
            case 0:
                // The first argument is unboxed, so a null flag throws NullPointerException before
                // any toast is shown.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                AppHelper.postPostInitTask();
                if (booleanValue) {
                    AppHelper.showResToast(2131887099);
                    // On success the fragment's data is synced first and createDatabaseTables runs
                    // after it; indexes 0 and 1 share this path exactly.
                    userFragment.syncUserData();
                    UserFragment.createDatabaseTables();
                } else {
                    String prefix = userFragment.getString(2131887100);
                    // A null message is replaced by an empty string, so the toast shows only the
                    // prefix rather than the prefix followed by the word null.
                    if (str == null) {
                        str = "";
                    }
                    AppHelper.showToastText(prefix + str, false);
                }
                return UnitValue.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                AppHelper.postPostInitTask();
                if (booleanValue2) {
                    AppHelper.showResToast(2131887099);
                    userFragment.syncUserData();
                    UserFragment.createDatabaseTables();
                } else {
                    String prefix2 = userFragment.getString(2131887100);
                    if (str2 == null) {
                        str2 = "";
                    }
                    AppHelper.showToastText(prefix2 + str2, false);
                }
                return UnitValue.INSTANCE;
            // Any index other than 0 or 1 uses different toast resources and skips
            // createDatabaseTables, only syncing user data on success.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                AppHelper.postPostInitTask();
                if (booleanValue3) {
                    AppHelper.showResToast(2131887095);
                    userFragment.syncUserData();
                } else {
                    String prefix3 = userFragment.getString(2131887096);
                    if (str3 == null) {
                        str3 = "";
                    }
                    AppHelper.showToastText(prefix3 + str3, false);
                }
                return UnitValue.INSTANCE;
        }
    }
}
