/*
 * Runs one of five small UI or data tasks from c(), chosen by actionType. target is the integer
 * argument and value is the object acted on, which each case casts to its own type. Case 0 loads a
 * history row and its detail rows into a DictationDetailsActivity. Case 1 opens a swipe row's
 * right menu, case 2 sets a plan id and starts loading, case 3 forwards a swipe to
 * FavoritesActivity, and case 4 updates a progress HUD. Any other type saves one color entry per
 * character of a string. If value does not match the cast in the chosen case, that cast throws
 * ClassCastException, and every branch returns Unit.INSTANCE.
 */
package app.dictation;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.widget.TextView;

import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.aws.DictationCallbacks;
import app.callbacks.ActionDispatcher;
import app.dictation3.DictationDetail;
import app.dictation3.DictationHistory;
import app.dictation3.DictationTable;
import app.dictation4.BlobRecord;
import app.dictation4.ScheduleRecord;
import app.dictation4.StudyRepository;
import app.helper.UiHelper;
import app.plan.PlanViewHelper;
import app.plan.ui.CreatePlanTask;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.Arrays;

public final class DictationDetailUpdateAction implements V6.a_2 {

    /**
     * Selects the branch in c(): 0 through 4 are named cases and any other number falls to the
     * default branch.
     */
    public final int actionType;
    public final Object value;
    /**
     * Means something different in each case: history id, adapter position, plan id, swipe
     * position, progress percent, or a packed RGB color.
     */
    public final int target;

    public DictationDetailUpdateAction(int target, int actionType, Object value) {
        this.actionType = actionType;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        int i = target;
        Object obj = value;
        switch (actionType) {
            case 0:
                int bool = DictationDetailsActivity.DEFAULT_VALUE;
                Object repository = StudyRepository.INSTANCE;
                AppUtils.getStudyRepository().getClass();
                Object table = DictationTable.INSTANCE;
                DictationTable userStore = AppUtils2.getUserStore();
                userStore.getClass();
                // target is bound as a string to hid. When no row comes back, scheduleRecord stays
                // null and the activity's history is cleared below.
                DictationHistory historyRecord =  (DictationHistory) PlanViewHelper.queryOne(
                        userStore,
                        "SELECT * FROM  DHistory  WHERE hid = ? ",
                        new String[]{String.valueOf(i)},
                        new DictationCallbacks(userStore, 28)
                );
                ArrayList<BlobRecord> newItems = null;
                ScheduleRecord scheduleRecord = null;
                if (historyRecord != null) {
                    scheduleRecord = AppUtils2.toHistoryRecord(historyRecord);
                }
                // The cast comes after the query, so a wrong value type fails only once the
                // database has already been read.
                DictationDetailsActivity activity = (DictationDetailsActivity) obj;
                // Assigned even when null, so a record from an earlier load does not survive a
                // lookup that finds nothing.
                activity.history = scheduleRecord;
                AppUtils.getStudyRepository().getClass();
                DictationTable userStore2 = AppUtils2.getUserStore();
                userStore2.getClass();
                // Fetches every DDetail row with the same hid, and each is converted with
                // toDetailRecord in query order.
                ArrayList<DictationDetail> details = PlanViewHelper.queryList(
                        userStore2,
                        "SELECT * FROM  DDetail  WHERE hid = ? ",
                        new String[]{String.valueOf(i)},
                        new DictationCallbacks(userStore2, 27)
                );
                if (details != null) {
                    // The list is presized to the number of detail rows; collectionSizeOrDefault
                    // uses 10 only for a non-collection.
                    newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
                    for (DictationDetail detail : details) {
                        newItems.add(AppUtils2.toDetailRecord(detail));
                    }
                }
                if (newItems != null) {
                    // Appends to items without clearing them, so anything already in the list
                    // stays ahead of these rows.
                    activity.items.addAll(newItems);
                }
                return unit;
            case 1:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) obj;
                // The library opens the row's right menu and keeps its layout, so that the
                // smoothCloseMenu two seconds later closes it.
                swipeRecyclerView.smoothOpenRightMenu(i, 1000);
                android.support.v4.media.session.a_2.t(2.0F, new ActionDispatcher(2, swipeRecyclerView));
                return unit;
            case 2:
                int i3 = CreatePlanActivity.DEFAULT_FLAG;
                CreatePlanActivity planSharingActivity = (CreatePlanActivity) obj;
                // target is used as the plan id and stored before the loading dialog and the two
                // tasks start.
                planSharingActivity.setPlanId(Integer.valueOf(i));
                UiHelper.showLoading(planSharingActivity, planSharingActivity.getString(2131886873));
                android.support.v4.media.session.a_2.s(
                        new CreatePlanTask(planSharingActivity, 1),
                        new CreatePlanTask(planSharingActivity, 0)
                );
                return unit;
            case 3:
                int i4 = FavoritesActivity.DEFAULT_INDEX;
                FavoritesActivity favoritesActivity = (FavoritesActivity) obj;
                // The swipe position is handed straight to the activity, which decides what the
                // swipe means.
                favoritesActivity.onSwipeItem(i);
                return unit;
            case 4:
                int i5 = OfflineDownloadsActivity.INITIAL_VALUE;
                io.github.rupinderjeet.kprogresshud.d_2 hud = (io.github.rupinderjeet.kprogresshud.d_2) obj;
                // When the dialog has no determinate view, the bar is not moved and auto-dismiss
                // is skipped, but the percent text below is still set.
                io.github.rupinderjeet.kprogresshud.c_2 dialog = hud.a;
                io.github.rupinderjeet.kprogresshud.a_2 determinateView = dialog.a;
                if (determinateView != null) {
                    determinateView.a(i);
                    io.github.rupinderjeet.kprogresshud.d_2 owner = dialog.l;
                    // Dismisses only when owner.g is set and the progress has reached owner.f. For
                    // example, with f at 100, progress 99 keeps the dialog and 100 closes it.
                    if (owner.g && i >= owner.f) {
                        dialog.dismiss();
                    }
                }
                // Always a number plus a percent sign, so 42 becomes "42%".
                String progressString = i + "%";
                io.github.rupinderjeet.kprogresshud.c_2 progressDialog = hud.a;
                // Kept on the dialog even when its text view does not exist yet, so it is
                // available later.
                progressDialog.g = progressString;
                TextView tvProgress = progressDialog.e;
                if (tvProgress != null) {
                    if (progressString != null) {
                        tvProgress.setText(progressString);
                        // 0 is View.VISIBLE; the else branch uses 8, View.GONE.
                        progressDialog.e.setVisibility(0);
                    } else {
                        tvProgress.setVisibility(8);
                    }
                }
                return unit;
            default:
                int bool2 = UserLessonListActivity.DEFAULT_MODE;
                // value must be a String here. Whitespace is removed first so only visible
                // characters get an entry.
                String removeWhitespace = TextUtils2.removeWhitespace((String) obj);
                for (int j = 0; j < removeWhitespace.length(); j++) {
                    char charAt = removeWhitespace.charAt(j);
                    String str = String.valueOf(charAt);
                    // Masking keeps the low 24 bits and drops alpha, so 0xFF336699 is written as
                    // "#336699". A repeated character is saved again with the same color.
                    Object[] args = {Integer.valueOf(0xffffff & i)};
                    String format = String.format("#%06X", Arrays.copyOf(args, 1));
                    AppUtils.saveColorEntry(str, format);
                }
                return unit;
        }
    }
}
