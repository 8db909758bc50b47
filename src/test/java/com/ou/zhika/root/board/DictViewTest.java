/*
 * Opens a board on "大人", moves to the second character and opens the dictionary panel through a
 * menu item. It then checks the shown reading, the sound played when the title is tapped, and the
 * intent that leads to the detail page. `MediaPlayer` creations are captured through a Robolectric
 * create listener, so the test can count the players that a single tap creates.
 */
package com.ou.zhika.root.board;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.ou.zhika.root.detail.AppStart;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.dict.DictView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The quick dictionary panel of the board: readings, the spoken title and the way to the detail page. */
@RunWith(RobolectricTestRunner.class)
public class DictViewTest {
    @Test
    public void panelShowsSpeaksAndOpensDetail() throws Exception {
        BoardActivity board = BoardTest.open(AppStart.root(), "大人");
        board.binding.btnNext.performClick();
        // The panel shows the current character, 人, because btnNext moved the index from 0 to 1
        // before the menu item was tapped.
        tapMenu(board, 2131296825);
        AppStart.idle();
        assertTrue(board.dictSlideHolder.isShowing());
        DictView dict = board.dictView;
        assertEquals("人", dict.getLblTitle().getText().toString());
        assertEquals("rén", dict.getLblPinyin1().getText().toString());

        List<MediaPlayer> players = new ArrayList<>();
        // Each player the app creates is added to players; the media info registered for the cache
        // file gives that source a 400 ms duration, so the shadow can prepare and play it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(board.getCacheDir() + "/play_sound.mp3"),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        // The first sound unpacks the bundled recordings in the background (it plays too when the
        // unpacking wins the race); the tap after that plays from them.
        dict.getLblTitle().performClick();
        // Waits until the sound database file has content, then sleeps and idles so that the
        // background unpacking and anything it posts have finished; clearing players drops
        // whatever the first tap created, so the count of 1 covers only the second tap.
        AppStart.waitFor(() -> new java.io.File(app.book.paths.BookDatabases.entrySoundDb.filePath).length() > 0);
        Thread.sleep(1000);
        AppStart.idle();
        players.clear();
        dict.getLblTitle().performClick();
        AppStart.idle();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());

        // The detail intent carries both characters of the board and index 1, the character the
        // panel was showing.
        dict.getBtnDetail().performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("大", "人"), next.getStringArrayListExtra("KEY_TEXTS"));
        assertEquals(1, next.getIntExtra("KEY_INDEX_OF_TEXT", -1));
    }
}
