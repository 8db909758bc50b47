package app.knownwords;

import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.vocab.UserDataStore;
import kotlin.jvm.functions.Function0;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui.toolbar.KnownWordRepository;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * actionId selects the behaviour. The result is always VoidResult.
 */
public final class KnownWordsAction implements Function0 {
    public final int actionId;
    public final KnownWordsActivity activity;

    @Override
    public final Object invoke() {
        KnownWordsActivity context = activity;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            // Deletes every row, then refreshes the repository so its state matches the emptied
            // table, then reloads the screen.
            case 0: {
                KnownWordRepository repository = app.util2.AppHelper.Companion.getKnownWordRepository();
                UserDataStore store = app.util2.AppHelper.Companion.getUserDataStore();
                PlanViewHelper.executeUpdate(store, "DELETE FROM KnownWord", new Object[0]);
                repository.clearCache();
                context.reload();
                break;
            }
            // Any id other than 0 to 4 asks for confirmation first. Confirming runs this class
            // with id 0, which clears all known words.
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
                SettingsStore settings = AppUtilsKt.getSettingsStore();
                // Flips the stored list type and saves only when the value changed.
                boolean listType = !AppUtilsKt.getSettingsStore().knownWordListType;
                if (settings.knownWordListType != listType) {
                    settings.knownWordListType = listType;
                    settings.save();
                }

                // A list type change reloads data, while the mark toggle below only redraws the
                // list.
                context.reload();
                break;
            }
            case 3: {
                SettingsStore settings = AppUtilsKt.getSettingsStore();
                boolean showMark = !AppUtilsKt.getSettingsStore().knownWordListShowMark;
                if (settings.knownWordListShowMark != showMark) {
                    settings.knownWordListShowMark = showMark;
                    settings.save();
                }

                context.refreshList();
                break;
            }
            case 4: {
                ArrayList knownWords = context.knownWords;
                // texts is a new ArrayList, so the plan keeps its own snapshot of knownWords,
                // which RefreshKnownWordsTask clears and refills.
                Collection collection = new java.util.ArrayList((java.util.Collection) knownWords);
                ArrayList texts = new ArrayList<>(collection);
                String planTitle = context.getString(2131886457);
                app.ui.text.AppUtilsKt.openCreatePlanWithTexts(context, texts, planTitle, null);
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
