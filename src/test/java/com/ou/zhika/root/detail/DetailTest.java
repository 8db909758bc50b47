/*
 * Drives the character detail page under Robolectric. open builds a DetailActivity from an intent
 * with a list of texts and a start index of 0, then idles so pending work settles before any
 * assertion. findRow searches the adapter's rows for a view id, and english reads the English
 * meanings section; NortaRelTest reuses open and findRow. The one test walks a page through its
 * sections, sound playback, starring, the stroke animation and paging to a second text, then opens
 * further pages for a phrase, a character and an idiom.
 */
package com.ou.zhika.root.detail;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import adapter.SectionEntry;
import app.dictionary.ui.EntryDetailAdapter;
import app.quota.DailyCountStore;
import app.quota.DailyCountType;
import com.ou.zhika.root.RootActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The detail page of a looked-up character: sections, reading sound, favorite, stroke animation, paging. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Each argument becomes one entry of the KEY_TEXTS list, so open(root, "大", "人") pages over
     * two texts starting at 大. The activity is set up and made visible before AppStart.idle runs
     * pending work.
     */
    static DetailActivity open(RootActivity root, String... texts) {
        Intent intent = new Intent(root, DetailActivity.class);
        intent.putStringArrayListExtra("KEY_TEXTS", new ArrayList<>(Arrays.asList(texts)));
        intent.putExtra("KEY_INDEX_OF_TEXT", 0);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        AppStart.idle();
        return detail;
    }

    /**
     * Builds every row fresh from the adapter with no recycled view and returns the first view
     * with the id, in adapter order. It returns null when no row holds the id or the adapter is
     * empty. Because rows come from getView and not from laid-out children, rows off screen are
     * searched too.
     */
    static View findRow(ListView list, int viewId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View found = row.findViewById(viewId);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the page's English meanings section. */
    static String english(ListView list) {
        // Returns the first item of the first section titled English meanings, cast to String;
        // null when no section has that title.
        for (Object s : ((EntryDetailAdapter) list.getAdapter()).sections) {
            if ("English meanings".equals(((SectionEntry) s).title)) return (String) ((SectionEntry) s).adapter.getItem(0);
        }
        return null;
    }

    @Test
    public void showsEntryPlaysFavoritesAnimatesAndPages() throws Exception {
        RootActivity root = AppStart.root();
        // Two texts are passed, so the page starts at 大 and the later click on the paging view
        // reaches 人.
        DetailActivity detail = open(root, "大", "人");
        assertEquals("大", detail.currentWord);
        // Index 0 of two texts gives the label 1/2; after paging the same view must read 2/2.
        assertEquals("1/2", ((TextView) detail.findViewById(2131296852)).getText().toString());
        ListView list = detail.findViewById(2131296873);
        List<String> titles = new ArrayList<>();
        for (Object s : ((EntryDetailAdapter) list.getAdapter()).sections) titles.add(((SectionEntry) s).title);
        // The collected titles are the failure message, so a failing run shows which sections the
        // page did build.
        assertTrue(titles.toString(), titles.contains("Meanings") && titles.contains("Words") && titles.contains("Example sentences") && titles.contains("Stroke order"));
        assertEquals("dà", ((TextView) findRow(list, com.ou.zhika.R.id.lblPinyin1)).getText().toString());

        // The reading button plays the bundled recording of the entry.
        List<MediaPlayer> players = new ArrayList<>();
        // Keeps every MediaPlayer created from now on, so the list size shows how many sounds were
        // started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Registers the cache file as media lasting 400 ms so the shadow player can prepare it
        // when the page plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail.getCacheDir() + "/play_sound.mp3"),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        // The bundled sounds are unpacked in the background on first use: the test waits for them.
        java.io.File sounds = new java.io.File(((app.pinyin.DictionaryDatabase) ((kotlin.Lazy<?>) app.pinyin.DictionaryDatabase.cache).getValue()).getDatabasePath());
        AppStart.waitFor(sounds::exists);
        Thread.sleep(2000);
        findRow(list, com.ou.zhika.R.id.btnPinyin1).performClick();
        AppStart.idle();
        // One press gives exactly one player, it is playing, and the daily pronunciation count
        // goes from 0 to 1.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertEquals(1, DailyCountStore.getDailyCount(DailyCountType.WordPron));

        assertNull(helper.AppHelper.getFavoriteLevel("大"));
        // Tapping this menu item must give 大 a favorite level where it had none.
        tapMenu(detail, 2131296824);
        assertNotNull(helper.AppHelper.getFavoriteLevel("大"));

        // This menu item must start the slide and raise the daily stroke count to 1.
        tapMenu(detail, 2131296817);
        AppStart.idle();
        assertTrue(detail.slideController.isSlideActive());
        assertEquals(1, DailyCountStore.getDailyCount(DailyCountType.WordStorke));

        // Clicking this view moves the page to the second text, 人.
        detail.findViewById(2131296503).performClick();
        AppStart.idle();
        assertEquals("人", detail.currentWord);
        assertEquals("2/2", ((TextView) detail.findViewById(2131296852)).getText().toString());

        // A phrase's reading button shows once its reading's sound is stored: the page's own fetch
        // stores it (from COS, under the reading without whitespace) and the refreshed page offers it.
        java.io.File sound = new java.io.File(root.getFilesDir(), "cos-local/" + app.umeng.UmengBucketConfig.bucket + "/sounds/"
                + java.text.Normalizer.normalize("shàngshān", java.text.Normalizer.Form.NFD) + ".mp3");
        // The file name is the reading in NFD form, with tone marks split off their vowels; the
        // folders are made before a stub mp3 is copied in.
        sound.getParentFile().mkdirs();
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/data/cos/examplebucket-APP_ID/sounds/秋天.mp3"), sound.toPath());
        DetailActivity phrase = open(root, "上山");
        ListView rows = phrase.findViewById(2131296873);
        assertEquals("to go up a mountain", english(rows));
        // Building the phrase's character cells opens no page by itself.
        for (Intent started; (started = shadowOf(phrase).getNextStartedActivity()) != null; ) {
            // Every started intent is drained; none may name DetailActivity, and an intent without
            // a component compares as null and passes.
            assertNotEquals(DetailActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        // The first non-empty reading of the phrase is the sound key; the test waits until
        // processing that key reports true, then idles so the page refreshes.
        String key = android.support.v4.media.session.SessionHolder.nonEmptyPinyins(phrase.currentWordItem).get(0);
        AppStart.waitFor(() -> android.support.v4.media.session.SessionHolder.processDictionaryWord(key, false, false));
        AppStart.idle();
        View button = findRow(rows, com.ou.zhika.R.id.btnPinyin1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AppStart.idle();
        // The second click creates a second player, taking the count from 1 to 2.
        assertEquals(2, players.size());

        // English meanings of a character, a phrase (above) and an idiom: their bundled rows.
        assertEquals("sun; day", english(open(root, "日").findViewById(2131296873)));
        assertEquals("huge crowds of people", english(open(root, "人山人海").findViewById(2131296873)));
    }
}
