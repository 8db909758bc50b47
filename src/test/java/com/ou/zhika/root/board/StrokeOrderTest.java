/*
 * Opens a board on 大, opens the stroke-order panel through a menu item, and advances the main
 * looper's clock so the animation runs without real waiting. After 600 ms of emulated time the
 * animator must exist; after a further 30 s it must have reached the last segment.
 */
package com.ou.zhika.root.board;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ou.zhika.managers.stroker.StrokerSurfaceView;
import com.ou.zhika.root.detail.AppStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stroke order of the board's character, animated stroke by stroke from the bundled stroke data. */
@RunWith(RobolectricTestRunner.class)
public class StrokeOrderTest {
    @Test
    public void animatesEveryStroke() {
        BoardActivity board = BoardTest.open(AppStart.root(), "大");
        tapMenu(board, 2131296817);
        AppStart.idle();
        assertTrue(board.strokeSlideHolder.isShowing());
        StrokerSurfaceView surface = (StrokerSurfaceView) board.strokeSlideView.binding.strokerView;
        assertNotNull(surface.stroker);
        // The stroke data for 大 holds three strokes, so a finished animation leaves segmentIndex
        // at 2, the last of indexes 0 to 2, and the daily stroke counter has been raised exactly
        // once.
        assertEquals(3, surface.stroker.strokes.length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(surface.animator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, surface.segmentIndex);
        assertEquals(1, app.quota.DailyCountStore.getDailyCount(app.quota.DailyCountType.WordStorke));
    }
}
