package com.ou.zhika.root.detail;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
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

/** C1: the detail page of a looked-up character: sections, reading sound, favorite, stroke animation, paging. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    static DetailActivity open(RootActivity root, String... texts) {
        Intent intent = new Intent(root, DetailActivity.class);
        intent.putStringArrayListExtra("KEY_TEXTS", new ArrayList<>(Arrays.asList(texts)));
        intent.putExtra("KEY_INDEX_OF_TEXT", 0);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
        AppStart.idle();
        return detail;
    }

    static View findRow(ListView list, int viewId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View found = row.findViewById(viewId);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void showsEntryPlaysFavoritesAnimatesAndPages() throws Exception {
        RootActivity root = AppStart.root();
        DetailActivity detail = open(root, "大", "人");
        assertEquals("大", detail.currentWord);
        assertEquals("1/2", ((TextView) detail.findViewById(2131296852)).getText().toString());
        ListView list = detail.findViewById(2131296873);
        List<String> titles = new ArrayList<>();
        for (Object s : ((EntryDetailAdapter) list.getAdapter()).sections) titles.add(((SectionEntry) s).title);
        assertTrue(titles.toString(), titles.contains("Meanings") && titles.contains("Words") && titles.contains("Example sentences") && titles.contains("Stroke order"));
        assertEquals("dà", ((TextView) findRow(list, com.ou.zhika.R.id.lblPinyin1)).getText().toString());

        // The reading button plays the bundled recording of the entry.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail.getCacheDir() + "/play_sound.mp3"),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        // The bundled sounds are unpacked in the background on first use: the test waits for them.
        java.io.File sounds = new java.io.File(((app.pinyin.DictionaryDatabase) ((kotlin.Lazy<?>) app.pinyin.DictionaryDatabase.cache).getValue()).getDatabasePath());
        AppStart.waitFor(sounds::exists);
        Thread.sleep(2000);
        findRow(list, com.ou.zhika.R.id.btnPinyin1).performClick();
        AppStart.idle();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertEquals(1, DailyCountStore.getDailyCount(DailyCountType.WordPron));

        assertNull(helper.AppHelper.getFavoriteLevel("大"));
        tapMenu(detail, 2131296824);
        assertNotNull(helper.AppHelper.getFavoriteLevel("大"));

        tapMenu(detail, 2131296817);
        AppStart.idle();
        assertTrue(detail.slideController.isSlideActive());
        assertEquals(1, DailyCountStore.getDailyCount(DailyCountType.WordStorke));

        detail.findViewById(2131296503).performClick();
        AppStart.idle();
        assertEquals("人", detail.currentWord);
        assertEquals("2/2", ((TextView) detail.findViewById(2131296852)).getText().toString());

        // A phrase's reading is fetched under the first commit's key (no whitespace) and found there
        // on the next tap.
        DetailActivity phrase = open(root, "一天");
        String key = android.support.v4.media.session.SessionHolder.nonEmptyPinyins(phrase.currentWordItem).get(0);
        java.io.File sound = new java.io.File(phrase.getFilesDir(), "cos-local/" + app.umeng.UmengBucketConfig.bucket + "/sounds/"
                + java.text.Normalizer.normalize(key, java.text.Normalizer.Form.NFD) + ".mp3");
        sound.getParentFile().mkdirs();
        java.nio.file.Files.write(sound.toPath(), new byte[] {1, 2, 3});
        ListView rows = phrase.findViewById(2131296873);
        findRow(rows, com.ou.zhika.R.id.btnPinyin1).performClick();
        AppStart.waitFor(() -> android.support.v4.media.session.SessionHolder.processDictionaryWord(key, false, false));
        findRow(rows, com.ou.zhika.R.id.btnPinyin1).performClick();
        AppStart.idle();
        assertEquals(2, players.size());
    }
}
