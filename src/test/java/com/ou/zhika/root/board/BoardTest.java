/*
 * Drives the writing board end to end under Robolectric. `open` builds `BoardActivity` from an
 * intent carrying the text and a start index of 0. `stroke` feeds a down-move-up gesture into the
 * drawing view. The single test then walks one board through drawing, undo/redo/clear, background
 * colour, pen width, saving, sharing and paging, in that order, each step reading the state the
 * steps before it left behind.
 */
package com.ou.zhika.root.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.AppStart;
import com.rm.freedrawview.FreeDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Writing on the board: strokes with undo/redo/clear, background colour, paging and sharing the image. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    /**
     * Builds, creates and shows the activity with KEY_TEXT as the whole text and KEY_SHOWINDEX 0,
     * so the board starts on the first character; idling afterwards runs the posted startup work
     * before the caller reads any view.
     */
    static BoardActivity open(RootActivity root, String text) {
        Intent intent = new Intent(root, BoardActivity.class);
        intent.putExtra("KEY_TEXT", text);
        intent.putExtra("KEY_SHOWINDEX", 0);
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, intent).setup().visible().get();
        AppStart.idle();
        return board;
    }

    /**
     * All three events share the down time t and step the event time by 10 ms, so the view sees
     * one continuous gesture from (10,10) to (90,120), which the test expects to become exactly
     * one entry in e.
     */
    static void stroke(FreeDrawView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 120, 0));
    }

    @Test
    public void drawUndoRedoClearColourPageShare() {
        RootActivity root = AppStart.root();
        BoardActivity board = open(root, "大人");
        app.binding.BoardBinding b = board.binding;
        // With text "大人" and index 0, the label shows only the first character.
        assertEquals("大", b.lblTxt.getText().toString());

        stroke(b.drawView);
        assertEquals(1, b.drawView.e.size());
        // Here btnAnim takes the stroke away (1 to 0), btnStroke brings it back (0 to 1) and
        // btnRadical empties the board again; the size of e after each click checks the step.
        b.btnAnim.performClick();
        assertEquals(0, b.drawView.e.size());
        b.btnStroke.performClick();
        assertEquals(1, b.drawView.e.size());
        b.btnRadical.performClick();
        assertEquals(0, b.drawView.e.size());

        // The colour is read first so the later check only needs it to differ after a swatch is
        // picked, not to equal a particular colour.
        int before = app.settings.AppUtilsKt.getBackgroundColor(b.viewBg);
        b.viewBg.performClick();
        AppStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
        // The dialog's grid gets no size on its own in the test; measuring and laying it out
        // creates its item views, so that getChildAt(3), the fourth swatch, exists to be clicked.
        RecyclerView grid = dialog.findViewById(2131296612);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(3).performClick();
        AppStart.idle();
        assertNotEquals(before, (int) app.settings.AppUtilsKt.getBackgroundColor(b.viewBg));
        dialog.cancel();
        AppStart.idle();

        // The fourth menu item is handed straight to the popup's click listener, and the width
        // read with the same true argument must then differ from the earlier one by more than
        // 0.01.
        float width = b.drawView.getPaintWidth(true);
        b.iconView.performClick();
        android.widget.PopupMenu weights = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(weights).getOnMenuItemClickListener().onMenuItemClick(weights.getMenu().getItem(3));
        assertNotEquals(width, b.drawView.getPaintWidth(true), 0.01f);

        // The storage and image permissions are granted before the save, so the save runs once the
        // confirm dialog's positive button is pressed; success is checked by the toast showing the
        // given string resource.
        shadowOf(board.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        b.btnDetail.performClick();
        AppStart.idle();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(confirm,
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        AppStart.idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(board.getString(2131886176)));

        // Sharing starts a chooser that wraps a send intent; a set EXTRA_STREAM shows that the
        // board image is attached.
        b.btnRecord.performClick();
        Intent share = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // btnNext moves the index from 0 to 1, so the label shows the second character; btnWord
        // then hides the label entirely.
        b.btnNext.performClick();
        assertEquals("人", b.lblTxt.getText().toString());
        b.btnWord.performClick();
        assertEquals(View.GONE, b.lblTxt.getVisibility());
    }
}
