/*
 * Handles the day list's swipe menu and taps for DayOfsActivity. a() adds two fixed-size items to
 * each row's menu, and b() opens the tapped day's words. c() acts on a swipe menu choice: the
 * first item opens the piece-count picker for that day, and the second starts a study session for
 * it. b() and c() do nothing while the activity reports a pending result. Both read rows from
 * activity.datas by position, so that list must line up with the rows shown.
 */
package app.plan.ui;


import kotlin.collections.SetsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.callback.TaskLambda;
import app.config2.SettingsStore;
import app.helper.AnalyticsEvents;
import helper.AppHelper;
import app.support.MultiPurposeHolder;
import app.quota.LimitGuard;
import app.settings.AppUtilsKt;
import app.pdf.enums.ThemeStyle;
import util.AppUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.DayOfsActivity;
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DayOfsListener implements k6.o_2, k6.k_2, k6.i_2 {
    public final DayOfsActivity activity;

    public DayOfsListener(DayOfsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k6.m_2 menu, int position) {
        int i;
        i = DayOfsActivity.NONE;
        Context context = TEApplication.appContext;
        // The size is 70 times the density value, truncated to an int; at density 3.0 that is 210
        // pixels. Both items get the same size and settings, and differ only in their string and
        // color resources.
        int pixels = (int) (70 * com.umeng.commonsdk.a_2.c().density);
        k6.p_2 item = new k6.p_2(activity);
        item.f = pixels;
        item.g = -1;
        item.e = ColorStateList.valueOf(-1);
        item.b(2131886257);
        item.a(2131034163);
        menu.b(item);
        k6.p_2 item2 = new k6.p_2(activity);
        item2.f = pixels;
        item2.g = -1;
        item2.e = ColorStateList.valueOf(-1);
        item2.b(2131886258);
        item2.a(2131034165);
        menu.b(item2);
    }

    @Override
    public void b(View view, int position) {
        int i;
        i = DayOfsActivity.NONE;
        DayOfsActivity dayOfsActivity = activity;
        // Taps are ignored while a result is pending. Otherwise the day at this position is opened
        // together with the plan, and nothing happens when the plan is null.
        if (!dayOfsActivity.hasPendingResult()) {
            DayOf dayOf = (DayOf) dayOfsActivity.datas.get(position);
            Plan plan = dayOfsActivity.plan;
            if (plan != null) {
                AppHelper.openDayOfWords(dayOfsActivity, plan, dayOf);
            }
        }
    }

    @Override
    public void c(k6.n_2 menuItem, int position) {
        int i;
        i = DayOfsActivity.NONE;
        DayOfsActivity dayOfsActivity = activity;
        if (!dayOfsActivity.hasPendingResult()) {
            // menuItem.a() runs before anything else here. Only direction -1 is acted on; other
            // directions end with no effect.
            menuItem.a();
            int direction = menuItem.b;
            if (direction == -1) {
                ArrayList datas = dayOfsActivity.datas;
                int menuPosition = menuItem.c;
                // Position 0 opens the piece-count picker, position 1 starts study, and any other
                // position does nothing.
                if (menuPosition != 0) {
                    if (menuPosition == 1) {
                        Plan plan = dayOfsActivity.plan;
                        if (plan != null) {
                            ArrayList texts = J6.i_2.w0(J6.s_2.a);
                            DayOf dayOf = (DayOf) datas.get(position);
                            Object guard = LimitGuard.instance;
                            // The limit check runs with its flag true before any text is
                            // collected. When it fails, the method returns without logging the
                            // study event.
                            if (!LimitGuard.canAddPlanDayOf(support.AppHelper.getContext(), dayOf.dayIndex, true)) {
                                return;
                            }
                            // Piece texts are gathered box by box, one distance per call, so texts
                            // follows the order of dayOf.boxes. A text can appear more than once
                            // if several boxes return it.
                            Iterator<Box> it = ((ArrayList<Box>) dayOf.boxes).iterator();
                            while (it.hasNext()) {
                                Box box = it.next();
                                Plan boxPlan = dayOfsActivity.plan;
                                if (boxPlan != null) {
                                    texts.addAll(boxPlan.getPieceTextsForBoxes(dayOf, nav.AppUtils.singletonListOf(Integer.valueOf(box.distance))));
                                }
                            }
                            Set learned = J6.i_2.y0(SetsKt.emptySet());
                            Plan learnPlan = dayOfsActivity.plan;
                            if (learnPlan != null) {
                                // All learn texts of the day, requested with a null box list, fill
                                // the learned set.
                                Iterator<String> it2 = ((ArrayList<String>) learnPlan.getLearnTextsForDay(dayOf, null)).iterator();
                                while (it2.hasNext()) {
                                    String next = it2.next();
                                    learned.add(next);
                                }
                            }
                            // start at the first text that has not been learned yet
                            Iterator it3 = texts.iterator();
                            // Example: texts [a, b, c] with learned {a} stop at index 1. If every
                            // text is learned, or texts is empty, the loop sets -1 and the check
                            // below turns it into 0, so the session starts at the beginning.
                            int index = 0;
                            while (true) {
                                if (!it3.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (!learned.contains(it3.next())) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            if (index < 0) {
                                index = 0;
                            }
                            // When texts holds a multi-character word, the stored style switches
                            // to Style4 before the card screen starts.
                            if (AppUtils.hasMultiCharWord(texts)) {
                                Object store = SettingsStore.instance;
                                AppUtilsKt.getSettingsStore().setStyle(ThemeStyle.Style4);
                            }
                            // The card activity gets the joined texts, the start index, the plan
                            // and the day.
                            AppUtils.startMakeCardActivity(dayOfsActivity, AppUtils.joinWords(texts), index, null, plan, dayOf, 8);
                        }
                        // The study event is logged even when the plan is null and no activity was
                        // started.
                        AnalyticsEvents.logEvent("dayOfsCellStudy");
                        return;
                    }
                } else {
                    Plan plan = dayOfsActivity.plan;
                    if (plan != null) {
                        DayOf dayOf2 = (DayOf) datas.get(position);
                        // The picker is bound with the day's new piece count and label, plus a
                        // TaskLambda of kind 5 holding the activity, day and plan, and the holder
                        // is then shown. Each view step is skipped when its view is null, and the
                        // whole branch does nothing without a plan.
                        int size = plan.getNewPieceTexts(dayOf2).size();
                        PieceCountSlideView pieceCountSlideView = dayOfsActivity.pieceCountSlideView;
                        if (pieceCountSlideView != null) {
                            pieceCountSlideView.bindData(size, dayOf2.getDayLabel(), new TaskLambda(dayOfsActivity, dayOf2, plan, 5));
                        }
                        MultiPurposeHolder multiPurposeHolder = dayOfsActivity.pieceCountSlide;
                        if (multiPurposeHolder != null) {
                            multiPurposeHolder.show();
                        }
                    }
                }
            }
        }
    }
}
