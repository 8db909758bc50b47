/*
 * Runs dictations end to end under Robolectric through the app's own entry points: plan days,
 * lesson rows and the words manager, with drawing done by synthetic touch events. The
 * DictationManager from LessonManagers holds the words, current question, bitmaps and marks that
 * the tests read across screens. Each screen is built from the intent its predecessor started,
 * read with lastStarted, and idle lets pending work finish before checks. DictationHistoryTest
 * reuses takeAndCheck and manager.
 */
package com.ou.zhika.root.dictation;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.detail.AppStart.idle;
import static com.ou.zhika.root.detail.AppStart.waitFor;
import static com.ou.zhika.root.plan.PlanJobsTest.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.dictation2.DictationManager;
import app.ui.util.AppUtils;

import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.books.LessonListTest;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.plan.PlanJobsTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Dictations, their results and records, reached as the app's own code starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DictationJobsTest {
    /**
     * Set before each test; DictationHistoryTest assigns it directly when it uses this class as a
     * helper.
     */
    RootActivity root;

    @Before
    public void start() {
        root = com.ou.zhika.root.detail.AppStart.root();
    }

    /**
     * Returns the lesson manager from LessonManagers; every helper and test here reads words and
     * answers from it.
     */
    static DictationManager manager() {
        return lesson.LessonManagers.getLessonManager();
    }

    /** Draws one stroke across the view, as a finger would. */
    static void drawStroke(View canvas) {
        // One down, move, up sequence sharing down time t, with event times 10 ms apart, from
        // (10,10) through (60,40) to (90,80).
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
    }

    /** Starts a dictation of words the way the app's panels do (the manager's words, then the running screen). */
    DictationRunningActivity startDictation(String text) {
        // The words go into the manager first; startDictationRunning then starts the running
        // screen for them. lastStarted is read before and after the start, and only the second
        // intent builds the screen.
        manager().handleResult(text, true);
        lastStarted(root);
        AppUtils.startDictationRunning(root);
        Intent intent = lastStarted(root);
        DictationRunningActivity running = Robolectric.buildActivity(DictationRunningActivity.class, intent).setup().get();
        idle();
        return running;
    }

    /** A plan day's lesson row offers a dictation; its panel's start runs the day's words. */
    @Test
    public void setUpAndStartFromPlanDay() throws Exception {
        PlanJobsTest.createPlan();
        lastStarted(root);
        // After the plan is created, its start button opens the plan day whose intent is built
        // next.
        root.findViewById(R.id.btnStart).performClick();
        idle();
        DayOfWordsActivity day = Robolectric.buildActivity(DayOfWordsActivity.class, lastStarted(root)).setup().get();
        // Waits until the day has chosen its words before its list is used.
        waitFor(() -> day.selectedWords.size() > 0);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) day.binding.wrappers;
        // The list is measured and laid out at 1080 by 1920 by hand so findViewByPosition(1) has a
        // child view to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_lesson_title_edit_2).performClick();
        idle();
        assertTrue(day.dictationSlide.isSlideActive());
        // the panel's toggles are the settings: auto scroll enables its speed segment, random order is stored
        app.binding.SegmentBinding panel = day.dictationSlideView.binding;
        panel.iconOne.getChildAt(0).performClick();
        panel.iconFour.getChildAt(0).performClick();
        assertTrue(panel.segmentTwo.isEnabled());
        assertTrue(manager().randomOrder);
        assertTrue(root.getSharedPreferences("com.ko.zhika.DictationSettings", 0).getBoolean("isRandomOrder", false));
        // Clicking the same children again turns both off; the preference then reads false even
        // with true as its default.
        panel.iconOne.getChildAt(0).performClick();
        panel.iconFour.getChildAt(0).performClick();
        assertFalse(root.getSharedPreferences("com.ko.zhika.DictationSettings", 0).getBoolean("isRandomOrder", true));
        // the tip toggle turns tips off and stays off
        panel.iconFive.getChildAt(0).performClick();
        assertFalse(panel.iconFive.isSelected());
        assertFalse(root.getSharedPreferences("com.ko.zhika.DictationSettings", 0).getBoolean("isShowTip", true));
        // A second click turns tips back on before the dictation is started.
        panel.iconFive.getChildAt(0).performClick();
        lastStarted(day);
        day.dictationSlideView.binding.button.performClick();
        idle();
        Intent intent = lastStarted(day);
        assertEquals(DictationRunningActivity.class.getName(), intent.getComponent().getClassName());
        // Random order was switched off above, so the five words are compared in a fixed order.
        assertEquals(Arrays.asList("一", "二", "三", "十", "人"), manager().words);
    }

    /** A lesson's dictation in word mode, from its row: each word gets its own canvas; "next" past the last word opens the result. */
    @Test
    public void takeTheDictation() {
        TabedWordListActivity book = LessonListTest.firstBookOfList();
        // Pager page 1 holds the lesson list, where the row titled 秋天 has the dictation button.
        book.binding.pager.setCurrentItem(1);
        idle();
        LessonListTest.lessonRow(book, "秋天").findViewById(R.id.btn_lesson_title_edit_2).performClick();
        idle();
        // iconSix is selected before start; with it, the manager's words are the lesson's whole
        // words, as asserted below.
        book.dictationView.binding.iconSix.getChildAt(0).performClick();
        assertTrue(book.dictationView.binding.iconSix.isSelected());
        book.dictationView.binding.button.performClick();
        idle();
        DictationRunningActivity running = Robolectric.buildActivity(DictationRunningActivity.class, lastStarted(book)).setup().get();
        idle();
        // words the dictionary does not hold: their sounds are looked for with no readings
        assertEquals(Arrays.asList("秋天", "树叶", "大人", "一片", "飞走"), manager().words);
        assertEquals("秋天", manager().currentQuestion);
        // A stroke is drawn before next so the first answer has a bitmap, checked with
        // getBitmap(0) once the second word is current.
        drawStroke(running.binding.drawingView);
        running.binding.nextText.performClick();
        idle();
        assertEquals("树叶", manager().currentQuestion);
        assertNotNull(manager().getBitmap(0));
        // Four more clicks pass words 2 to 5; the last one, past the fifth word, starts the result
        // screen.
        for (int i = 1; i < 5; i++) {
            running.binding.nextText.performClick();
            idle();
        }
        Intent intent = lastStarted(running);
        assertEquals(DictationResultActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** Takes a dictation of text, drawing an answer for every word, and opens its result. */
    DictationResultActivity takeAndCheck(String text) {
        DictationRunningActivity running = startDictation(text);
        // One stroke and one next per word, so after words.size() passes the final next has
        // started the result screen.
        for (int i = 0; i < manager().words.size(); i++) {
            drawStroke(running.binding.drawingView);
            running.binding.nextText.performClick();
            idle();
        }
        DictationResultActivity result = Robolectric.buildActivity(DictationResultActivity.class, lastStarted(running)).setup().get();
        idle();
        return result;
    }

    /** The result lists answer and word; with no recognition here the words are marked by hand, and the history follows. */
    @Test
    public void markResultsByHand() throws Exception {
        DictationResultActivity result = takeAndCheck("大 小");
        // lastSavedId becomes non-null once the result is stored; history and details are read
        // only after that.
        waitFor(() -> result.lastSavedId != null);
        // The newest record is at index 0; its total counts both words, and there is one details
        // entry per word.
        app.dictation4.ScheduleRecord saved = (app.dictation4.ScheduleRecord) app.dictation4.DictationHistory.loadHistory().get(0);
        assertEquals(Integer.valueOf(2), saved.total);
        assertEquals(2, app.dictation4.DictationHistory.loadDetails().size());

        tapMenu(result, R.id.item_edit);
        PlanJobsTest.clickSheetItem(result, R.string.dictation_menu_clear);
        // That sheet entry puts the result into selection mode, where clicking a row adds it to
        // selectedItems.
        assertTrue(result.isSelectionMode);
        PlanJobsTest.clickRow(result.binding.list, 1);
        assertEquals(1, result.adapter.selectedItems.size());
        tapMenu(result, R.id.item_delete);
        PlanJobsTest.clickSheetItem(result, result.getString(R.string.dictation_mark_correct) + "\u2705");
        // Selecting list row 1 marks manager word 0 correct, so one row precedes the first word in
        // the list.
        assertTrue(manager().isCorrect(0));
        app.dictation4.ScheduleRecord marked = (app.dictation4.ScheduleRecord) app.dictation4.DictationHistory.loadHistory().get(0);
        // one entry, re-saved: 2 words, 1 correct, 50%
        assertEquals(1, app.dictation4.DictationHistory.loadHistory().size());
        assertEquals(Integer.valueOf(1), marked.done);
        assertEquals("50%", marked.note);
    }

    /** Answers the math captcha that guards clearing records. */
    static void answerCaptcha() {
        // Reads the captcha from the latest dialog, which must be a MaterialDialog.
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView q = findQuestion(dialog.getWindow().getDecorView());
        // The question is split on spaces into operand, operator and operand: for 7 + 5 = ?, a is
        // 7 and b is 5.
        String[] p = q.getText().toString().split(" ");
        int a = Integer.parseInt(p[0]);
        int b = Integer.parseInt(p[2]);
        // Any operator other than +, - or × falls to integer division, so 7 / 2 would give 3.
        int answer = p[1].equals("+") ? a + b : p[1].equals("-") ? a - b : p[1].equals("\u00d7") ? a * b : a / b;
        // The positive button must read OK before the answer is typed and confirmed.
        assertEquals("OK", com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(dialog, com.afollestad.materialdialogs.WhichButton.POSITIVE).getText().toString());
        PlanJobsTest.confirmDialog(String.valueOf(answer));
    }

    /**
     * Depth-first search in child order for the first TextView whose text ends with "= ?"; null
     * when none matches.
     */
    static android.widget.TextView findQuestion(View v) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().endsWith("= ?")) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findQuestion(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Me tab, My dictations lists the dictation taken; a record opens its details; the
     * menu clears the records once the captcha is answered.
     */
    @Test
    public void browseAndClearPastDictations() throws Exception {
        DictationResultActivity result = takeAndCheck("大 小");
        waitFor(() -> result.lastSavedId != null);
        // The saved id is kept to check that the details screen opens for this record.
        int hid = result.lastSavedId;
        lastStarted(root);
        PlanJobsTest.clickMeRow(root, R.string.setting_my_dictations);
        Intent intent = lastStarted(root);
        com.ou.zhika.root.mydictation.MyDictationActivity mine = Robolectric.buildActivity(com.ou.zhika.root.mydictation.MyDictationActivity.class, intent).setup().get();
        idle();
        app.history.HistoryFragment history = (app.history.HistoryFragment) mine.fragments.get(0);
        // Of the 2 grouped rows the record is at position 1; its intent must carry the saved id
        // under KEY_HISTORY_HID, where -1 would mean missing.
        assertEquals(2, history.getGroupedAdapter().getItemCount());
        PlanJobsTest.clickRow((androidx.recyclerview.widget.RecyclerView) history.getView(), 1);
        Intent details = lastStarted(mine);
        assertEquals(com.ou.zhika.root.mydictation.detail.DictationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(hid, details.getIntExtra("KEY_HISTORY_HID", -1));
        // The details screen is built from that intent to show it starts and sets up without
        // failing.
        Robolectric.buildActivity(com.ou.zhika.root.mydictation.detail.DictationDetailsActivity.class, details).setup();
        idle();

        // the menu shows on the screen's action bar: tapped there
        PlanJobsTest.withText(mine.getWindow().getDecorView(), mine.getString(R.string.menu_more)).performClick();
        // This sheet entry raises the captcha; history and details are both empty only after it is
        // answered.
        PlanJobsTest.clickSheetItem(mine, R.string.mydict_popup_action_create);
        answerCaptcha();
        assertEquals(0, app.dictation4.DictationHistory.loadHistory().size());
        assertEquals(0, app.dictation4.DictationHistory.loadDetails().size());
    }
}
