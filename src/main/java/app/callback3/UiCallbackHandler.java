/*
 * Routes one two-argument callback to a behaviour chosen by the kind tag fixed at construction,
 * with target holding the object that behaviour works on, cast to the type its branch expects.
 * Most branches react to a boolean or string result of an earlier operation. Six of them start a
 * dictation session from a list screen, and others show success or failure toasts, close a screen,
 * refresh subscription state, clear the logged-in user or reload book categories. Kind 12 instead
 * searches a character sequence for a delimiter and returns its position, and kind 13 applies a
 * chosen font to a slide view. Every branch except kind 12 returns Unit.
 */
package app.callback3;

import runtime.KeyValuePair;
import runtime.LazyHolder;
import kotlin.Lazy;
import kotlin.Unit;

import app.base.BaseNavFragment;
import app.binding.PgCfgBinding;
import app.booklist.BookListAction;
import app.callback.DispatchLambda;
import app.chapter.SoundDbInfo;
import app.dictation2.DictationManager;
import app.dictionary.CategoryList;
import app.edge.NotificationCenter;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.layout.DialogHost;
import app.bravivo.BraviVo;
import app.pdf.config.PdfPreviewManager;
import app.pdf.enums.FontStyle;
import app.pdf.enums.FontStyleRegistry;
import app.support.MultiPurposeHolder;
import app.nortarel.NortaRelResultTask;
import app.remind.ReminderTimeUpdater;
import app.text.StringSplitter;
import app.util3.AppUtils;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import functions.ActivityCallback;
import functions.ChoiceCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.detail.nortarel.NortaRelActivity;
import com.ou.zhika.root.knownword.KnownWordsActivity;
import com.ou.zhika.root.login.profile.ProfileActivity;
import com.ou.zhika.root.login.sub.ResetPwdFragment;
import com.ou.zhika.root.login.sub.SignUpFragment;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.online.onlinelessons.OnlineTabedLessonListActivity;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.setting.advice.ReclaimActivity;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.ou.zhika.root.setting.member.WxMemberActivity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import java.util.Calendar;
import java.util.NoSuchElementException;

import android.widget.Button;

/**
 * Multi-purpose ChoiceCallback used as lambda target in UI code.
 * Dispatches to different behaviors based on {@code kind} int tag.
 */
public final class UiCallbackHandler implements ChoiceCallback {

    /**
     * Selects the branch in invoke: 0 through 17 each have a case, and any other value, negative
     * included, falls to the book-list default.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch needs, such as a callback, activity,
     * fragment, view or delimiter array, so a target that does not match the kind throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public UiCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 1 handler around the activity callback without keeping the dialog host, since
     * invoke receives the dialog again as its first argument.
     */
    public UiCallbackHandler(ActivityCallback activityCallback, DialogHost dialogHost) {
        this.kind = 1;
        this.target = activityCallback;
    }

    /** A kind 1 handler for any Function1 callback of a MaterialDialog; the dialog is not stored. */
    public UiCallbackHandler(Function1 activityCallback, com.afollestad.materialdialogs.MaterialDialog dialog) {
        this.kind = 1;
        this.target = activityCallback;
    }


