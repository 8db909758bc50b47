package app.popup;

import android.app.Activity;
import android.widget.TextView;

import app.option.PopupOptions;
import app.util3.AppUtils;

/** Pop-up menus on a word: copy it, or open its details through the options' action. */
public final class Popups {
    private Popups() {
    }

    public static void show(TextView anchor, Activity activity, PopupOptions options) {
        AppUtils.showTextSelectionMenu(anchor, activity, options);
    }
}
