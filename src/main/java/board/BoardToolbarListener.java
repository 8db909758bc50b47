/*
 * One click listener class serves the board toolbar, and the action code given at construction
 * picks what a click does to the shared BoardActivity, whose index, binding, text and slide view
 * the cases read and change. Cases that touch the binding throw an uninitialized-property error if
 * it has not been set, so those clicks only work after the activity has created its binding. Code
 * 0 and the default case step the board forward and back, 8 shares a capture of the board and 9
 * starts the gallery save.
 */
package board;

import kotlin.collections.ArraysKt;
import app.binding.BoardBinding;
import app.callback.DispatchLambda;
import app.callback3.ActionDispatcher;
import app.callback3.UiCallbackHandler;
import app.core2.AppCompatUtils;
import app.edge.PermissionHelper;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.pdf.enums.LineWeight;
import app.pdf.enums.WeightFactory;
import app.picker.WeightPicker;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.support.MultiPurposeHolder;
import app.ui.text.AppUtils;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.rm.freedrawview.FreeDrawView;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BoardToolbarListener implements View.OnClickListener {
    public final BoardActivity board;
    public final int action;

    public BoardToolbarListener(BoardActivity boardActivity, int i) {
        this.action = i;
        this.board = boardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoardActivity boardActivity = this.board;
        switch (this.action) {
            case 0:
                // The index is raised without a bound check here; updateControls runs afterward so
                // the controls reflect the new value.
                boardActivity.index++;
                boardActivity.updateControls();
                AnalyticsEvents.logEvent("boardNext");
                return;
            case 1:
                BoardBinding boardBinding = boardActivity.binding;
                if (boardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boardBinding.drawView.e();
                AnalyticsEvents.logEvent("boardUndo");
                return;
            case 2:
                BoardBinding boardBinding2 = boardActivity.binding;
                if (boardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FreeDrawView drawView = boardBinding2.drawView;
                // Move the undone strokes back onto the board.
                if (drawView.f_2.size() > 0) {
                    // After moving, f_2 gets a fresh empty list so the same strokes cannot be
                    // moved twice, and invalidate schedules a redraw.
                    drawView.e.addAll(drawView.f_2);
                    drawView.f_2 = new ArrayList<>();
                    drawView.invalidate();
                }
                // The redo event is logged even when nothing was moved.
                AnalyticsEvents.logEvent("boardRedo");
                return;
            case 3:
                BoardBinding boardBinding3 = boardActivity.binding;
                if (boardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boardBinding3.drawView.a();
                AnalyticsEvents.logEvent("boardClear");
                return;
            case 4:
                BoardBinding boardBinding4 = boardActivity.binding;
                if (boardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The picker starts from the current background color of viewBg, and the chosen
                // color is handed to the ActionDispatcher built for the activity.
                AppCompatUtils.showColorPickerDialog(AppUtilsKt.getBackgroundColor(boardBinding4.viewBg), boardActivity, new ActionDispatcher(15, boardActivity));
                return;
            case 5:
                BoardBinding boardBinding5 = boardActivity.binding;
                if (boardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView hideText = boardBinding5.lblTxt;
                // Toggles the label: if hidden, it is shown again with one text color on btnWord;
                // if shown, it is hidden with another, so the button's color tracks the label
                // state. Only hiding is logged.
                if (PlanViewHelper.isHidden((View) hideText)) {
                    PlanViewHelper.setGone(hideText, false);
                    TextView sampleText = boardBinding5.btnWord;
                    sampleText.setTextColor(AppHelper.getColor(boardActivity.getApplicationContext(), 2131034164));
                } else {
                    PlanViewHelper.setGone(hideText, true);
                    boardBinding5.btnWord.setTextColor(AppHelper.getColorCompat(boardActivity.getApplicationContext(), 2131034273));
                    AnalyticsEvents.logEvent("boardHideText");
                }
                return;
            case 6:
                BoardBinding boardBinding6 = boardActivity.binding;
                if (boardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout frameLayout = boardBinding6.panelTxt;
                // Same toggle for the text panel, but through setInvisible, with btnMark selected
                // while the panel is hidden; again only hiding is logged.
                if (PlanViewHelper.isHidden(frameLayout)) {
                    PlanViewHelper.setInvisible(frameLayout, false);
                    View frameSeletor = boardBinding6.btnMark;
                    frameSeletor.setSelected(false);
                } else {
                    PlanViewHelper.setInvisible(frameLayout, true);
                    View frameSeletor2 = boardBinding6.btnMark;
                    frameSeletor2.setSelected(true);
                    AnalyticsEvents.logEvent("boardHideFrame");
                }
                return;
            case 7:
                // The clicked view anchors the weight picker, so it must not be null here.
                Intrinsics.checkNotNull(view);
                // Only these four weights are offered. The current one is derived from the draw
                // view's stroke value and passed as the current value, and the choice goes to the
                // DispatchLambda holding the activity and view.
                List<LineWeight> listI0 = ArraysKt.asList(new LineWeight[]{LineWeight.Weight2, LineWeight.Weight3, LineWeight.Weight4, LineWeight.Weight5});
                BoardBinding boardBinding7 = boardActivity.binding;
                if (boardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LineWeight lineWeightWeightOf = WeightFactory.weightOf(boardBinding7.drawView.c(true));
                DispatchLambda dispatchLambda = new DispatchLambda(boardActivity, 5, view);
                WeightPicker.show(boardActivity, view, listI0, lineWeightWeightOf, dispatchLambda);
                return;
            case 8:
                Context appContext = TEApplication.appContext;
                // The image path is built from the app cache directory, File.separator and a fixed
                // file name.
                String imagePath = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(AppCompatUtils.getAppContext().getCacheDir().getPath(), File.separator), "share_board_image.png");
                ConstraintLayout constraintLayout = (ConstraintLayout) boardActivity.findViewById(2131296621);
                // White background before capture, as in the gallery save path, giving a solid
                // background.
                constraintLayout.setBackgroundColor(-1);
                boardActivity.getApplicationContext();
                Bitmap bitmapCaptureView = AppCompatUtils.captureView(constraintLayout);
                Intrinsics.checkNotNullExpressionValue(bitmapCaptureView, "createImageFromView(...)");
                AppCompatUtils.saveBitmapToFile(bitmapCaptureView, imagePath);
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                Uri fileUri = AppUtils.getFileUri(boardActivity, new File(imagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", fileUri);
                String string2 = AppCompatUtils.getAppContext().getString(2131887089);
                Intrinsics.checkNotNull(string2);
                boardActivity.startActivity(Intent.createChooser(intent, string2));
                AnalyticsEvents.logEvent("boardShareImage");
                return;
            case 9:
                Object sentinel = PermissionHelper.sentinel;
                // The permission check is given BoardDialogAction 0, whose own code shows the
                // confirmation that leads to the capture and save.
                PlanViewHelper.getPermissionHelper().checkStorageImages(boardActivity, 2131886999, new BoardDialogAction(boardActivity, 0));
                return;
            case 10:
                String str = boardActivity.text;
                // Nothing happens without board text. With text, the slide view and its holder are
                // each used only if present, so either can be missing without an error.
                if (str != null) {
                    DictationSlideView slideView = boardActivity.dictationSlideView;
                    if (slideView != null) {
                        slideView.bind(new UiCallbackHandler(10, boardActivity), str, false);
                    }
                    MultiPurposeHolder multiPurposeHolder = boardActivity.dictationSlideHolder;
                    if (multiPurposeHolder != null) {
                        multiPurposeHolder.show();
                    }
                }
                return;
            default:
                // Any code outside 0 to 10 steps back: the index is lowered without a bound check
                // and the controls are updated.
                boardActivity.index--;
                boardActivity.updateControls();
                AnalyticsEvents.logEvent("boardPrev");
                return;
        }
    }
}
