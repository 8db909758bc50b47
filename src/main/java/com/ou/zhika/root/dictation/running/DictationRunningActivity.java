/*
 * Runs one dictation session screen: it shows the current word from the shared lesson manager,
 * lets the learner draw an answer on a FreeDrawView, queues word sounds and optionally counts down
 * an auto-scroll timer. Most methods share state through AppUtils.getLessonManager(), mainly
 * showingIndex, words, currentQuestion and the per-word drawing slots. onCreate wires the views
 * and paint settings. onStart resets the timer and calls advanceIndex, which moves showingIndex
 * forward and calls showWord to refresh the screen and restore any saved drawing. goToNextWord
 * repeats that step until the last word, then opens DictationResultActivity, and sound-download
 * notifications can queue the current word's sounds again.
 */
package com.ou.zhika.root.dictation.running;

import actions.ActivityAction;
import app.listener.click.ClickDispatcher;

import actions.LayoutAdjuster;

import actions.ListListener;

import app.base.BaseActivity;

import app.binding.FavIconHolder;

import app.callbacks.ActionDispatcher;

import app.view.CircleViewStyle;

import collections.ListUtils;

import common.CommonUtils;
import androidx.viewbinding.ViewBindings;

import app.core2.AppCompatUtils;

import app.dictionary.Entry;

import app.dictation.DispatchRunnable;

import app.dictation4.ObjectFactory;

import favorites.FavoriteUtils;

import app.model.StringFormatter;

import app.handler.DispatchTask;

import app.helper.AnalyticsEvents;

import helper.AppHelper;

import app.cards.CardPanels;

import iteration.RangeIterator;

import app.dictation2.DictationManager;

import dictation.model.Dictation;

import app.edge.NotificationCenter;

import app.pinyin.SoundColumn;

import range.RangeUtils;

import app.settings.AppUtilsKt;

import app.sound.DialogState;

import app.chapter.SoundEntry;

import app.pdf.enums.BorderStyle;

import text.TextUtils2;

import theme.ThemeColor;

import timer.CountdownTimer;

import util.AppUtils;

import app.util3.AppUtils2;

import app.plan.PlanViewHelper;

import com.google.android.material.internal.p_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.CircleGraphView;
import com.ou.android.customui.button.FavIconButton;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.rm.freedrawview.FreeDrawSerializableState;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.ResizeBehaviour;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for a running dictation; binding is usable only once createContentView has run, since
 * every view access goes through it.
 */
