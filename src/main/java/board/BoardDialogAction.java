/*
 * Runs one of two board actions chosen by the action code. Code 0 asks the user to confirm saving
 * and passes a new action with code 1 as the confirm step. Any other code captures the board
 * layout as a bitmap, saves it to the gallery, shows a toast and logs the event.
 */
package board;

import kotlin.collections.ArraysKt;
import app.core2.AppCompatUtils;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import com.ou.zhika.root.board.BoardActivity;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Bitmap;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BoardDialogAction implements V6.a_2 {
    public final BoardActivity board;
    public final int action;

    public BoardDialogAction(BoardActivity boardActivity, int i) {
        this.action = i;
        this.board = boardActivity;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                BoardActivity boardActivity = this.board;
                String strString = boardActivity.getString(2131886177);
                String strString2 = boardActivity.getString(2131886174);
                Intrinsics.checkNotNullExpressionValue(strString2, "getString(...)");
                AppCompatUtils.showDefaultDialog(null, strString, strString2, boardActivity, new BoardDialogAction(boardActivity, 1), 9);
                return unit;
            default:
                BoardActivity boardActivity2 = this.board;
                ConstraintLayout constraintLayout = (ConstraintLayout) boardActivity2.findViewById(2131296621);
                // -1 is opaque white as an ARGB int, giving the capture a solid background.
                constraintLayout.setBackgroundColor(-1);
                boardActivity2.getApplicationContext();
                Bitmap bitmapCaptureView = AppCompatUtils.captureView(constraintLayout);
                Intrinsics.checkNotNullExpressionValue(bitmapCaptureView, "createImageFromView(...)");
                Date d = new Date();
                String str = AppCompatUtils.formatDate(d);
                // Each listed separator is passed in turn to the helper with an empty replacement.
                // The result is followed by the board index and .png to form the gallery file
                // name.
                String[] strArr = {".", ":", "-", " "};
                for (String str2 : (List<String>) ArraysKt.asList(strArr)) {
                    Intrinsics.checkNotNullExpressionValue(str, "element");
                    str = f7.o_2.U(str, str2, "");
                }
                int i3 = boardActivity2.index;
                String strConcat = "" + str + i3 + ".png";
                AppCompatUtils.saveBitmapToGallery(boardActivity2.getApplicationContext(), bitmapCaptureView, strConcat);
                // Recycled right after saving to release its pixels; the bitmap cannot be drawn
                // again after this.
                bitmapCaptureView.recycle();
                AppHelper.showResToast(2131886176);
                AnalyticsEvents.logEvent("boardSaveImage");
                return unit;
        }
    }
}
