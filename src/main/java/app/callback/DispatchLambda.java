/*
 * Routes a two-argument callback to one of several behaviours chosen by the integer which, using
 * two objects captured at construction as context. The constructor stores first, which and second.
 * g later casts first, second, arg1 and arg2 to the types its selected case expects, so whoever
 * creates it must pair each which value with matching objects, or g throws ClassCastException.
 * Cases post follow-up work through AppCompatUtils.runOnMainThread, update dictation counters
 * before forwarding a result, apply a chosen line weight to a drawing view and persist it, open
 * lesson menu dialogs, or set up a notice marquee. Every case returns Unit.INSTANCE.
 */
package app.callback;

import kotlin.Unit;

import V6.p_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.callback.ActivityAction;
import app.binding.BoardBinding;
import app.binding.FavIconHolder;
import app.binding.StudyBinding;
import app.bookshelf.UiTask;
import app.chapter.SoundDbInfo;
import click.ClickListener;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictation.ClickAction;
import app.dictionary.LessonItem;
import app.pdf.enums.LineWeight;
import helper.LoggerInit;
import app.launcher.NoticeLoader;
import app.lesson2.LessonActionTask;
import app.lesson2.LessonEditAction;
import app.lesson2.PartLessonFragment;
import app.dictionary.ui.MultiActionClickListener;
import app.model.StringFormatter;
import app.quota.LimitGuard;
import dictation.result.ui.DictationResultBoolAction;
import app.dictation2.DictationManager;
import app.settings.AppUtilsKt;
import app.study.StudyFragment;
import app.book.paths.RunCallbackTask;
import util.AppUtils;
import app.plan.PlanViewHelper;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.ou.zhika.R;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.dictation.running.DictationRunningActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.xiaweizi.marquee.MarqueeTextView;

/** Several two-argument callbacks in one class; {@code which} selects the case. */
public final class DispatchLambda implements p_2 {
    /**
     * Selects the case run by g. Values 0 to 8 each have their own branch, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int which;
    /**
     * Captured context whose runtime type depends on which. For example, it is a DictationManager
     * for cases 1 and 2, a BoardActivity for case 5, or a message String for case 0 and the
     * default branch.
     */
    public final Object first;
    /**
     * Second captured object, also typed per case. In cases 5 and 6 it is the view that should
     * show the line weight icon, and it may be any View there.
     */
    public final Object second;

