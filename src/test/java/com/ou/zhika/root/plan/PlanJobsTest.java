package com.ou.zhika.root.plan;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.detail.AppStart.idle;
import static com.ou.zhika.root.detail.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ou.zhika.R;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.RootActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** P1-P6: plans and the study reminder, reached as the app's own code starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlanJobsTest {
    // The helpers below are public: the dictation tests start from a plan day too.
    static final ArrayList<String> TEXTS = new ArrayList<>(Arrays.asList("一", "二", "三", "十", "人", "大", "小"));

    RootActivity root;
    org.robolectric.android.controller.ActivityController<RootActivity> home;

    /** The app's start: splash, privacy agreement, home screen. */
    @Before
    public void start() {
        home = com.ou.zhika.root.StartTest.rootController();
        root = home.get();
    }

    /** The screen that activity started last, the queue emptied. */
    public static Intent lastStarted(android.app.Activity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    /** Lays the list out and taps its row at position. */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.getLayoutManager().findViewByPosition(position);
        // a swipe row holds the adapter's own row view in its content frame
        int content = row.getResources().getIdentifier("swipe_content", "id", row.getContext().getPackageName());
        android.view.View frame = content == 0 ? null : row.findViewById(content);
        if (frame instanceof android.view.ViewGroup) row = ((android.view.ViewGroup) frame).getChildAt(0);
        row.performClick();
        idle();
    }

    /** Clicks the row titled title of the action sheet that activity shows. */
    public static void clickSheetItem(androidx.fragment.app.FragmentActivity activity, int title) {
        clickSheetItem(activity, activity.getString(title));
    }

    /** Clicks the row whose text is text of the action sheet that activity shows. */
    public static void clickSheetItem(androidx.fragment.app.FragmentActivity activity, String text) {
        idle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.actionsheet.ActionSheetDialogFragment) {
                android.view.View row = withText(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (row != null) {
                    while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
                    row.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no sheet item " + text);
    }

    public static android.view.View withText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View c = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Types text (when not null) into the latest dialog's input and presses its positive button. */
    public static void confirmDialog(String text) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (text != null) app.util5.AppUtils.getInputField(dialog).setText(text);
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(dialog, com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        idle();
    }

    /** Opens the Study tab's plan days (P3's start). */
    DayOfsActivity openPlanDays() throws Exception {
        lastStarted(root);
        root.findViewById(R.id.btnPlanDays).performClick();
        idle();
        Intent intent = lastStarted(root);
        assertEquals(DayOfsActivity.class.getName(), intent.getComponent().getClassName());
        DayOfsActivity days = Robolectric.buildActivity(DayOfsActivity.class, intent).setup().get();
        waitFor(() -> days.datas.size() > 0);
        return days;
    }

    /** Makes a plan of TEXTS the way P1 does (a lesson's "⚡") and returns the home screen's current plan. */
    public static CreatePlanActivity createPlan() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreatePlanActivity.class)
                .putStringArrayListExtra("KEY_TEXTS", TEXTS).putExtra("KEY_NAME", "Numbers");
        CreatePlanActivity activity = Robolectric.buildActivity(CreatePlanActivity.class, intent).setup().get();
        idle();
        lastStarted(activity);
        activity.binding.createButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /** P1: 7 texts, 5 per piece -> 2 pieces, each new + 6 reviews; saved and made the current plan. */
    @Test
    public void createPlanFromTexts() throws Exception {
        CreatePlanActivity activity = createPlan();
        Plan plan = app.plan.PlanViewHelper.getSettings().currentPlan;
        assertNotNull(plan);
        assertEquals("Numbers", plan.title);
        assertEquals(2, plan.pieces.size());
        // days 0,1,2,4,7,15,30 after piece 0 and 1,2,3,5,8,16,31 after piece 1
        assertEquals(12, plan.getDays().size());
        assertEquals(1, app.plan.PlanViewHelper.loadPlanSummaries().size());
        assertEquals(RootActivity.class.getName(), lastStarted(activity).getComponent().getClassName());
    }

    /** P3: Study tab "plan days" opens the plan's day rows; a row opens that day's words; the menu deletes the plan. */
    @Test
    public void followPlanDays() throws Exception {
        createPlan();
        DayOfsActivity days = openPlanDays();
        assertEquals(12, days.datas.size());
        clickRow((androidx.recyclerview.widget.RecyclerView) days.binding.secondary, 1);
        Intent next = lastStarted(days);
        assertEquals(DayOfWordsActivity.class.getName(), next.getComponent().getClassName());
        tapMenu(days, R.id.item_delete);
        clickSheetItem(days, R.string.plan_menu_delete);
        confirmDialog(null);
        assertEquals(0, app.plan.PlanViewHelper.loadPlanSummaries().size());
        org.junit.Assert.assertNull(app.plan.PlanViewHelper.getSettings().currentPlan);
        assertEquals(RootActivity.class.getName(), lastStarted(days).getComponent().getClassName());
    }

    /** P5: the plan's details (day list menu) take more characters from the add dialog. */
    @Test
    public void extendPlanInDetails() throws Exception {
        createPlan();
        DayOfsActivity days = openPlanDays();
        lastStarted(days);
        tapMenu(days, R.id.item_delete);
        clickSheetItem(days, R.string.plan_menu_details);
        Intent intent = lastStarted(days);
        assertEquals(PlanDetailActivity.class.getName(), intent.getComponent().getClassName());
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        idle();
        tapMenu(detail, R.id.item_delete);
        clickSheetItem(detail, R.string.plan_menu_add_chars);
        confirmDialog("中木人");
        Plan plan = app.plan.PlanViewHelper.loadPlan(detail.plan.planId);
        assertEquals(9, plan.collectPieceTexts().size());
    }

    /** P4: Study tab "start" with a plan made today opens day 1's words; "in order" starts cards on them. */
    @Test
    public void studyTodaysWords() throws Exception {
        createPlan();
        lastStarted(root);
        root.findViewById(R.id.btnStart).performClick();
        idle();
        Intent intent = lastStarted(root);
        assertEquals(DayOfWordsActivity.class.getName(), intent.getComponent().getClassName());
        DayOfWordsActivity day = Robolectric.buildActivity(DayOfWordsActivity.class, intent).setup().get();
        waitFor(() -> day.selectedWords.size() > 0);
        assertEquals(0, day.dayOf.dayIndex);
        assertEquals("一二三十人", day.selectedWords.get(0).getTexts());
        day.findViewById(R.id.dayWordsButton1).performClick();
        idle();
        Intent cards = lastStarted(day);
        assertEquals(com.ou.zhika.root.make.MakeCardActivity.class.getName(), cards.getComponent().getClassName());
        // the cards shown are learned that day: their learn dates read back from the store
        com.ou.zhika.root.make.MakeCardActivity made = Robolectric.buildActivity(com.ou.zhika.root.make.MakeCardActivity.class, cards).setup().get();
        idle();
        // the cards screen shows its bar: the up arrow, and the cards' Size and send
        androidx.appcompat.widget.Toolbar bar = made.findViewById(R.id.toolbar);
        assertNotNull(bar.getNavigationIcon());
        assertNotNull(bar.getMenu().findItem(R.id.size));
        tapMenu(made, R.id.send);
        assertEquals(com.ou.zhika.root.board.BoardActivity.class.getName(), lastStarted(made).getComponent().getClassName());
        Plan stored = app.plan.PlanViewHelper.loadPlan(app.plan.PlanViewHelper.getSettings().currentPlan.planId);
        assertTrue(stored.getLearnTextsForDay(day.dayOf, null).contains("一"));
    }

    /** P2: new texts go, from the create screen's footer, into the plan picked in the saved-plans list. */
    @Test
    public void addTextsToExistingPlan() throws Exception {
        createPlan();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreatePlanActivity.class)
                .putStringArrayListExtra("KEY_TEXTS", new ArrayList<>(Arrays.asList("木", "人", "中"))).putExtra("KEY_NAME", "More");
        CreatePlanActivity create = Robolectric.buildActivity(CreatePlanActivity.class, intent).setup().get();
        idle();
        lastStarted(create);
        create.binding.footerView.performClick();
        idle();
        Intent pick = lastStarted(create);
        assertEquals(SavePlansActivity.class.getName(), pick.getComponent().getClassName());
        SavePlansActivity plans = Robolectric.buildActivity(SavePlansActivity.class, pick).setup().get();
        idle();
        clickRow(plans.binding.list, 1);
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(),
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        idle();
        Plan plan = app.plan.PlanViewHelper.loadPlan(app.plan.PlanViewHelper.getSettings().currentPlan.planId);
        // 人 is in the plan already; 木 and 中 are added
        assertEquals(9, plan.collectPieceTexts().size());
        assertEquals(RootActivity.class.getName(), lastStarted(create).getComponent().getClassName());
    }

    /** Taps the Me tab's row titled title (the tab is opened first). */
    public static void clickMeRow(RootActivity root, int title) {
        com.ou.android.customui.tabbar.TabBar tabBar = root.findViewById(R.id.tabBar);
        ((android.view.View) tabBar.items.get(tabBar.items.size() - 1)).performClick();
        idle();
        app.settings2.UserFragment me = null;
        for (androidx.fragment.app.Fragment f : root.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.settings2.UserFragment) me = (app.settings2.UserFragment) f;
        }
        android.widget.ListView list = me.getView().findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (withText(row, root.getString(title)) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + root.getString(title));
    }

    /**
     * P6: the reminder time is set from the Me tab; when the app goes to the background the daily
     * alarm (and the 3/7/15/30-day ones) are set, on return they are cancelled; the alarm's
     * notification opens the home screen.
     */
    @Test
    public void dailyStudyReminder() {
        clickMeRow(root, R.string.setting_remind_time);
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setHour(20);
        picker.setMinute(15);
        confirmDialog(null);
        app.remind.ReminderManager reminder = app.remind.ReminderManager.INSTANCE;
        assertEquals("20:15", reminder.formatTime());
        assertEquals("20:15", root.getSharedPreferences("Common_Pref", 0).getString("RemindMeKey.kRemindLearn", null));

        android.app.AlarmManager alarms = (android.app.AlarmManager) reminder.context.getSystemService("alarm");
        android.app.ActivityManager am = (android.app.ActivityManager) root.getSystemService("activity");
        shadowOf(am).setProcesses(new ArrayList<>());
        home.pause().stop();
        java.util.List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(5, scheduled.size());
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm daily = null;
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm a : scheduled) {
            if (a.getIntervalMs() == 86400000L) daily = a;
        }
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(20, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(java.util.Calendar.MINUTE));

        Intent fired = shadowOf(daily.operation).getSavedIntent();
        new com.ou.zhika.managers.remind.RemindReceiver().onReceive(root, fired);
        android.app.NotificationManager nm = (android.app.NotificationManager) root.getSystemService("notification");
        android.app.Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(root.getString(R.string.app_name), posted.extras.getString("android.title"));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(RootActivity.class.getName(), open.getComponent().getClassName());

        home.restart();
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // the Study reminder switch off: stored, and the daily alarm is no longer set; on again: set
        home.resume();
        clickMeRow(root, R.string.setting_remind);
        assertEquals("false", root.getSharedPreferences("Common_Pref", 0).getString("RemindMeKey.kRemindSwitch", null));
        home.pause().stop();
        assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());
        home.restart().resume();
        clickMeRow(root, R.string.setting_remind);
        home.pause().stop();
        assertEquals(5, shadowOf(alarms).getScheduledAlarms().size());
    }
}
