/*
 * Handles clicks on the share screen, with type choosing the action: 0 exports the current book or
 * user unit to a temp file and shares it, 1 hands it to ShareOnlineActivity, and any other value
 * opens an instruction page. For 0 and 1 a book takes precedence over a user unit, and when both
 * are null the click does nothing.
 */
package app.sharebook;

import app.callbacks.ActionDispatcher;
import app.edge.DataStash;
import app.instruction.loader.InstructionLookup;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.settings.AppUtilsKt;
import app.util3.AppUtils;

import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.online.ShareOnlineActivity;

import android.content.Intent;
import android.view.View;

public final class ShareBookClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the branch taken in onClick.
     */
    public final int type;
    public final ShareBookActivity activity;

    public ShareBookClickListener(ShareBookActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        String fileName;
        ShareTextCallback shareTextCallback;
        switch (type) {
            case 0:
                // Write the book or unit to a file and share it
                if (activity.book != null) {
                    fileName = activity.book.bookName;
                    // A null name falls back to "-", giving a file such as "-.hzkb".
                    if (fileName == null) {
                        fileName = "-";
                    }

                    shareTextCallback = new ShareTextCallback(activity, 0);
                    // The file gets the .hzkb extension for a book and .hzkc for a unit. The
                    // callback goes to downloadToTemp along with the name, and ShareTextCallback
                    // turns a non-null path into a share chooser.
                    AppUtils.downloadToTemp(new ActionDispatcher(9, activity.book), fileName + ".hzkb", shareTextCallback);
                } else {
                    if (activity.userUnit != null) {
                        fileName = activity.userUnit.unitName;
                        if (fileName == null) {
                            fileName = "-";
                        }

                        shareTextCallback = new ShareTextCallback(activity, 1);
                        AppUtils.downloadToTemp(new ActionDispatcher(10, activity.userUnit), fileName + ".hzkc", shareTextCallback);
                    }
                }
                return;
            case 1:
                // Hand the book or unit over to ShareOnlineActivity
                if (activity.book != null) {
                    Intent intent2;
                    intent2 = new Intent(activity, ShareOnlineActivity.class);
                    // The book reaches ShareOnlineActivity through the network manager's store
                    // under "KEY_BOOK", not as an intent extra.
                    AppUtilsKt.getNetworkManager().put(activity.book, "KEY_BOOK");
                    activity.startActivity(intent2);

                } else {
                    if (activity.userUnit != null) {
                        Intent intent;
                        intent = new Intent(activity, ShareOnlineActivity.class);
                        AppUtilsKt.getNetworkManager().put(activity.userUnit, "KEY_USERUNIT");
                        activity.startActivity(intent);
                    }
                }
                return;
            default:
                // Open the instruction page on importing shared data
                int defaultValue = ShareBookActivity.DEFAULT_VALUE;
                // The instruction index comes from the app settings map. When that key has no
                // entry, configKey.getDefaultValue() is used instead.
                Integer value = (Integer) AppUtilsKt.getAppSettings().values.get("Android_HowTo_Imort_SharedData_idx_in_Instruction");
                int key;
                if (value == null) {
                    ConfigKey configKey = ConfigKey.Android_HowTo_Imort_SharedData_idx_in_Instruction;
                    key = configKey.getDefaultValue();
                } else {
                    key = value.intValue();
                }
                Object lookupHolder = InstructionLookup.placeholder;
                // Opens the instruction page at that index over the current activity.
                app.util4.AppUtils.getSettingsDao().openInstruction(activity, key);
                return;
        }
    }
}
