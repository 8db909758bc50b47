/*
 * Checks the My dictations screen after a real dictation has been taken and marked. A
 * DictationJobsTest instance serves only as a helper: its root is set in the @Before method and
 * its takeAndCheck runs the dictation. dictateAndOpenRecords is the shared setup, leaving one
 * record with one correct and one wrong word before My dictations is opened. The tests then check
 * the report tab's counts, the review tab's list, and redoing the mistakes, which is refused until
 * a test purchase is set; @After resets that purchase to null.
 */
package com.ou.zhika.root.dictation;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.StartTest.idle;
import static com.ou.zhika.root.detail.AppStart.waitFor;
import static com.ou.zhika.root.plan.PlanJobsTest.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.click.DictationReportFragment;
import app.review.DictationReviewFragment;

import com.huawei.hms.iap.IapClient;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.StartTest;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.mydictation.MyDictationActivity;
import com.ou.zhika.root.mydictation.mistake.DictationMistakesActivity;
import com.ou.zhika.root.plan.PlanJobsTest;
import com.ou.zhika.root.setting.member2.HwMember2Activity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The report and review tabs of My dictations, and dictating the mistakes again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DictationHistoryTest {
    /**
     * Never run as a test here: only its root field and helper methods are used.
     */
    final DictationJobsTest jobs = new DictationJobsTest();

    @Before
    public void start() throws Exception {
        // The root comes from StartTest.root and is shared with the helper's methods through its
        // field.
        jobs.root = StartTest.root();
    }

    @After
    public void unpaid() {
        // Clears the test purchase so a membership set by one test is gone before the next one
        // starts.
        IapClient.setOwnedPurchaseForTest(IapClient.PriceType.IN_APP_CONSUMABLE, null);
    }

    /** Dictates 大 小, marks 大 correct by hand (so the checked 小 counts wrong), then opens My dictations from the Me tab. */
    MyDictationActivity dictateAndOpenRecords() throws Exception {
        DictationResultActivity result = jobs.takeAndCheck("大 小");
        // The result must be saved before it is edited, so the marking below changes a stored
        // record.
        waitFor(() -> result.lastSavedId != null);
        tapMenu(result, R.id.item_edit);
        PlanJobsTest.clickSheetItem(result, R.string.dictation_menu_clear);
        // Selects list row 1 in selection mode, then marks the selection correct through the sheet
        // entry whose label ends in a check mark.
        PlanJobsTest.clickRow(result.binding.list, 1);
        tapMenu(result, R.id.item_delete);
        PlanJobsTest.clickSheetItem(result, result.getString(R.string.dictation_mark_correct) + "\u2705");
        // lastStarted is read and discarded before the click, then read again after it to get the
        // intent the Me row started.
        lastStarted(jobs.root);
        PlanJobsTest.clickMeRow(jobs.root, R.string.setting_my_dictations);
        MyDictationActivity mine = Robolectric.buildActivity(MyDictationActivity.class, lastStarted(jobs.root)).setup().get();
        idle();
        return mine;
    }

    /**
     * Tabs are clicked by position; the tests then read the fragment at the same position in
     * mine.fragments.
     */
    static void clickTab(MyDictationActivity mine, int index) {
        ((View) ((TabBar) mine.findViewById(R.id.viewtabbar)).items.get(index)).performClick();
        idle();
    }

    /** The report tab counts the words of all records; its redo button opens the mistakes. */
    @Test
    public void reportCountsAndOpensMistakes() throws Exception {
        MyDictationActivity mine = dictateAndOpenRecords();
        clickTab(mine, 1);
        DictationReportFragment report = (DictationReportFragment) mine.fragments.get(1);
        // The report fills in after the tab opens; cntMistakes being set is the signal that its
        // counts are ready.
        waitFor(() -> report.cntMistakes != null);
        assertEquals(1, report.correctCount);
        assertEquals(1, report.wrongCount);
        assertEquals(0, report.skippedCount);
        // One wrong word of two gives 50 percent, so the expected text is that string resource
        // formatted with 50.0f.
        String half = report.getString(2131886303, 50.0f);
        assertEquals(half, ((app.binding.DictationReportBinding) report.binding).wrongPercent.getText().toString());
        lastStarted(mine);
        // The redo button must start DictationMistakesActivity.
        report.getView().findViewById(R.id.btn_redo).performClick();
        assertEquals(DictationMistakesActivity.class.getName(), lastStarted(mine).getComponent().getClassName());
    }

    /** The review tab lists the word not correct (小) under today's date; a row opens its detail. */
    @Test
    public void reviewListsWordsToGoOver() throws Exception {
        MyDictationActivity mine = dictateAndOpenRecords();
        clickTab(mine, 2);
        DictationReviewFragment review = (DictationReviewFragment) mine.fragments.get(2);
        // one date header and 小
        assertEquals(2, review.adapter.getItemCount());
        lastStarted(mine);
        // Row 0 is the date header, so row 1 is 小; the started intent carries it as the only
        // KEY_TEXTS entry.
        PlanJobsTest.clickRow((RecyclerView) review.getView().findViewById(R.id.recyclerView), 1);
        Intent detail = lastStarted(mine);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList("小"), detail.getStringArrayListExtra("KEY_TEXTS"));
    }

    /** The mistakes list holds 小 once; "dictate again" needs a member, then runs those words. */
    @Test
    public void dictateMistakesAgain() throws Exception {
        MyDictationActivity mine = dictateAndOpenRecords();
        clickTab(mine, 1);
        lastStarted(mine);
        ((DictationReportFragment) mine.fragments.get(1)).getView().findViewById(R.id.btn_redo).performClick();
        DictationMistakesActivity mistakes = Robolectric.buildActivity(DictationMistakesActivity.class, lastStarted(mine)).setup().get();
        idle();
        // Of the 2 items, the one at position 1 is the MistakeItem for 小.
        assertEquals(2, mistakes.adapter.getItemCount());
        assertEquals("小", ((app.task.MistakeItem) mistakes.adapter.getDataItem(1)).word);

        lastStarted(mistakes);
        tapMenu(mistakes, R.id.item_delete);
        PlanJobsTest.clickSheetItem(mistakes, R.string.mistakes_dictate_again);
        // With no purchase nothing is started, and a toast with that string resource shows
        // instead.
        assertNull(shadowOf(mistakes).getNextStartedActivity());
        assertEquals(mistakes.getString(2131886690), ShadowToast.getTextOfLatestToast());

        // After the purchase is set and HwMember2Activity is built and idled, the same menu path
        // starts DictationRunningActivity with the manager's words reduced to 小.
        IapClient.setOwnedPurchaseForTest(IapClient.PriceType.IN_APP_CONSUMABLE, "{\"productId\":\"com.ko.zhika.member8\",\"purchaseToken\":\"t-1\"}");
        Robolectric.buildActivity(HwMember2Activity.class).setup();
        idle();
        tapMenu(mistakes, R.id.item_delete);
        PlanJobsTest.clickSheetItem(mistakes, R.string.mistakes_dictate_again);
        assertEquals(DictationRunningActivity.class.getName(), lastStarted(mistakes).getComponent().getClassName());
        assertEquals(Arrays.asList("小"), DictationJobsTest.manager().words);
    }
}
