/*
 * Robolectric test of saving a text into a new card unit through SavetoActivity's navigation
 * screens. It then follows that lesson from the units list to the card maker, whose note dialog
 * links back to the save-to screen. Each save-to step is its own navigation fragment, so the test
 * looks up the shown fragment again with current before touching its views. The idle() after each
 * click lets the navigation and the save finish.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.db.favorite.LessonRepository;
import app.dictionary.LessonItem;
import app.lesson.UnitItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.zhika.R;
import com.ou.zhika.root.make.MakeCardActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;
import com.ou.zhika.root.usercard.saveto.SavetoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Saving text into card units, and the units list. */
@RunWith(RobolectricTestRunner.class)
public class CardUnitsTest {
    /**
     * Returns the navigation host's primary navigation fragment, the screen now shown. Views must
     * be found on it again after every click, because each click moves to another fragment.
     */
    private static Fragment current(SavetoActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A text is saved into a new unit, naming the unit and then its first lesson. */
    @Test
    public void saveTextIntoNewUnit() {
        BooksStart.root();
        // KEY_TEXT carries the text to save; it is stored unchanged as the new lesson's texts, as
        // asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavetoActivity.class).putExtra("KEY_TEXT", "春 夏");
        SavetoActivity activity = Robolectric.buildActivity(SavetoActivity.class, intent).setup().get();
        idle();
        ListView units = current(activity).getView().findViewById(R.id.listView);
        // performItemClick needs a row view, so the adapter's first row is built on the spot. Row
        // 0 is the entry that leads to naming a new unit.
        units.performItemClick(units.getAdapter().getView(0, null, units), 0, 0);
        idle();
        ((EditText) current(activity).getView().findViewById(R.id.editText)).setText("Seasons");
        // button4 confirms the unit name and moves on to the lesson-name step, where button2
        // saves.
        current(activity).getView().findViewById(R.id.button4).performClick();
        idle();
        ((EditText) current(activity).getView().findViewById(R.id.editText)).setText("Spring");
        current(activity).getView().findViewById(R.id.button2).performClick();
        idle();
        // loadLessons groups stored rows into units, so a single element means one new unit
        // holding the Spring lesson.
        List all = LessonRepository.loadLessons();
        assertEquals(1, all.size());
        UnitItem unit = (UnitItem) all.get(0);
        assertEquals("Seasons", unit.unitName);
        assertEquals("Spring", ((LessonItem) unit.lessons.get(0)).getLessonName());
        assertEquals("春 夏", ((LessonItem) unit.lessons.get(0)).getTexts());

        // The saved lesson's cards -> save: the note dialog's neutral button opens the save-to screen.
        UserUnitsActivity unitList = Robolectric.buildActivity(UserUnitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserUnitsActivity.class)).setup().get();
        idle();
        BooksStart.tapRow(unitList.findViewById(R.id.list), "Seasons");
        UserLessonListActivity lessons = Robolectric.buildActivity(UserLessonListActivity.class, shadowOf(unitList).getNextStartedActivity()).setup().get();
        idle();
        // The make-cards row is found by its label string inside the lesson list.
        BooksStart.tapRow(lessons.findViewById(R.id.recyclerView), lessons.getString(R.string.user_lessons_make_cards));
        MakeCardActivity cards = Robolectric.buildActivity(MakeCardActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        idle();
        // Clicking btnSpeak here brings up a MaterialDialog, which ShadowDialog.getLatestDialog
        // returns.
        cards.findViewById(R.id.btnSpeak).performClick();
        idle();
        Button saveTo = DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEUTRAL);
        // The neutral button must be visible and labelled lesson_note_save_to. Clicking it starts
        // SavetoActivity from the card screen.
        assertEquals(View.VISIBLE, saveTo.getVisibility());
        assertEquals(cards.getString(R.string.lesson_note_save_to), saveTo.getText().toString());
        saveTo.performClick();
        assertEquals(SavetoActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }
}