    @Override
    public final Object invoke(Object a1, Object a2) {
        String message;
        // Arguments arrive as Objects and are cast per branch; boolean and int arguments are
        // unboxed, so a null in one of those positions throws NullPointerException.
        switch (kind) {
            case 0: {
                SoundDbInfo soundDbInfo = (SoundDbInfo) a1;
                String name = (String) a2;
                DispatchLambda dispatchLambda = (DispatchLambda) target;
                dispatchLambda.invoke(soundDbInfo, name);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 activityCallback = (Function1) target;
                int value = (int) (Integer) a2;
                com.afollestad.materialdialogs.MaterialDialog dialogHost = (com.afollestad.materialdialogs.MaterialDialog) a1;
                // The dialog in a1 is cast, so a wrong type still fails, but the callback receives
                // only the integer from a2.
                activityCallback.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                ReminderTimeUpdater reminderTimeUpdater = (ReminderTimeUpdater) target;
                Calendar value = (Calendar) a2;
                com.afollestad.materialdialogs.MaterialDialog dialogHost = (com.afollestad.materialdialogs.MaterialDialog) a1;
                // HOUR_OF_DAY is the 24-hour field, so a Calendar set to 9:30 pm calls
                // onTimeChanged(21, 30).
                reminderTimeUpdater.onTimeChanged(
                        value.get(Calendar.HOUR_OF_DAY),
                        value.get(Calendar.MINUTE));
                return Unit.INSTANCE;
            }
            case 3: {
                int i = OnlineTabedLessonListActivity.INITIAL_INDEX;
                OnlineTabedLessonListActivity onlineTabedLessonListActivity = (OnlineTabedLessonListActivity) target;
                message = (String) a1;
                boolean retryOnEmpty = (boolean) (Boolean) a2;
                // Nothing happens while the activity reports a pending result. Otherwise the
                // result goes to the lesson manager, the page class is recorded, the popup is
                // hidden if it exists, and dictation starts on this activity.
                if (!onlineTabedLessonListActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    // Kinds 4, 6, 9, 10 and 14 repeat this sequence, differing only in the
                    // activity type, the popup field and, for kind 14, an extra null check on the
                    // message.
                    AppUtils.getLessonManager().handleResult(message, retryOnEmpty);
                    AppUtils.getLessonManager().pageClass = OnlineTabedLessonListActivity.class;
                    MultiPurposeHolder multiPurposeHolder = onlineTabedLessonListActivity.popup;
                    if (multiPurposeHolder != null) {
                        multiPurposeHolder.hide();
                    }
                    // Runs last, so pageClass already names this activity's class and the popup is
                    // already hidden when dictation starts.
                    app.ui.util.AppUtils.startDictationRunning(onlineTabedLessonListActivity);
                }
                break;
            }
            case 4: {
                int i = DayOfWordsActivity.NONE;
                message = (String) a1;
                boolean retryOnEmpty2 = (boolean) (Boolean) a2;
                DayOfWordsActivity dayOfWordsActivity = (DayOfWordsActivity) target;
                // Same guard and order as kind 3, with the dictationSlide holder hidden instead of
                // popup.
                if (!dayOfWordsActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    AppUtils.getLessonManager().handleResult(message, retryOnEmpty2);
                    AppUtils.getLessonManager().pageClass = DayOfWordsActivity.class;
                    MultiPurposeHolder multiPurposeHolder2 = dayOfWordsActivity.dictationSlide;
                    if (multiPurposeHolder2 != null) {
                        multiPurposeHolder2.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(dayOfWordsActivity);
                }
                break;
            }
            case 5: {
                int i = ReclaimActivity.defaultValue2;
                ReclaimActivity reclaimActivity = (ReclaimActivity) target;
                boolean ok2 = (boolean) (Boolean) a1;
                message = (String) a2;
                // On success the send button is re-enabled before the activity finishes; on
                // failure the screen stays open and only a toast is shown.
                if (ok2) {
                    AppHelper.showResToast(2131886115);
                    ((Button) reclaimActivity.getBinding().sendButton).setEnabled(true);
                    reclaimActivity.finishWithTransition();
                } else {
                    // A null message becomes an empty string, so the toast text ends with ": "
                    // rather than the word null.
                    String errorDetail = message != null ? message : "";
                    AppHelper.showToastText(
                            reclaimActivity.getString(2131886114) + ": " + errorDetail,
                            false);
                }
                break;
            }
            case 6: {
                int i = FavoritesActivity.DEFAULT_INDEX;
                FavoritesActivity favoritesActivity = (FavoritesActivity) target;
                message = (String) a1;
                boolean retryOnEmpty3 = (boolean) (Boolean) a2;
                if (!favoritesActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    AppUtils.getLessonManager()
                            .handleResult(message, retryOnEmpty3);
                    AppUtils.getLessonManager().pageClass = FavoritesActivity.class;
                    MultiPurposeHolder multiPurposeHolder3 = favoritesActivity.slideHelper;
                    if (multiPurposeHolder3 != null) {
                        multiPurposeHolder3.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(favoritesActivity);
                }
                break;
            }
            case 7: {
                int i = WxMemberActivity.ZERO;
                WxMemberActivity wxMemberActivity = (WxMemberActivity) target;
                boolean ok = (boolean) (Boolean) a1;
                String errorMessage = (String) a2;
                // Runs before ok is checked, so it happens on both success and failure.
                AppHelper.postInitTask();
                if (ok) {
                    AppHelper.showResToast(2131886707);
                    Object sharedLock2 = SubscriptionInfoManager.sharedHolder;
                    SubscriptionInfoManager subscriptionHolder = AppHelper.getSubscriptionManager();
                    // Subscription info is refreshed only after a successful purchase, and before
                    // the analytics event is logged.
                    subscriptionHolder.refreshSubscriptionInfo(true);
                    AnalyticsEvents.logEvent("memberPurchaseSucceed");
                } else {
                    AppHelper.showToastText(
                            wxMemberActivity.getString(2131886706) + " : " + errorMessage,
                            false);
                }
                break;
            }
            case 8: {
                int i = WxMember2Activity.ZERO;
                WxMember2Activity wxMember2Activity = (WxMember2Activity) target;
                // Same flow as kind 7, with a WxMember2Activity target.
                boolean ok = (boolean) (Boolean) a1;
                String errorMessage = (String) a2;
                AppHelper.postInitTask();
                if (ok) {
                    AppHelper.showResToast(2131886707);
                    Object sharedLock2 = SubscriptionInfoManager.sharedHolder;
                    SubscriptionInfoManager subscriptionHolder = AppHelper.getSubscriptionManager();
                    subscriptionHolder.refreshSubscriptionInfo(true);
                    AnalyticsEvents.logEvent("memberPurchaseSucceed");
                } else {
                    AppHelper.showToastText(
                            wxMember2Activity.getString(2131886706) + " : " + errorMessage,
                            false);
                }
                break;
            }
            case 9: {
                int i = UserLessonListActivity.DEFAULT_MODE;
                UserLessonListActivity userLessonListActivity = (UserLessonListActivity) target;
                message = (String) a1;
                boolean retryOnEmpty4 = (boolean) (Boolean) a2;
                // Same guard and order as kind 3, with slideHolder as the holder that is hidden.
                if (!userLessonListActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    AppUtils.getLessonManager().handleResult(message, retryOnEmpty4);
                    AppUtils.getLessonManager().pageClass = UserLessonListActivity.class;
                    MultiPurposeHolder multiPurposeHolder4 = userLessonListActivity.slideHolder;
                    if (multiPurposeHolder4 != null) {
                        multiPurposeHolder4.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(userLessonListActivity);
                }
                break;
            }
            case 10: {
                int i = BoardActivity.DEFAULT_INDEX;
                BoardActivity boardActivity = (BoardActivity) target;
                message = (String) a1;
                boolean retryOnEmpty5 = (boolean) (Boolean) a2;
                if (!boardActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    // As in the other dictation branches, pageClass is assigned after the result.
                    AppUtils.getLessonManager().handleResult(message, retryOnEmpty5);
                    AppUtils.getLessonManager().pageClass = BoardActivity.class;
                    MultiPurposeHolder multiPurposeHolder5 = boardActivity.dictationSlideHolder;
                    if (multiPurposeHolder5 != null) {
                        multiPurposeHolder5.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(boardActivity);
                }
                break;
            }
            case 11: {
                int i = NortaRelActivity.defaultValue;
                NortaRelActivity nortaRelActivity = (NortaRelActivity) target;
                boolean ok = (boolean) (Boolean) a1;
                String errorMessage = (String) a2;
                // No work is done here directly: ok, the activity and the message go into a
                // NortaRelResultTask, which runOnUiThread runs on the activity's UI thread.
                nortaRelActivity.runOnUiThread(new NortaRelResultTask(ok, nortaRelActivity, errorMessage));
                break;
            }
            case 12: {
                // Finds the next delimiter at or after the start index; yields (index, 1) or null.
                int i = (int) (Integer) a2;
                CharSequence charSequence = (CharSequence) a1;
                NullChecks.checkNotNull(charSequence, "$this$DelimitedRangesSequence");
                char[] delimiters = (char[]) target;
                NullChecks.checkNotNull(charSequence, "<this>");
                search: {
                    // Fast path for one delimiter and a String input, using String.indexOf from
                    // the start index; that call treats a negative start as 0 and returns -1 when
                    // absent. For example ',' in "a,b" from 0 gives 1 and the pair (1, 1).
                    if (delimiters.length == 1 && (charSequence instanceof String)) {
                        int length = delimiters.length;
                        if (length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        if (length != 1) {
                            throw new IllegalArgumentException("Array has more than one element.");
                        }
                        i = ((String) charSequence).indexOf(delimiters[0], i);
                    } else {
                        // General path: a negative start is clamped to 0, and each character from
                        // there up to lastIndex is compared against every delimiter.
                        if (i < 0) {
                            i = 0;
                        }
                        int lastIndex = StringSplitter.lastIndex(charSequence);
                        if (i <= lastIndex) {
                            while (true) {
                                char charAt = charSequence.charAt(i);
                                for (char delimiter : delimiters) {
                                    // A match leaves the labelled block with i still at the
                                    // matching position, skipping the reset to -1. For example
                                    // delimiters {';', ','} in the sequence "ab;c" from 0 stop at
                                    // i = 2.
                                    if (app.util4.AppUtils.equalsIgnoreCaseChar(delimiter, charAt, false)) {
                                        break search;
                                    }
                                }
                                // Stops once the last index has been checked instead of
                                // incrementing past it, so charAt never reads beyond the sequence.
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when the scan finds no delimiter or when the start lies past
                        // lastIndex.
                        i = -1;
                    }
                }
                KeyValuePair found = null;
                // The pair holds the match index and a length of 1; when no delimiter is found
                // this branch returns null instead of Unit.
                if (i >= 0) {
                    found = new KeyValuePair(i, 1);
                }
                return found;
            }
            case 13: {
                int i = PgCfgSlideView.DEFAULT_VALUE;
                PgCfgSlideView pgCfgSlideView = (PgCfgSlideView) target;
                int fontPos = (int) (Integer) a1;
                message = (String) a2;
                // The text argument is only null-checked; the font itself is chosen by fontPos.
                NullChecks.checkNotNull(message, "text");
                // fontPos is used directly as an index into the registry's font list.
                FontStyle font = (FontStyle) FontStyleRegistry.getFonts().get(fontPos);
                PgCfgBinding pgCfgBinding = pgCfgSlideView.binding;
                // binding must be set before this callback runs. If it is null, throwUninitialized
                // raises an error, and the throw null after it ensures the branch cannot continue.
                if (pgCfgBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                pgCfgBinding.fontNameText.setText(font.getPureName());
                PgCfgBinding pgCfgBinding2 = pgCfgSlideView.binding;
                if (pgCfgBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                pgCfgBinding2.fontNameText.setTypeface(font.getTypeSpace());
                BraviVo braviVo = pgCfgSlideView.getCfg();
                // The font is stored on the config before that config is passed on and before
                // dispatchChange, so both see the new font.
                braviVo.textFont = font;
                PdfPreviewManager.companion.getClass();
                com.google.android.material.internal.p_2.h().g(pgCfgSlideView.getCfg());
                pgCfgSlideView.dispatchChange();
                break;
            }
            case 14: {
                int i = KnownWordsActivity.DEFAULT_INDEX;
                KnownWordsActivity knownWordsActivity = (KnownWordsActivity) target;
                message = (String) a1;
                boolean ok3 = (boolean) (Boolean) a2;
                // Unlike the other dictation branches, a null result is rejected here before the
                // pending-result check.
                NullChecks.checkNotNull(message, "result");
                if (!knownWordsActivity.hasPendingResult()) {
                    Object sharedLock2 = DictationManager.sharedLock;
                    AppUtils.getLessonManager().handleResult(message, ok3);
                    AppUtils.getLessonManager().pageClass = KnownWordsActivity.class;
                    MultiPurposeHolder multiPurposeHolder6 = knownWordsActivity.dictationPopup;
                    if (multiPurposeHolder6 != null) {
                        multiPurposeHolder6.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(knownWordsActivity);
                }
                break;
            }
            case 15: {
                int i = ProfileActivity.noneValue;
                ProfileActivity profileActivity = (ProfileActivity) target;
                boolean ok3 = (boolean) (Boolean) a1;
                String errorMessage = (String) a2;
                // On success the five user fields are cleared and saved before the toast, the
                // User_log_off_finished notification and the finish, so observers are notified
                // only after the cleared state is stored.
                if (ok3) {
                    Object sharedLock2 = HwLoginManager.lazy;
                    HwLoginManager instance = android.support.v4.media.session.a_2.H();
                    instance.userId = null;
                    instance.userName = null;
                    instance.loginIdentifier = null;
                    instance.avatar = null;
                    instance.loginType = null;
                    instance.saveUserInfo();
                    AppHelper.showResToast(2131886952);
                    NotificationCenter.instance.notifyObservers(null, "User_log_off_finished");
                    profileActivity.finishWithTransition();
                } else {
                    // The error message follows the resource string directly, with no ": "
                    // separator as in the other branches.
                    AppHelper.showToastText(
                            profileActivity.getString(2131886951) + errorMessage,
                            false);
                }
                break;
            }
            case 16: {
                // Runs before the result is read, so it happens on both outcomes.
                AppHelper.postInitTask();
                ResetPwdFragment resetPwdFragment = (ResetPwdFragment) target;
                boolean success = (boolean) (Boolean) a1;
                message = (String) a2;
                if (success) {
                    // The back stack is popped with argument 2 before the toast, whereas kind 17
                    // shows its toast first and pops with 3.
                    BaseNavFragment.popBackStack(resetPwdFragment, 2);
                    AppHelper.showResToast(2131887008);
                } else {
                    String errorDetail = message != null ? message : "";
                    AppHelper.showToastText(
                            resetPwdFragment.getString(2131887007) + ": " + errorDetail,
                            false);
                }
                break;
            }
            case 17: {
                AppHelper.postInitTask();
                SignUpFragment signUpFragment = (SignUpFragment) target;
                boolean success = (boolean) (Boolean) a1;
                message = (String) a2;
                // On failure the fragment stays, and a null message is shown as an empty detail
                // after ": ".
                if (success) {
                    AppHelper.showResToast(2131887141);
                    BaseNavFragment.popBackStack(signUpFragment, 3);
                } else {
                    String errorDetail = message != null ? message : "";
                    AppHelper.showToastText(
                            signUpFragment.getString(2131887140) + ": " + errorDetail,
                            false);
                    // The form can be sent again once corrected.
                    ((app.binding.SignUpBinding) signUpFragment.binding).submitButton.setEnabled(true);
                }
                break;
            }
            default: {
                // Any kind outside 0 through 17 lands here with a BookListActivity target; on
                // failure nothing is done and the message is not shown.
                int i = BookListActivity.INITIAL_INDEX;
                boolean success = (boolean) (Boolean) a1;
                message = (String) a2;
                if (success) {
                    ((CategoryList) ((Lazy) CategoryList.cachedHolder).getValue()).reload();
                    BookListActivity bookListActivity = (BookListActivity) target;
                    bookListActivity.setupCategoryButtons();
                    android.support.v4.media.session.a_2.t(0.5f, new BookListAction(bookListActivity, 2));
                }
                break;
            }
        }
        // Reached by every branch that breaks; kinds 0, 1, 2 and 12 return earlier.
        return Unit.INSTANCE;
    }
}
