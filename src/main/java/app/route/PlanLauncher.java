package app.route;

import android.app.Activity;

import java.util.ArrayList;

/** Opens plan creation, under the name that the book and word-list actions call. */
public final class PlanLauncher {
    private PlanLauncher() {
    }

    public static void openCreatePlanWithTexts(Activity fromActivity, ArrayList<String> texts, String name, Integer bookId) {
        app.ui.text.AppUtils.openCreatePlanWithTexts(fromActivity, texts, name, bookId);
    }
}
