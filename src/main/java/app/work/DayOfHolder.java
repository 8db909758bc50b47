package app.work;

import app.adapter2.OnItemClickListener;
import app.adapter2.OnItemMoveListener;
import app.db.favorite.LessonEntity;
import app.model3.ItemList;
import app.model3.Label;
import app.plan.PlanViewHelper;
import app.purchase.ConsumablePurchaser;
import app.purchase.SubscriptionManager;
import app.support.PermissionSupport;
import app.ui2.ActionDispatcher;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.ou.zhika.root.setting.instruction.InstructionsActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.usercard.UserLessonSortActivity;

import iap.request.RequestCallback;
import it.sephiroth.android.library.numberpicker.NumberPicker;
import kotlin.Lazy;
import ocr.ScanTextCallback;
import ocr.ScanTextManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One class serving many small roles; `kind` records which one, and `target` is the object the
 * role works on:
 * 8 OCR answer of a simple scan (target ScanTextCallback), 9 OCR answer of a photo scan (target
 * the ActionDispatcher that hands the text on), 10 OCR access-token answer (target
 * ScanTextManager), 11 OnlineBooksActivity book-row listener, 13 DayOfWordsActivity lesson-row
 * listener, 15 PieceCountSlideView picker listener, 18 binding of the create-lesson form (target
 * its root LinearLayout), 20 base of the accessibility node provider (AccessibilityHelper), 21
 * FavoritesActivity word-row listener, 22 InstructionsActivity row listener, 23 HwMember2Activity
 * IAP readiness answer, 29 UserLessonSortActivity drag listener.
 */
public class DayOfHolder implements x0.a_2, OnResultListener, RequestCallback, OnItemClickListener,
        OnItemMoveListener, NumberPicker.OnNumberPickerChangeListener {
    public final int kind;
    public final Object target;
    /** The ActionDispatcher a photo scan (kind 9) reports its text or error to; same as target. */
    public final Object dispatcher;

    public DayOfHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.dispatcher = target;
    }

    public DayOfHolder(int kind) {
        this(kind, null);
    }

    @Override
    public View getRoot() {
        return (View) this.target;
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 8:
                ((ScanTextCallback) this.target).parseResponse(((PermissionSupport) result).response);
                return;
            case 9:
                ((ActionDispatcher) this.dispatcher).sendText(recognizedText((PermissionSupport) result));
                return;
            default: {
                ScanTextManager manager = (ScanTextManager) this.target;
                manager.retryingToken = false;
                manager.tokenReady = result != null;
                Log.i("ScanTextManager", "initAccessToken success: " + manager.tokenReady);
            }
        }
    }

    @Override
    public void onError(OCRError error) {
        switch (this.kind) {
            case 8:
                ((ScanTextCallback) this.target).parseResponse(error.getMessage());
                return;
            case 9:
                ((ActionDispatcher) this.dispatcher).sendText(error.getMessage() != null ? error.getMessage() : "");
                return;
            default: {
                ScanTextManager manager = (ScanTextManager) this.target;
                manager.retryingToken = false;
                Log.e("ScanTextManager", "initAccessToken failed: " + error.getMessage());
            }
        }
    }

    /**
     * The recognised lines, one per line of text; an answer without lines gives "" (nothing
     * recognised).
     */
    private static String recognizedText(PermissionSupport result) {
        if (!(result instanceof ItemList) || ((ItemList) result).items == null) {
            return "";
        }
        ArrayList<String> lines = new ArrayList<>();
        for (Object item : ((ItemList) result).items) {
            String line = ((Label) item).value;
            if (line != null && !line.isEmpty()) {
                lines.add(line);
            }
        }
        return TextUtils.join("\n", lines);
    }

    /**
     * IAP environment ready on the member screen: the subscriptions are loaded, and the
     * consumables too while their buttons are shown.
     */
    @Override
    public void onSuccess(Object result) {
        HwMember2Activity activity = (HwMember2Activity) this.target;
        Log.i("IapRequestHelper", "IAP environment is ready");
        ((SubscriptionManager) ((Lazy) SubscriptionManager.lock).getValue()).querySubscriptions(activity, activity.subscribeListener);
        if (activity.showConsumableButtons) {
            ((ConsumablePurchaser) ((Lazy) ConsumablePurchaser.lock).getValue()).loadProducts(activity, activity.closeListener);
        }
    }

    @Override
    public void onFailure(Exception e) {
        app.util5.AppUtils.handleIapError((HwMember2Activity) this.target, e, true);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (this.kind) {
            case 22: {
                InstructionsActivity activity = (InstructionsActivity) this.target;
                if (activity.hasPendingResult() || activity.adapter == null) {
                    return;
                }
                Object item = activity.adapter.getDataItem(position);
                if (item instanceof Instruction) {
                    Instruction instruction = (Instruction) item;
                    String title = instruction.getTitle();
                    String link = instruction.getLink();
                    if (title != null && link != null) {
                        app.ui.text.AppUtilsKt.openLink(activity, title, link, false);
                    }
                }
                return;
            }
            default:
                ((FavoritesActivity) this.target).itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Dragging a lesson onto another swaps their stored orders (a lesson without one uses its id)
     * and their places in the list.
     */
    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        UserLessonSortActivity activity = (UserLessonSortActivity) this.target;
        ArrayList lessons = activity.unitWords;
        if (fromPosition == toPosition || fromPosition < 0 || toPosition < 0
                || fromPosition >= lessons.size() || toPosition >= lessons.size()) {
            return false;
        }
        LessonEntity itemFrom = (LessonEntity) lessons.get(fromPosition);
        LessonEntity itemTo = (LessonEntity) lessons.get(toPosition);
        Integer orderTo = itemTo.lessonOrder != null ? itemTo.lessonOrder : itemTo.getLessonId();
        itemTo.lessonOrder = itemFrom.lessonOrder != null ? itemFrom.lessonOrder : itemFrom.getLessonId();
        itemFrom.lessonOrder = orderTo;
        saveLessonOrder(itemFrom);
        saveLessonOrder(itemTo);
        Collections.swap(lessons, fromPosition, toPosition);
        if (activity.sortAdapter != null) {
            activity.sortAdapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    private static void saveLessonOrder(LessonEntity lesson) {
        if (lesson.getLessonId() == null || lesson.lessonOrder == null) {
            return;
        }
        PlanViewHelper.executeUpdate(app.util3.AppUtils.getAppConfig(),
                "REPLACE INTO ULessonOrder (lessonId, lessonOrder) VALUES (?, ?)",
                new Object[]{lesson.getLessonId(), lesson.lessonOrder});
    }

    @Override
    public void onProgressChanged(NumberPicker picker, int progress, boolean fromUser) {
        ((PieceCountSlideView) this.target).setCount(progress);
    }

    /** Node info of a virtual view; the base provider has none. */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    /** Node holding the given focus type; the base provider has none. */
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }

    /** Runs an accessibility action on a virtual view; the base provider handles none. */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /** The activity this listener serves (target) under the name the click actions read. */
    public Object getActivity() {
        return target;
    }
}
