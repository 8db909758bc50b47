/*
 * Stars three texts on one detail page and checks how the favorites screen uses them. The page
 * opens on 大, 人, 大人, and each loop pass taps the menu item that gives 大 a favorite level in
 * DetailTest, then clicks the paging view, so all three are starred in order. The favorites list
 * is laid out by hand to reach a group holder, whose two buttons open the slide panel and start
 * MakeCardActivity. The More sheet then starts a plan with those texts and flips the list layout
 * setting.
 */
package com.ou.zhika.root.favorite;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoriteLessonHolder;
import app.settings.AppUtilsKt;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.AppStart;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.make.MakeCardActivity;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.plan.PlanJobsTest;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Words starred on the detail page are listed as favorites, grouped, and lead to cards and dictation. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Test
    public void starredWordsGroupedWithCardsAndDictation() {
        RootActivity root = AppStart.root();
        Intent intent = new Intent(root, DetailActivity.class);
        // No KEY_INDEX_OF_TEXT extra is set here; the order asserted below shows the page still
        // begins at 大.
        intent.putStringArrayListExtra("KEY_TEXTS", new ArrayList<>(Arrays.asList("大", "人", "大人")));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        // Three passes of star, page forward and idle; the third forward click happens on the last
        // text.
        for (int i = 0; i < 3; i++) {
            tapMenu(detail, 2131296824);
            detail.findViewById(2131296503).performClick();
            AppStart.idle();
        }
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, new Intent(root, FavoritesActivity.class))
                .setup().visible().get();
        AppStart.idle();
        // allTexts keeps the order in which the texts were starred.
        assertEquals(Arrays.asList("大", "人", "大人"), favorites.allTexts);
        RecyclerView list = (RecyclerView) favorites.binding.list;
        // An exact 1000 by 4000 measure and layout make the RecyclerView create child views;
        // before it, getChildCount has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        FavoriteLessonHolder group = null;
        // Stops at the first FavoriteLessonHolder among the laid-out children; the assertion fails
        // if none was created.
        for (int i = 0; i < list.getChildCount() && group == null; i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof FavoriteLessonHolder) group = (FavoriteLessonHolder) holder;
        }
        assertNotNull(group);
        // defineButton opens the slide panel; deleteButton starts MakeCardActivity.
        group.defineButton.performClick();
        AppStart.idle();
        assertTrue(favorites.slideHelper.isShowing());
        group.deleteButton.performClick();
        Intent cards = shadowOf(favorites).getNextStartedActivity();
        assertEquals(MakeCardActivity.class.getName(), cards.getComponent().getClassName());

        // More: the sheet names its entries by what they do; the plan entry plans the favorites' characters
        tapMenu(favorites, R.id.restore);
        // Sheet entries are matched by their full labels, leading and trailing spaces and emoji
        // included.
        PlanJobsTest.clickSheetItem(favorites, " \u26a1\ufe0fCreate a study plan ");
        Intent plan = shadowOf(favorites).getNextStartedActivity();
        assertEquals(CreatePlanActivity.class.getName(), plan.getComponent().getClassName());
        // Only the first three texts are compared, so the extra may hold more entries after them.
        assertEquals(Arrays.asList("大", "人", "大人"), plan.getStringArrayListExtra("KEY_TEXTS").subList(0, 3));
        // The flag is read before switching, so the check holds whichever layout the test started
        // with.
        boolean flat = AppUtilsKt.getConfigHolder().favListType;
        tapMenu(favorites, R.id.restore);
        PlanJobsTest.clickSheetItem(favorites, "\u267b\ufe0fSwitch list layout");
        assertEquals(!flat, AppUtilsKt.getConfigHolder().favListType);
    }
}
