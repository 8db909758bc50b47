/*
 * Runs one of several known-word screen actions, chosen by actionId, when execute() is called. Id
 * 0 deletes every known word, ids 1 to 4 start the PDF activity, flip list settings or open plan
 * creation, and any other id shows a confirmation dialog. That dialog's confirm task is a new
 * KnownWordsAction with id 0, so the bulk delete is reached through the dialog. Every branch
 * returns kotlin Unit.
 */
package app.knownwords;

import app.alert.TeAlertBuilder;
import app.collections.ListUtils;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.vocab.UserDataStore;
import app.functions.Task;
import kotlin.jvm.functions.Function0;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui.text.AppUtils;
import app.ui.toolbar.KnownWordRepository;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class KnownWordsAction implements Task {
    public final int actionId;
    public final KnownWordsActivity activity;

    @Override
    public final Object execute() {
        KnownWordsActivity context = activity;
        // The same Unit value is returned whichever branch runs, so callers always get a non-null
        // result.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                KnownWordRepository repository = TeAlertBuilder.getKnownWordRepository();
                UserDataStore store = TeAlertBuilder.getUserDataStore();
                // The table is emptied before the repository cache is cleared, so both are empty
                // when reload() re-reads the list.
                PlanViewHelper.execSql(store, "DELETE FROM KnownWord", new Object[0]);
                repository.clearCache();
                context.reload();
                break;
            }
            // Java matches switch cases by value, so this branch catching every id other than 0 to
            // 4 does not depend on its place in the switch.
            default: {
                String title = context.getString(2131886457);
                String message = context.getString(2131886388);
                AppCompatUtils.showDefaultDialog(title, null, message, context, new KnownWordsAction(context, 0), 8);
                break;
            }
            case 1:
                app.util5.AppUtils.startPdfActivity(context);
                p_2.getInstance().cancelTasks();
                break;
            case 2: {
                SettingsStore settings = AppUtilsKt.getConfigHolder();
                // listType is the negation of the stored flag, so each run flips it; save() runs
                // only when the value actually differs.
                boolean listType = !AppUtilsKt.getConfigHolder().knownWordListType;
                if (settings.knownWordListType != listType) {
                    settings.knownWordListType = listType;
                    settings.save();
                }

                // A list-type change calls reload(), while the show-mark toggle below only calls
                // refreshList() on the data already loaded.
                context.reload();
                break;
            }
            case 3: {
                SettingsStore settings = AppUtilsKt.getConfigHolder();
                boolean showMark = !AppUtilsKt.getConfigHolder().knownWordListShowMark;
                if (settings.knownWordListShowMark != showMark) {
                    settings.knownWordListShowMark = showMark;
                    settings.save();
                }

                context.refreshList();
                break;
            }
            case 4: {
                ArrayList knownWords = context.knownWords;
                Collection collection = (Collection) ListUtils.toCollection(ListUtils.copy(knownWords));
                // Wrapping the result in a new ArrayList gives plan creation a list object
                // separate from context.knownWords.
                ArrayList texts = new ArrayList<>(collection);
                String planTitle = context.getString(2131886457);
                AppUtils.openCreatePlanWithTexts(context, texts, planTitle, null);
                break;
            }
        }
        return result;
    }

    public KnownWordsAction(KnownWordsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