    /**
     * Arguments arrive as first, which, second, not in field order. Swapping the two objects only
     * fails later, when g casts them.
     */
    public DispatchLambda(Object first, int which, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        // Stays null. Case 3 uses it as the update date when no SoundDbInfo arrives.
        String missing = null;
        // Remains null unless the view in case 5 or 6 is a Button, so the icon step is skipped for
        // other views.
        Button button = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.which) {
            case 0: {
                // Unboxing throws NullPointerException if the success flag is null.
                boolean success = ((Boolean) arg1).booleanValue();
                String message = (String) arg2;
                ActivityAction actionDispatcher = new ActivityAction(success, (String) first, (DataType) second, message);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(actionDispatcher, 3));
                return unit;
            }
            case 1: {
                Boolean success = (Boolean) arg1;
                // getClass() is called only for its null check, so a null flag throws here before
                // any counter changes.
                success.getClass();
                String message = (String) arg2;
                Object guard = LimitGuard.INSTANCE;
                // For VIP users, each result, successful or not, adds one to detectedOneByOneTimes
                // and saves settings before the result is forwarded to second. TaskLambda case 6
                // compares that counter against its one-by-one limit.
                if (StringFormatter.isVip()) {
                    DictationManager dictationManager = (DictationManager) first;
                    int count = dictationManager.detectedOneByOneTimes;
                    int next = count + 1;
                    if (count != next) {
                        dictationManager.detectedOneByOneTimes = next;
                        dictationManager.saveSettings();
                    }
                }
                ((DictationResultBoolAction) second).g(success, message);
                return unit;
            }
            case 2: {
                Boolean success = (Boolean) arg1;
                boolean succeeded = success.booleanValue();
                String message = (String) arg2;
                // Unlike case 1, the scan counter grows only on success and only for non-VIP
                // users. For example, scanDoneTimes 4 becomes 5 and is saved, while failures and
                // VIP results are forwarded without touching it.
                if (succeeded) {
                    Object guard = LimitGuard.INSTANCE;
                    if (!StringFormatter.isVip()) {
                        DictationManager dictationManager = (DictationManager) first;
                        int count = dictationManager.scanDoneTimes;
                        int next = count + 1;
                        if (count != next) {
                            dictationManager.scanDoneTimes = next;
                            dictationManager.saveSettings();
                        }
                    }
                }
                ((DictationResultBoolAction) second).g(success, message);
                return unit;
            }
            case 3: {
                SoundDbInfo soundDbInfo = (SoundDbInfo) arg1;
                String message = (String) arg2;
                int state = OfflineDownloadsActivity.STATE;
                // A null SoundDbInfo clears both sizeInBytes and updateDate on the target instead
                // of leaving the old values in place.
                Integer size = soundDbInfo != null ? soundDbInfo.sizeInBytes : null;
                SoundDbInfo target = (SoundDbInfo) first;
                target.sizeInBytes = size;
                target.updateDate = soundDbInfo != null ? soundDbInfo.updateDate : missing;
                OfflineDownloadsActivity offlineDownloadsActivity = (OfflineDownloadsActivity) second;
                // The activity is notified only after the target fields are updated, so whatever
                // the ActionDispatcher triggers sees the new size and date.
                app.callbacks.ActionDispatcher activityAction = new app.callbacks.ActionDispatcher(11, offlineDownloadsActivity);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(activityAction, 3));
                return unit;
            }
            case 4: {
                boolean success = ((Boolean) arg1).booleanValue();
                String message = (String) arg2;
                int state = OfflineDownloadsActivity.STATE;
                Dialog dialog = ((io.github.rupinderjeet.kprogresshud.d_2) first).a;
                // The progress dialog is dismissed only when it exists and is still showing, so a
                // callback arriving after it was closed leaves it alone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                UiTask uiTask = new UiTask(success, (OfflineDownloadsActivity) second, message, 0);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(uiTask, 3));
                return unit;
            }
            case 5: {
                LineWeight lineWeight = (LineWeight) arg1;
                ((Integer) arg2).getClass();
                // A null weight leaves the view and settings unchanged. The Integer in arg2 is
                // only null-checked by the line above.
                if (lineWeight == null) {
                    int state = BoardActivity.STATE;
                } else {
                    BoardActivity boardActivity = (BoardActivity) first;
                    BoardBinding boardBinding = boardActivity.binding;
                    // The binding must be assigned before this callback runs. Otherwise the Kotlin
                    // helper throws, and the following throw is never reached.
                    if (boardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boardBinding.drawView.setPaintWidthDp(lineWeight.getValue());
                    View view = (View) second;
                    if (view instanceof Button) {
                        button = (Button) view;
                    }
                    if (button != null) {
                        button.setBackground(lineWeight.getIcon());
                    }
                    Object holder = SettingsStore.holder;
                    SettingsStore settingsStore = AppUtilsKt.getConfigHolder();
                    settingsStore.getClass();
                    // Settings are written only when the stored weight differs, so picking the
                    // current weight again causes no save.
                    if (settingsStore.boardLineWeight != lineWeight) {
                        settingsStore.boardLineWeight = lineWeight;
                        settingsStore.save();
                    }
                }
                return unit;
            }
            case 6: {
                LineWeight lineWeight = (LineWeight) arg1;
                ((Integer) arg2).getClass();
                // Same steps as case 5, but for the dictation paint view. Both cases store the
                // choice in the same boardLineWeight setting.
                if (lineWeight == null) {
                    int state = DictationRunningActivity.STATE;
                } else {
                    DictationRunningActivity dictationRunningActivity = (DictationRunningActivity) first;
                    FavIconHolder dictationRunningBinding = dictationRunningActivity.binding;
                    if (dictationRunningBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dictationRunningBinding.paintView.setPaintWidthDp(lineWeight.getValue());
                    View view = (View) second;
                    if (view instanceof Button) {
                        button = (Button) view;
                    }
                    if (button != null) {
                        button.setBackground(lineWeight.getIcon());
                    }
                    Object holder = SettingsStore.holder;
                    SettingsStore settingsStore = AppUtilsKt.getConfigHolder();
                    settingsStore.getClass();
                    if (settingsStore.boardLineWeight != lineWeight) {
                        settingsStore.boardLineWeight = lineWeight;
                        settingsStore.save();
                    }
                }
                return unit;
            }
            case 7: {
                // arg1 is the menu action. 0 opens a confirm dialog titled with the transfer menu
                // string, 1 opens the edit dialog, 2 asks to delete and 3 asks to remove; any
                // other value does nothing. arg2 must be non-null, or the check throws.
                int action = ((Integer) arg1).intValue();
                Intrinsics.checkNotNullParameter((String) arg2, "text");
                PartLessonFragment partLessonFragment = (PartLessonFragment) first;
                LessonItem lessonItem = (LessonItem) second;
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action == 3) {
                                // findLesson maps the captured item to the fragment's lesson. The
                                // dialog's LessonActionTask gets mode 0 here and mode 1 in the
                                // delete branch, and a missing title becomes an empty message.
                                LessonItem lesson = partLessonFragment.findLesson(lessonItem);
                                Intrinsics.checkNotNullParameter(lesson, "lesson");
                                String title = partLessonFragment.p(R.string.isRemove);
                                String lessonTitle = AppUtils.getLessonTitle(lesson);
                                String content = lessonTitle == null ? "" : lessonTitle;
                                String confirm = partLessonFragment.p(R.string.isRemove_message);
                                Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                                AppCompatUtils.showDefaultDialog(title, content, confirm, partLessonFragment.U(), new LessonActionTask(lesson, partLessonFragment, 0), 8);
                            }
                        } else {
                            LessonItem lesson = partLessonFragment.findLesson(lessonItem);
                            Intrinsics.checkNotNullParameter(lesson, "lesson");
                            String title = partLessonFragment.p(R.string.isDelete);
                            String lessonTitle = AppUtils.getLessonTitle(lesson);
                            String content = lessonTitle == null ? "" : lessonTitle;
                            String confirm = partLessonFragment.p(R.string.isDelete_message);
                            Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                            AppCompatUtils.showDefaultDialog(title, content, confirm, partLessonFragment.U(), new LessonActionTask(lesson, partLessonFragment, 1), 8);
                            // The removal event is logged as soon as the dialog is requested.
                            LoggerInit.logEvent("eLessonRemoved");
                        }
                    } else {
                        partLessonFragment.showLessonEditDialog(partLessonFragment.findLesson(lessonItem));
                        LoggerInit.logEvent("eLessonEdited");
                    }
                } else {
                    LessonItem lesson = partLessonFragment.findLesson(lessonItem);
                    Intrinsics.checkNotNullParameter(lesson, "lesson");
                    String title = partLessonFragment.p(R.string.log_transfer_bottom_menu_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Unlike the delete and remove branches, the raw lesson title, possibly null,
                    // is passed as both text arguments.
                    AppCompatUtils.showConfirmDialog(title, AppUtils.getLessonTitle(lesson), AppUtils.getLessonTitle(lesson),
                            partLessonFragment.p(R.string.log_transfer_bottom_menu_cancel), null, null, null, null, 12,
                            true, partLessonFragment.U(), new LessonEditAction(lesson, partLessonFragment, 0), 240);
                }
                return unit;
            }
            case 8: {
                String title = (String) arg1;
                String menuTitle = (String) arg2;
                StudyFragment studyFragment = (StudyFragment) first;
                // getBinding() may return null, in which case checkNotNull throws, so this
                // callback must only run while the view exists.
                StudyBinding studyFragmentBinding = studyFragment.getBinding();
                Intrinsics.checkNotNull(studyFragmentBinding);
                MarqueeTextView marqueeTextView = studyFragmentBinding.marqueeText;
                marqueeTextView.setText(title);
                NoticeLoader noticeLoader = (NoticeLoader) second;
                LinearLayout linearLayout = studyFragmentBinding.infoLayout;
                // The notice shows only when both strings are present and noticeLoader is not yet
                // loaded. For example, a null menuTitle stops the marquee and hides the info
                // layout.
                if (title == null || menuTitle == null || noticeLoader.loaded) {
                    Scroller scroller = marqueeTextView.scroller;
                    if (scroller != null) {
                        marqueeTextView.paused = true;
                        // The scroller is reset to a zero-length scroll at the origin after paused
                        // is set.
                        scroller.startScroll(0, 0, 0, 0, 0);
                    }
                    PlanViewHelper.setGone(linearLayout, true);
                } else {
                    PlanViewHelper.setGone(linearLayout, false);
                    marqueeTextView.pausedX = 0;
                    marqueeTextView.paused = true;
                    marqueeTextView.first = true;
                    marqueeTextView.resumeScroll();
                }
                // Both click listeners are set on every call, whether or not the notice is shown,
                // and capture the current strings and loader.
                marqueeTextView.setOnClickListener(new MultiActionClickListener(title, menuTitle, noticeLoader, studyFragment));
                ClickAction clickAction = new ClickAction(studyFragmentBinding, 14, noticeLoader);
                studyFragmentBinding.actionButton.setOnClickListener(clickAction);
                return unit;
            }
            default: {
                // Any which value outside 0 to 8 lands here. first must be a String and second a
                // ClickListener, or the casts throw.
                boolean success = ((Boolean) arg1).booleanValue();
                String message = (String) arg2;
                ClickListener clickListener = (ClickListener) second;
                UiTask uiTask = new UiTask(success, (String) first, message, clickListener);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(uiTask, 3));
                return unit;
            }
        }
    }
}