public final class DictationRunningActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Holder for all required child views; assigned only in createContentView and dereferenced
     * without null checks everywhere else.
     */
    public FavIconHolder binding;
    /**
     * Sound queue for the current word; cleared on each move to the next word and in onDestroy, so
     * stale sounds never carry over.
     */
    public final DialogState soundPlayer = new DialogState();
    /**
     * Becomes the countdown listener in startTimer; onStart points its target at this activity
     * through a WeakReference.
     */
    public final DispatchTask tickRunnable = new DispatchTask();
    public final CountdownTimer countdownTimer;
    /**
     * Ring view for the auto-scroll countdown, created lazily in onStart only when autoScroll is
     * on, and set to null again in onDestroy.
     */
    public CircleGraphView timerView;
    /**
     * Shows the scan time in seconds; stays null unless onStart created it in auto-scroll mode,
     * which is why showWord checks it first.
     */
    public TextView timeTextView;

    public DictationRunningActivity() {
        // The timer starts stopped and unpaused, with zero remaining and total time, so startTimer
        // must set the durations before any tick is posted.
        CountdownTimer timer = new CountdownTimer();
        timer.running = false;
        timer.paused = false;
        // The same DispatchTask is stored as both the timer's tick and its initial listener;
        // startTimer later swaps the listener for tickRunnable.
        DispatchTask tick = (DispatchTask) (timer.tick = new DispatchTask(4, timer));
        timer.remainingMillis = 0;
        timer.durationMillis = 0;
        timer.listener = tick;
        // A Handler built without a Looper binds to the constructing thread's Looper; the tick is
        // posted and removed through this one handler.
        timer.handler = new Handler();
        countdownTimer = timer;
    }

    // -------------------------------------------------------------------------
    // Sound helpers
    // -------------------------------------------------------------------------

    public static void queueWordSound(DictationRunningActivity activity, String word) {
        // Uses the entry's own index and column values when the word has a character entry with an
        // index; otherwise index 0, the raw word and the Pinyin1 column.
        SoundColumn col = SoundColumn.Pinyin1;
        Entry entry = AppHelper.findCharacterEntry(word);
        Integer idx = entry != null ? entry.idx : null;
        if (entry != null && idx != null) {
            int intValue = idx;
            String columnValue = android.support.v4.media.session.a_2.C(entry, col);
            SoundColumn soundColumn = android.support.v4.media.session.a_2.y(entry, col);
            activity.soundPlayer.enqueue(intValue, columnValue, soundColumn);
            return;
        }
        // Reached when there is no entry or the entry's idx is null, so a word missing from the
        // character data is still queued by its text.
        activity.soundPlayer.enqueue(0, word, col);
    }

    // -------------------------------------------------------------------------
    // BaseActivity overrides
    // -------------------------------------------------------------------------

    @Override
    public final View createContentView() {
        // Inflated with no parent and attachToRoot false, so the view is returned unattached; the
        // same layout id is returned by getLayoutResId.
        View contentView = getLayoutInflater().inflate(2131492943, (ViewGroup) null, false);
        // Holds the id of the view being looked up, so the exception after the block names exactly
        // the first view that was not found.
        int missingId;
        // Each required child view is looked up in turn; the first missing one is reported
        lookup:
        {
            missingId = 2131296343;
            // Some views in this chain are only checked for presence and never stored, yet a
            // missing one still aborts creation just like a stored one.
            RelativeLayout phraseRow = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296343);
            if (phraseRow == null) break lookup;
            missingId = 2131296373;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296373) == null) break lookup;
            missingId = 2131296380;
            RelativeLayout headerLayout = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296380);
            if (headerLayout == null) break lookup;
            missingId = 2131296381;
            if ((SCardView) CommonUtils.findChildViewById(contentView, 2131296381) == null) break lookup;
            missingId = 2131296382;
            if ((LinearLayout) CommonUtils.findChildViewById(contentView, 2131296382) == null) break lookup;
            missingId = 2131296383;
            if ((LinearLayout) CommonUtils.findChildViewById(contentView, 2131296383) == null) break lookup;
            missingId = 2131296433;
            Button helpButton = (Button) CommonUtils.findChildViewById(contentView, 2131296433);
            if (helpButton == null) break lookup;
            missingId = 2131296435;
            Button colorView = (Button) CommonUtils.findChildViewById(contentView, 2131296435);
            if (colorView == null) break lookup;
            missingId = 2131296446;
            FavIconButton favButton = (FavIconButton) CommonUtils.findChildViewById(contentView, 2131296446);
            if (favButton == null) break lookup;
            missingId = 2131296455;
            Button borderToggle = (Button) CommonUtils.findChildViewById(contentView, 2131296455);
            if (borderToggle == null) break lookup;
            missingId = 2131296485;
            Button nextText = (Button) CommonUtils.findChildViewById(contentView, 2131296485);
            if (nextText == null) break lookup;
            missingId = 2131296492;
            Button timerToggle = (Button) CommonUtils.findChildViewById(contentView, 2131296492);
            if (timerToggle == null) break lookup;
            missingId = 2131296496;
            Button clearButton = (Button) CommonUtils.findChildViewById(contentView, 2131296496);
            if (clearButton == null) break lookup;
            missingId = 2131296503;
            Button prevButton = (Button) CommonUtils.findChildViewById(contentView, 2131296503);
            if (prevButton == null) break lookup;
            missingId = 2131296521;
            Button pauseButton = (Button) CommonUtils.findChildViewById(contentView, 2131296521);
            if (pauseButton == null) break lookup;
            missingId = 2131296552;
            Button checkButton = (Button) CommonUtils.findChildViewById(contentView, 2131296552);
            if (checkButton == null) break lookup;
            missingId = 2131296553;
            Button playButton = (Button) CommonUtils.findChildViewById(contentView, 2131296553);
            if (playButton == null) break lookup;
            missingId = 2131296555;
            Button backgroundView = (Button) CommonUtils.findChildViewById(contentView, 2131296555);
            if (backgroundView == null) break lookup;
            missingId = 2131296566;
            FreeDrawView drawingView = (FreeDrawView) CommonUtils.findChildViewById(contentView, 2131296566);
            if (drawingView == null) break lookup;
            missingId = 2131296567;
            RelativeLayout mainContent = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296567);
            if (mainContent == null) break lookup;
            missingId = 2131296621;
            if ((ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131296621) == null) break lookup;
            missingId = 2131296622;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296622) == null) break lookup;
            missingId = 2131296624;
            SCardView layoutCard = (SCardView) CommonUtils.findChildViewById(contentView, 2131296624);
            if (layoutCard == null) break lookup;
            missingId = 2131296625;
            if ((LinearLayout) CommonUtils.findChildViewById(contentView, 2131296625) == null) break lookup;
            missingId = 2131296626;
            if ((ConstraintLayout) CommonUtils.findChildViewById(contentView, 2131296626) == null) break lookup;
            missingId = 2131296639;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296639) == null) break lookup;
            missingId = 2131296853;
            TextView wordText = (TextView) CommonUtils.findChildViewById(contentView, 2131296853);
            if (wordText == null) break lookup;
            missingId = 2131296879;
            if ((LinearLayout) CommonUtils.findChildViewById(contentView, 2131296879) == null) break lookup;
            missingId = 2131296980;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296980) == null) break lookup;
            missingId = 2131296981;
            RelativeLayout normalModeView = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131296981);
            if (normalModeView == null) break lookup;
            missingId = 2131296982;
            if ((LinearLayout) CommonUtils.findChildViewById(contentView, 2131296982) == null) break lookup;
            missingId = 2131297055;
            RelativeLayout timerContainer = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297055);
            if (timerContainer == null) break lookup;
            missingId = 2131297080;
            RelativeLayout extraRow = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297080);
            if (extraRow == null) break lookup;
            missingId = 2131297103;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297103) == null) break lookup;
            missingId = 2131297316;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297316) == null) break lookup;
            missingId = 2131297317;
            if ((RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297317) == null) break lookup;
            missingId = 2131297324;
            RelativeLayout toolbarLayout = (RelativeLayout) CommonUtils.findChildViewById(contentView, 2131297324);
            if (toolbarLayout == null) break lookup;
            missingId = 2131297328;
            if ((Toolbar) CommonUtils.findChildViewById(contentView, 2131297328) == null) break lookup;
            missingId = 2131297349;
            TextView reminderText = (TextView) CommonUtils.findChildViewById(contentView, 2131297349);
            if (reminderText == null) break lookup;
            missingId = 2131297364;
            TextView progressText = (TextView) CommonUtils.findChildViewById(contentView, 2131297364);
            if (progressText == null) break lookup;
            missingId = 2131297411;
            TextView pinyinText = (TextView) CommonUtils.findChildViewById(contentView, 2131297411);
            if (pinyinText == null) break lookup;
            missingId = 2131297459;
            TextView translationText = (TextView) CommonUtils.findChildViewById(contentView, 2131297459);
            if (translationText == null) break lookup;
            missingId = 2131297460;
            if ((TextView) CommonUtils.findChildViewById(contentView, 2131297460) == null) break lookup;

            RelativeLayout root;
            // The inflated root is cast to RelativeLayout and becomes both the binding root and
            // the returned content view.
            binding = new FavIconHolder(root = (RelativeLayout) contentView,
                    phraseRow, headerLayout, helpButton, colorView,
                    favButton, borderToggle, nextText, timerToggle,
                    clearButton, prevButton, pauseButton, checkButton,
                    playButton, backgroundView, drawingView, mainContent,
                    layoutCard, wordText, normalModeView, timerContainer, extraRow,
                    toolbarLayout, reminderText, progressText, pinyinText, translationText);
            return root;
        }
        // Reached only by a break, that is when some required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutResId() {
        // Must stay equal to the layout id inflated in createContentView, or the two would
        // describe different screens.
        return 2131492943;
    }

    @Override
    public final String getActionBarTitle() {
        return com.umeng.commonsdk.a_2.f(getString(2131886341), "\u3000\u3000");
    }

    // -------------------------------------------------------------------------
    // Public / internal helpers
    // -------------------------------------------------------------------------

    /* Queue the current word's sound as many times as auto-pronunciation asks for */
    public final void queueCurrentSounds() {
        // Runs only when auto-pronunciation is on and a current question exists; otherwise nothing
        // is queued and no hint is added.
        DialogState soundState = soundPlayer;
        if (AppUtils.getLessonManager().autoPron) {
            String word = AppUtils.getLessonManager().currentQuestion;
            if (word != null) {
                queueWordSound(this, word);
                // The first play comes from queueWordSound, and this exclusive range adds
                // autoPronTimes - 1 more; with autoPronTimes 3 the range yields 0 and 1, for three
                // plays in all.
                Iterator iterator = RangeUtils.createExclusiveRange(0, AppUtils.getLessonManager().autoPronTimes - 1).iterator();
                while (iterator.hasNext()) {
                    ((RangeIterator) iterator).nextInt();
                    // Repeats the entry lookup of queueWordSound but queues through enqueueSound,
                    // falling back to enqueueDefault with index 0 when no indexed entry exists.
                    SoundColumn col = SoundColumn.Pinyin1;
                    Entry entry = AppHelper.findCharacterEntry(word);
                    Integer idx = entry != null ? entry.idx : null;
                    if (entry != null && idx != null) {
                        int intValue = idx;
                        String columnValue = android.support.v4.media.session.a_2.C(entry, col);
                        SoundColumn soundColumn = android.support.v4.media.session.a_2.y(entry, col);
                        soundState.enqueueSound(intValue, columnValue, soundColumn);
                        continue;
                    }
                    DialogState.enqueueDefault(soundState, 0, word);
                }
                // After the word's own sounds, the reference sound from the dictation item is
                // queued too.
                showWordHint(word);
            }
        }
    }

    /* Advance to the next word after an optional delay */
    public final void goToNextWord(float delay) {
        // Pending sounds of the current word are dropped before any move, so they cannot play over
        // the next word.
        soundPlayer.clear();
        // With 10 words and showingIndex 8 the check passes and the index moves to 9; at index 9
        // it fails and the session ends instead.
        if (AppUtils.getLessonManager().showingIndex < AppUtils.getLessonManager().words.size() - 1) {
            advanceIndex();
            // The delay given by the caller is passed along with ActivityAction(this, 1);
            // advanceIndex has already updated the screen by this point.
            android.support.v4.media.session.a_2.t(delay, new ActivityAction(this, 1));
            return;
        }
        // When hasPendingResult returns true the result screen is not started from here.
        if (hasPendingResult()) return;
        startActivity(new Intent(this, DictationResultActivity.class));
    }

    /* Save a snapshot of the current drawing to DictationManager */
    public final void saveDrawing() {
        FavIconHolder binding = this.binding;
        FreeDrawView drawingView = binding.drawingView;
        // The count includes a stroke still being drawn. Zero means nothing has been drawn, and
        // the slot for this word is set to null so an older bitmap for it is replaced.
        if (drawingView.getPathCount(true) == 0) {
            AppUtils.getLessonManager().setBitmap(null, AppUtils.getLessonManager().showingIndex);
            return;
        }

        DictationManager manager = AppUtils.getLessonManager();
        // The snapshot is taken of the container with the same id as binding.mainContent, not of
        // the FreeDrawView alone, so the image covers the whole container.
        View drawingContainer = findViewById(2131296567);
        getApplicationContext();
        Bitmap freedrawViewBitmap = AppCompatUtils.createImageFromView(drawingContainer);
        // The bitmap goes into the slot of the word now showing, so saveDrawing must run before
        // showingIndex changes.
        manager.setBitmap(freedrawViewBitmap, AppUtils.getLessonManager().showingIndex);
    }

    /* Queue the reference sound for a word */
    public final void showWordHint(String word) {
        // Nothing is queued when the word has no dictation item, the item has no index, or it has
        // no reference word.
        Dictation itemToHint = AppUtils.findDictationItem(word);
        if (itemToHint != null) {
            Number index = itemToHint.index;
            if (index != null) {
                int intValue = index.intValue();
                String sound = itemToHint.refWord;
                if (sound != null) {
                    DialogState.enqueueDefault(soundPlayer, intValue, sound);
                }
            }
        }
    }

    /* Save current drawing state to DictationManager */
    public final void saveDrawingState() {
        // The index is read once up front so the empty and non-empty paths write to the same slot.
        int index = AppUtils.getLessonManager().showingIndex;

        FavIconHolder binding = this.binding;
        FreeDrawView drawingView = binding.drawingView;
        // Counting with true includes a stroke still in progress; an empty canvas stores null so a
        // previous drawing for this word does not come back in showWord.
        if (drawingView.getPathCount(true) == 0) {
            AppUtils.getLessonManager().setDrawing(index, null);
            return;
        }

        FavIconHolder binding2 = this.binding;
        // This serializable state is what showWord later reads from manager.drawings and passes to
        // restoreStateFromSerializable.
        FreeDrawSerializableState serializableState = binding2.drawingView.getCurrentViewStateAsSerializable();
        AppUtils.getLessonManager().setDrawing(index, serializableState);
    }

    /* Update UI to show the current word and its details */
    public final void showWord(String word) {

        FavIconHolder binding = this.binding;

        // showingIndex is zero-based, so index 2 of 10 words reads 3/10.
        String progressText = (AppUtils.getLessonManager().showingIndex + 1) + "/" + AppUtils.getLessonManager().words.size();
        binding.progressText.setText(progressText);
        binding.wordText.setText(word);
        Entry characterEntry = AppHelper.findCharacterEntry(word);
        String pinyin = null;
        if (characterEntry != null) {
            // pinyin stays null for words without a character entry, and setText(null) then leaves
            // the pinyin view empty.
            pinyin = characterEntry.pinyin1;
        }
        binding.pinyinText.setText(pinyin);

        TextView textView = this.timeTextView;
        if (textView != null) {
            // Shows the scan time as configured, in the same unit startTimer multiplies by 1000 to
            // get milliseconds.
            textView.setText(String.valueOf(AppUtils.getLessonManager().scanSpeed.getTime()));
        }

        // Adjust the card layout once it has been laid out
        LayoutAdjuster adjuster = null;
        FavIconHolder binding2 = this.binding;

        // The adjuster is built only when the card, the extra row and the main content all have
        // ConstraintLayout params; if any one does not, no adjustment is posted.
        ViewGroup.LayoutParams layoutParams = binding2.layoutCard.getLayoutParams();
        ConstraintLayout.LayoutParams layoutCardParams = null;
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            layoutCardParams = (ConstraintLayout.LayoutParams) layoutParams;
        }

        ConstraintLayout.LayoutParams layoutAfterProgressParams = null;
        if (layoutCardParams != null) {
            ViewGroup.LayoutParams layoutParams2 = binding2.extraRow.getLayoutParams();
            if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                layoutAfterProgressParams = (ConstraintLayout.LayoutParams) layoutParams2;
            }

            ConstraintLayout.LayoutParams mainContentParams = null;
            if (layoutAfterProgressParams != null) {
                ViewGroup.LayoutParams layoutParams3 = binding2.mainContent.getLayoutParams();
                if (layoutParams3 instanceof ConstraintLayout.LayoutParams) {
                    mainContentParams = (ConstraintLayout.LayoutParams) layoutParams3;
                }

                if (mainContentParams != null) {
                    adjuster = new LayoutAdjuster(binding2, layoutCardParams, layoutAfterProgressParams, mainContentParams);
                }
            }
        }

        if (adjuster != null) {
            // Posting to the view delays the work until after the current UI pass, so sizes from
            // the new word's layout are available.
            binding2.layoutCard.post(adjuster);
        }

        // Translation tip
        Dictation tip = AppUtils.findDictationItem(word);
        String translationText = null;
        // A word without a dictation item gets null, which clears the translation view.
        if (tip != null) translationText = AppUtils2.formatTranslation(tip, "\u301c");
        binding.translationText.setText(translationText);

        // Page navigation
        boolean showPrevButton = false;
        // Previous is disabled on the first word, when showingIndex is 0.
        if (AppUtils.getLessonManager().showingIndex > 0) showPrevButton = true;
        binding.prevButton.setEnabled(showPrevButton);

        // The last word gets a different next label, matching goToNextWord, which opens the result
        // screen there instead of advancing.
        if (AppUtils.getLessonManager().showingIndex < AppUtils.getLessonManager().words.size() - 1) {
            binding.nextText.setText(getString(2131886339));
        } else {
            binding.nextText.setText(getString(2131886338));
        }

        // Preload sounds of single characters starting at the current word
        DictationManager manager = AppUtils.getLessonManager();
        int count = manager.words.size();
        int start = manager.showingIndex;
        // The exclusive range covers the current and the next index; at index 4 of 5 words it
        // yields 4 and 5, and 5 is skipped by the bounds check.
        Iterator wordIterator = RangeUtils.createExclusiveRange(start, start + 2).iterator();

        while (wordIterator.hasNext()) {
            int idx = ((RangeIterator) wordIterator).nextInt();
            if (idx < 0 || idx >= count) continue;
            // Single characters are trimmed before the length test, so a character with
            // surrounding spaces still counts as length 1.
            String wordToPreload = TextUtils2.trim((String) AppUtils.getLessonManager().words.get(idx));
            if (wordToPreload.length() == 1) android.support.v4.media.session.a_2.S(wordToPreload, true);
        }

        // Preload sounds of phrases starting at the current word
        DictationManager manager2 = AppUtils.getLessonManager();
        int count2 = manager2.words.size();
        int start2 = manager2.showingIndex;
        Iterator phraseIterator = RangeUtils.createExclusiveRange(start2, start2 + 2).iterator();
        while (phraseIterator.hasNext()) {
            int i = ((RangeIterator) phraseIterator).nextInt();
            if (i < 0 || i >= count2) continue;
            // This loop tests the length of the stored word without trimming.
            String wordToPlay = (String) AppUtils.getLessonManager().words.get(i);
            if (wordToPlay.length() > 1) android.support.v4.media.session.a_2.S(wordToPlay, true);
        }

        // Preload reference sounds of single characters without a pinyin entry
        DictationManager manager3 = AppUtils.getLessonManager();
        int count3 = manager3.words.size();
        int start3 = manager3.showingIndex;
        Iterator singleWordIterator = RangeUtils.createExclusiveRange(start3, start3 + 2).iterator();
        while (singleWordIterator.hasNext()) {
            int i2 = ((RangeIterator) singleWordIterator).nextInt();
            if (i2 >= 0 && i2 < count3) {
                String wordToPlay2 = (String) AppUtils.getLessonManager().words.get(i2);

                // Only single characters with no pinyin entry take this path; their reference word
                // is passed on instead of the character.
                if (wordToPlay2.length() == 1) {
                    Dictation singleWordTip = AppUtils.findDictationItem(wordToPlay2);
                    if ((singleWordTip != null ? AppHelper.findPinyinEntry(singleWordTip) : null) == null) {
                        Dictation refTip = AppUtils.findDictationItem(wordToPlay2);
                        if (refTip != null) {
                            String refWord = refTip.refWord;
                            if (refWord != null) {
                                android.support.v4.media.session.a_2.L(refWord, true, true);
                            }
                        }
                    }
                }
            }
        }

        boolean checkEnabled;
        Dictation tip2 = AppUtils.findDictationItem(word);
        // A word with a pinyin entry always enables the check button; otherwise it needs a
        // dictation item with a reference word, and the boolean from a_2.L decides.
        if ((tip2 != null ? AppHelper.findPinyinEntry(tip2) : null) == null) {
            Dictation tip3 = AppUtils.findDictationItem(word);
            if (tip3 != null) {
                String tipText = tip3.refWord;
                checkEnabled = tipText != null && android.support.v4.media.session.a_2.L(tipText, false, false);
            } else {
                checkEnabled = false;
            }
        } else {
            checkEnabled = true;
        }

        binding.checkButton.setEnabled(checkEnabled);
        // The alpha follows the enabled state just set: fully opaque when enabled, half
        // transparent when disabled.
        binding.checkButton.setAlpha(binding.checkButton.isEnabled() ? 1.0f : 0.5f);

        android.support.v4.media.session.a_2.t(1.0f, new ActivityAction(this, 2));

        // Reset and load the drawing for this word
        FreeDrawView canvas = binding.drawingView;
        // The canvas and its undo history are cleared first, so strokes from the previous word
        // never show on this one.
        canvas.clearDrawAndHistory();
        DictationManager manager4 = AppUtils.getLessonManager();

        int wordIndex = AppUtils.getLessonManager().showingIndex;
        FreeDrawSerializableState savedDrawing;

        // A negative index or one past the end of the drawings list yields no saved drawing,
        // leaving the canvas blank.
        if (wordIndex >= 0) {
            ArrayList drawings = manager4.drawings;
            if (wordIndex < drawings.size()) {
                savedDrawing = (FreeDrawSerializableState) drawings.get(wordIndex);
            } else {
                savedDrawing = null;
            }
        } else {
            savedDrawing = null;
        }

        if (savedDrawing != null) {
            canvas.restoreStateFromSerializable(savedDrawing);
        }

        FavIconHolder binding3 = this.binding;
        FavIconButton favButton = binding3.favButton;
        Integer favoriteLevel = FavoriteUtils.getFavoriteLevel(word);
        // The favorite style comes from the word's stored favorite level, and the button is made
        // visible for every word.
        favButton.setStyle(p_2.i(favoriteLevel));
        favButton.setTint(ThemeColor.White);
        PlanViewHelper.setGone(favButton, false);
        // The normal-mode panel is hidden unless auto-scroll is on.
        PlanViewHelper.setGone(binding3.normalModeView, !AppUtils.getLessonManager().autoScroll);

        // Single characters show the extra row and check button; phrases show the phrase row and
        // hide the check button. wordText is hidden either way.
        if (word.length() == 1) {
            PlanViewHelper.setGone(binding3.extraRow, false);
            PlanViewHelper.setGone(binding3.checkButton, false);
            PlanViewHelper.setGone(binding3.wordText, true);
            PlanViewHelper.setGone(binding3.phraseRow, true);
        } else {
            PlanViewHelper.setGone(binding3.extraRow, true);
            PlanViewHelper.setGone(binding3.checkButton, true);
            PlanViewHelper.setGone(binding3.wordText, true);
            PlanViewHelper.setGone(binding3.phraseRow, false);
        }
        AnalyticsEvents.logEvent("dictationRunningShowWord");
        if (word.length() > 1) {
            AnalyticsEvents.logEvent("dictationRunningShowForPhrase");
        }
        FavIconHolder binding4 = this.binding;

        String appDataStringByKey = CommonUtils.getCommonPref(AppCompatUtils.getAppContext(), "Dictation_ShowedBtnTipIsClicked01");

        boolean hasUserClickedCheckTip = false;

        // A missing preference or any value other than true parses as false, so the check-button
        // step below runs until the flag is stored as true.
        boolean cached = appDataStringByKey != null && Boolean.parseBoolean(appDataStringByKey);
        if (cached) hasUserClickedCheckTip = true;

        // Needs both an enabled check button and no stored click, so words that disabled the
        // button above never trigger it.
        if (binding4.checkButton.isEnabled() && !hasUserClickedCheckTip) {
            android.support.v4.media.session.a_2.t(0.5f, new ActionDispatcher(15, binding4));
        }
    }

    /* Move to the next word in the list */
    public final void advanceIndex() {
        DictationManager manager = AppUtils.getLessonManager();
        // The index is incremented before validation; from -1 this lands on 0, the first word.
        int nextIndex = manager.showingIndex + 1;
        manager.showingIndex = nextIndex;
        String nextWord;
        found:
        {
            if (nextIndex >= 0) {
                ArrayList words = manager.words;
                if (nextIndex < words.size()) {
                    // currentQuestion is updated together with the index, and the sound and
                    // notification code relies on it for the current word.
                    nextWord = (String) words.get(manager.showingIndex);
                    manager.currentQuestion = nextWord;
                    break found;
                }
            }
            String message = com.umeng.commonsdk.a_2.e(manager.showingIndex,
                    "DictationManager >> nextText]-- _showingIndex:%@ outOfBound!!!: ");
            System.out.print(message);
            // Out of range, the increment is undone and nothing is shown; with 3 words at index 2
            // it tries 3, then goes back to 2.
            manager.showingIndex--;
            nextWord = null;
        }
        if (nextWord != null) showWord(nextWord);
    }

    /* Start the countdown timer for auto-scrolling */
    public final void startTimer() {
        // scanSpeed time is scaled by 1000 into milliseconds; a time of 5 gives 5000 for both
        // remaining and total.
        int initialTimeMS = AppUtils.getLessonManager().scanSpeed.getTime() * 1000;

        CountdownTimer timer = this.countdownTimer;
        timer.remainingMillis = initialTimeMS;
        timer.durationMillis = initialTimeMS;

        // With a zero time both fields are reset to 0 and no tick is posted, so the timer stays
        // stopped.
        if (initialTimeMS == 0) return;
        timer.listener = this.tickRunnable;
        // running is set before the first tick is posted 100 ms later, so the tick sees a running
        // timer.
        timer.running = true;
        ((Handler) timer.handler).postDelayed((DispatchTask) timer.tick, 100);
        timer.paused = false;
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public final void onNotified(Object data, String notificationKey) {
        super.onNotified(data, notificationKey);
        // Only the sound-loaded key is handled; other notifications go only to the base
        // implementation.
        if (notificationKey.equals("SoundManager.SoundDownloader.soundLoaded")) {
            Map userInfo = data instanceof Map ? (Map) data : null;
            Object soundEntryObj = userInfo != null ? userInfo.get("SoundKey") : null;
            // The payload must be a Map whose SoundKey value is a SoundEntry; any other shape is
            // ignored.
            SoundEntry entry = soundEntryObj instanceof SoundEntry ? (SoundEntry) soundEntryObj : null;
            if (entry != null) {
                String word = AppUtils.getLessonManager().currentQuestion;
                if (word != null) {
                    Entry charEntry = AppHelper.findCharacterEntry(word);
                    // A loaded sound counts as the word's when its title equals the word's pinyin1
                    // or the word itself; Objects.equals treats two nulls as equal.
                    boolean likelyTheWordSound = Objects.equals(charEntry != null ? charEntry.pinyin1 : null, entry.title)
                            || Objects.equals(entry.title, word);
                    if (likelyTheWordSound && AppUtils.getLessonManager().autoPron) {
                        // queueCurrentSounds checks autoPron again itself, so this outer check
                        // only avoids the extra call.
                        queueCurrentSounds();
                    }

                    String title = entry.title;
                    Dictation wordTip = AppUtils.findDictationItem(word);
                    if (Objects.equals(title, wordTip != null ? wordTip.refWord : null)) {
                        // runOnUiThread runs the action at once on the main thread, or posts it
                        // there otherwise, so any view work in it is on the UI thread.
                        runOnUiThread(new DispatchRunnable(26, this));
                    }

                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read right after super.onCreate, so it must already be set by then;
        // createContentView is the only place here that assigns it.
        FavIconHolder binding = this.binding;
        PlanViewHelper.setGone(binding.wordText, true);
        CardPanels.applyPanelStyle(binding.extraRow);
        View borderToggle = binding.borderToggle;
        // The border toggle is hidden when the card frame setting is None.
        PlanViewHelper.setGone(borderToggle, AppUtilsKt.getSettingsStore().cardFrame == BorderStyle.None);

        Drawable background = AppUtilsKt.getSettingsStore().boardLineWeight.getIcon();
        binding.backgroundView.setBackground(background);

        int currentBgColor = AppUtilsKt.getSettingsStore().boardLineColor;
        // The color button gets its background from the line color here, before it is read back
        // below as the paint color.
        binding.colorView.setBackgroundColor(currentBgColor);

        binding.playButton.setOnClickListener(new ListListener(this, 6));
        binding.pauseButton.setOnClickListener(new ListListener(this, 8));
        binding.helpButton.setOnClickListener(new ListListener(this, 9));
        binding.colorView.setOnClickListener(new ListListener(this, 10));
        binding.backgroundView.setOnClickListener(new ListListener(this, 0));
        binding.borderToggle.setOnClickListener(new ListListener(this, 1));
        binding.prevButton.setOnClickListener(new ListListener(this, 2));
        binding.timerToggle.setOnClickListener(new ListListener(this, 3));
        binding.nextText.setOnClickListener(new ListListener(this, 4));
        binding.clearButton.setOnClickListener(new ListListener(this, 5));
        binding.checkButton.setOnClickListener(new ListListener(this, 7));

        binding.reminderText.setText(StringFormatter.formatLabel("\uD83D\uDD14", getString(2131886342), "\uD83D\uDDD2\u270D\uFE0F"));
        binding.favButton.setOnClickListener(new ClickDispatcher(17, binding));

        FavIconHolder binding3 = this.binding;

        // The paint color is read back from the color button's background; when that yields null,
        // the constant fallback is used.
        Integer bgColor = AppUtilsKt.getBackgroundColor(binding3.colorView);
        int color = bgColor != null ? bgColor.intValue() : 2131034162;

        FreeDrawView drawingView = binding3.drawingView;
        drawingView.setPaintColor(color);
        drawingView.setPaintWidthDp(AppUtilsKt.getSettingsStore().boardLineWeight.getValue());
        // Alpha 255 makes strokes fully opaque, whatever alpha the color value has.
        drawingView.setPaintAlpha(255);
        // CROP is the ResizeBehaviour applied to the drawing when the view's size changes.
        drawingView.setResizeBehaviour(ResizeBehaviour.CROP);

        // Registered after the view setup, so onNotified can reach binding and the lesson manager
        // as soon as a sound finishes loading.
        NotificationCenter.defaultCenter.addObserver("SoundManager.SoundDownloader.soundLoaded", this);

        AnalyticsEvents.logEvent("dictationRunningStart");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back pauses the countdown: paused is set only if it was running, then pending ticks
            // are removed and running is cleared.
            CountdownTimer timer = countdownTimer;
            if (timer.running) {
                timer.paused = true;
            }
            ((Handler) timer.handler).removeCallbacks((DispatchTask) timer.tick);
            timer.running = false;

            String title = getString(2131886336);
            String message = getString(2131886337);

            String positiveButtonText = getString(2131886335);

            // The dialog gets three callbacks, two ActivityActions and an ObjectFactory, and how
            // the session goes on depends on which one the user's choice triggers.
            AppCompatUtils.showDialogWithCallbacks(
                    title,
                    null,
                    message,
                    positiveButtonText,
                    this,
                    new ActivityAction(this, 0),
                    new ObjectFactory(26),
                    new ActivityAction(this, 3));
            // Returning true consumes the back key, so the default handling in super is skipped
            // while the dialog is shown.
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        timeTextView = null;
        // Pending ticks are removed only when the timer is running; a stopped timer has none of
        // its own posted.
        CountdownTimer timer = countdownTimer;
        if (timer.running) {
            ((Handler) timer.handler).removeCallbacks((DispatchTask) timer.tick);
            timer.running = false;
            timer.paused = false;
        }
        timerView = null;
        // Queued sounds are cleared before super.onDestroy.
        soundPlayer.clear();
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The index is written before prevQuestion runs, so the bundle holds the index of the word
        // on screen.
        outState.putInt("SAVED_KEY_RUNNING_INDEX", AppUtils.getLessonManager().showingIndex);
        super.onSaveInstanceState(outState);
        AppUtils.getLessonManager().prevQuestion();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start stops any running countdown first and clears paused, so returning to the
        // screen never leaves a stale tick posted.
        CountdownTimer timer = this.countdownTimer;
        ((Handler) timer.handler).removeCallbacks((DispatchTask) timer.tick);
        timer.running = false;
        timer.paused = false;

        if (AppUtils.getLessonManager().autoScroll) {
            // 36 dp is converted to pixels by the display density; at density 3 both sides become
            // 108 px.
            float desiredDp = 36;
            int vWidth = (int) (com.umeng.commonsdk.a_2.c().density * desiredDp);
            int vHeight = (int) (desiredDp * com.umeng.commonsdk.a_2.c().density);

            // The ring is built only once; later starts reuse it until onDestroy sets it to null.
            if (this.timerView == null) {
                CircleGraphView customProgressBar = new CircleGraphView(this);
                customProgressBar.bgColorResId = 2131034194;
                customProgressBar.ring3DColorResId = 2131034193;
                customProgressBar.ringWidth = 40.0F;
                customProgressBar.ring3DWidth = 8.0F;
                customProgressBar.bgColorShow = true;
                customProgressBar.circleViewStyle = CircleViewStyle.CircleViewStylePan;
                customProgressBar.initView();
                customProgressBar.setBgColorShow(true);
                customProgressBar.setCircleViewStyle(CircleViewStyle.CircleViewStyleRing);

                // The ring width is 3 dp in pixels, 9 px at density 3.
                int vRingWidth = (int) (3 * com.umeng.commonsdk.a_2.c().density);
                customProgressBar.setRingWidth(vRingWidth);
                int currentBgColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034327);
                customProgressBar.setBgColor(currentBgColor);
                // The ring's total count is the scan time in milliseconds, the same value
                // startTimer uses for the duration.
                customProgressBar.setAllCount(AppUtils.getLessonManager().scanSpeed.getTime() * 1000);
                int circleColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034328);
                customProgressBar.addPart("Timer_Running_Part", 0, circleColor);
                int currentBgColor2 = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034332);
                customProgressBar.setBackgroundColor(currentBgColor2);
                this.timerView = customProgressBar;

                FavIconHolder binding4 = this.binding;
                binding4.timerContainer.addView(customProgressBar, vWidth, vHeight);
            }

            // Gravity 17 centers the text both ways, and unit 2 sets the size in scaled pixels.
            if (this.timeTextView == null) {
                TextView view = new TextView(this);
                view.setGravity(17);
                view.setTextSize(2, 16.0F);
                view.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034171));
                int currentBgColor3 = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034332);
                view.setBackgroundColor(currentBgColor3);
                this.timeTextView = view;
                new RelativeLayout.LayoutParams(vWidth, vHeight);
            }

            FavIconHolder binding5 = this.binding;
            PlanViewHelper.setGone(binding5.normalModeView, true);
            // ActivityAction(this, 4) is handed over with 0.5, the same pattern showWord uses with
            // other action codes.
            android.support.v4.media.session.a_2.t(0.5f, new ActivityAction(this, 4));

            DispatchTask dispatchTask = this.tickRunnable;
            // A WeakReference lets the tick reach this activity without keeping it alive after it
            // is destroyed.
            dispatchTask.target = new WeakReference<>(this);
            FavIconHolder binding6 = this.binding;
            PlanViewHelper.setInvisible(binding6.timerToggle, false);
            PlanViewHelper.setGone(binding6.normalModeView, false);
            AnalyticsEvents.logEvent("dictationRunningStartWithTimer");
        } else {
            FavIconHolder binding7 = this.binding;
            // Without auto-scroll the timer toggle stays invisible and the normal-mode panel is
            // gone.
            PlanViewHelper.setInvisible(binding7.timerToggle, true);
            PlanViewHelper.setGone(binding7.normalModeView, true);
        }

        FavIconHolder binding8 = this.binding;
        // Invisible rather than gone, so pinyin and translation keep their space in the layout
        // when the settings hide them.
        PlanViewHelper.setInvisible(binding8.pinyinText, !AppUtils.getLessonManager().showPinyin);
        PlanViewHelper.setInvisible(binding8.clearButton, false);
        PlanViewHelper.setInvisible(binding8.translationText, !AppUtils.getLessonManager().showTip);

        // advanceIndex moves the index on by one and shows the resulting word, so the screen is
        // filled only after the visibility settings above are applied.
        advanceIndex();

        AnalyticsEvents.logEvent("dictationRunningStart");
        int singleWord = 0;

        // singleWord keeps 0 when no last word is returned, so the phrase event fires only when
        // the list's last word has more than one character.
        String lastWord = (String) ListUtils.lastElement(AppUtils.getLessonManager().words);
        if (lastWord != null) {
            singleWord = lastWord.length();
        }
        if (singleWord > 1) {
            AnalyticsEvents.logEvent("dictationRunningStartForPhrase");
        }
    }

    public static final int defaultFlag = 0;

    public static final int STATE = 0;
}
