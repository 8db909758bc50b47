/*
 * Builds a dictation settings panel and keeps it in step with the shared lesson manager's
 * settings. The constructor inflates the layout and checks each required child view in turn. It
 * then labels the two segment controls and attaches listeners to the six toggle buttons. It seeds
 * every toggle and segment from the lesson manager, and dims each segment whose governing toggle
 * is off. bind stores the text and decides whether iconSix is shown and preselected. It then calls
 * updateState, which writes a word count into the title, locks iconFive while iconSix is selected,
 * and saves showTip when that toggle changes.
 */
package com.ou.zhika.root.dictation.slide;

import app.binding.SegmentBinding;

import app.dictionary.DictionaryDao;

import callback.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import app.listener.click.ClickDispatcher;

import collections.ArrayUtils;

import app.core2.AppCompatUtils;

import app.dictation2.DictationManager;
import app.dictation2.ScanSpeed;

import handlers.SlideClickListener;

import lesson.LessonManagers;

import app.login.SignInCallback;
import app.dictation.SlideSegmentListener;

import text.TextUtils2;

import app.plan.PlanViewHelper;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.android.customui.button.IconTextButton;
import com.sevenheaven.segmentcontrol.SegmentControl;
import com.umeng.commonsdk.a_2;

import java.util.List;
import java.util.Set;

public final class DictationSlideView extends FrameLayout {
    public static final int DEFAULT_STATE;
    /**
     * Text last given to bind or setStr; null until then, and while it is null updateState leaves
     * the title untouched.
     */
    public String str;
    /**
     * Kept only for its getter; bind decides iconSix's visibility from its parameter, not from
     * this field.
     */
    public boolean tryWordModeIfContainsSpace;
    /**
     * Handler supplied by bind or setOnStartHandler; this class only stores it and hands it back
     * from getOnStartHandler.
     */
    public ChoiceCallback onStartHandler;
    /**
     * Assigned only on the constructor's success path, after every required child view has been
     * found.
     */
    public final SegmentBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Each lookup records its id in missingId before searching, so a null result falls out of the
     * nested ifs with missingId naming exactly the first absent view.
     */
    public DictationSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root, not
        // this FrameLayout, is what later gets cast and bound.
        View rootView = LayoutInflater.from(getContext()).inflate(2131492944, this, false);
        addView(rootView);
        int missingId = 2131296544;
        Button button = (Button) AppUtils.findChildViewById(rootView, 2131296544);
        if (button != null) {
            missingId = 2131296586;
            IconTextButton iconOne = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296586);
            if (iconOne != null) {
                missingId = 2131296587;
                IconTextButton iconTwo = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296587);
                if (iconTwo != null) {
                    missingId = 2131296589;
                    IconTextButton iconThree = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296589);
                    if (iconThree != null) {
                        missingId = 2131296590;
                        IconTextButton iconFour = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296590);
                        if (iconFour != null) {
                            missingId = 2131296598;
                            IconTextButton iconFive = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296598);
                            if (iconFive != null) {
                                missingId = 2131296599;
                                IconTextButton iconSix = (IconTextButton) AppUtils.findChildViewById(rootView, 2131296599);
                                if (iconSix != null) {
                                    missingId = 2131296688;
                                    // Several views are looked up only to prove they exist; their
                                    // references are not kept in the binding.
                                    if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131296688) != null) {
                                        missingId = 2131296850;
                                        if ((TextView) AppUtils.findChildViewById(rootView, 2131296850) != null) {
                                            missingId = 2131296851;
                                            if ((TextView) AppUtils.findChildViewById(rootView, 2131296851) != null) {
                                                missingId = 2131297032;
                                                if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297032) != null) {
                                                    missingId = 2131297033;
                                                    if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297033) != null) {
                                                        missingId = 2131297034;
                                                        if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297034) != null) {
                                                            missingId = 2131297035;
                                                            if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297035) != null) {
                                                                missingId = 2131297044;
                                                                if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131297044) != null) {
                                                                    missingId = 2131297053;
                                                                    if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297053) != null) {
                                                                        missingId = 2131297173;
                                                                        SegmentControl segmentOne = (SegmentControl) AppUtils.findChildViewById(rootView,
                                                                                2131297173);
                                                                        if (segmentOne != null) {
                                                                            missingId = 2131297174;
                                                                            SegmentControl segmentTwo = (SegmentControl) AppUtils.findChildViewById(rootView,
                                                                                    2131297174);
                                                                            if (segmentTwo != null) {
                                                                                // The layout root must be a LinearLayout, or this
                                                                                // cast throws ClassCastException.
                                                                                LinearLayout root = (LinearLayout) rootView;
                                                                                missingId = 2131297460;
                                                                                TextView title = (TextView) AppUtils.findChildViewById(rootView,
                                                                                        2131297460);
                                                                                if (title != null) {
                                                                                    missingId = 2131297480;
                                                                                    if ((RelativeLayout) AppUtils.findChildViewById(rootView, 2131297480)
                                                                                            != null) {
                                                                                        missingId = 2131297481;
                                                                                        if ((LinearLayout) AppUtils.findChildViewById(rootView, 2131297481)
                                                                                                != null) {
                                                                                            // Only this branch ends in return, so reaching the
                                                                                            // code after the nesting always means one lookup
                                                                                            // returned null.
                                                                                            this.binding = new SegmentBinding(root, button, iconOne,
                                                                                                    iconTwo, iconThree, iconFour, iconFive,
                                                                                                    iconSix, segmentOne, segmentTwo, title);
                                                                                            // Three labels, because the selected index here is
                                                                                            // autoPronTimes minus one, giving positions 0, 1 and
                                                                                            // 2 for counts 1 to 3.
                                                                                            segmentOne.setText(a_2.d(2131886347),
                                                                                                    a_2.d(2131886348), a_2.d(2131886349));
                                                                                            // Label order must match scanSpeed.getValue(), which
                                                                                            // is used directly as the selected index below.
                                                                                            segmentTwo.setText(ScanSpeed.Slow.getName(),
                                                                                                    ScanSpeed.Default.getName(),
                                                                                                    ScanSpeed.Fast.getName());
                                                                                            // Each segment gets its own listener carrying both
                                                                                            // this view and that segment, so one listener class
                                                                                            // can serve both controls.
                                                                                            for (SegmentControl segment : (List<SegmentControl>) ArrayUtils.asList(new SegmentControl[]{segmentOne,
                                                                                                    segmentTwo})) {
                                                                                                segment.setOnSegmentControlClickListener(new SlideSegmentListener(this,
                                                                                                        segment));
                                                                                            }
                                                                                            // iconSix gets mode 0 and the other five toggles
                                                                                            // mode 1, so its clicks are handled apart from the
                                                                                            // plain setting toggles.
                                                                                            SlideClickListener listener = new SlideClickListener(this, 0);
                                                                                            iconSix.setListener(listener);
                                                                                            for (IconTextButton it : (List<IconTextButton>) ArrayUtils.asList(new IconTextButton[]{iconTwo,
                                                                                                    iconOne, iconThree, iconFive, iconFour})) {
                                                                                                it.setListener(new SlideClickListener(this, 1));
                                                                                            }
                                                                                            String slideDefActionText = a_2.d(2131886343);
                                                                                            button.setText(slideDefActionText);
                                                                                            button.setOnClickListener(new ClickDispatcher(19, this));
                                                                                            // iconSix always starts deselected; bind later
                                                                                            // decides its visibility and selection from the
                                                                                            // text.
                                                                                            iconSix.setSelected(false);
                                                                                            iconTwo.setSelected(LessonManagers.getLessonManager().autoPron);
                                                                                            iconOne.setSelected(LessonManagers.getLessonManager().autoScroll);
                                                                                            iconThree.setSelected(LessonManagers.getLessonManager().showPinyin);
                                                                                            iconFive.setSelected(LessonManagers.getLessonManager().showTip);
                                                                                            iconFour.setSelected(LessonManagers.getLessonManager().randomOrder);
                                                                                            // Example: autoPronTimes 2 gives index 1, the second
                                                                                            // label. A stored value below 1 would produce a
                                                                                            // negative index, so autoPronTimes is expected to be
                                                                                            // at least 1.
                                                                                            int autoPronIndex = LessonManagers.getLessonManager().autoPronTimes - 1;
                                                                                            segmentOne.setSelectedIndex(autoPronIndex);
                                                                                            int speedIndex = LessonManagers.getLessonManager().scanSpeed.getValue();
                                                                                            segmentTwo.setSelectedIndex(speedIndex);
                                                                                            // segmentOne is usable only while iconTwo (autoPron)
                                                                                            // is on, and segmentTwo only while iconOne
                                                                                            // (autoScroll) is on; half alpha marks the disabled
                                                                                            // one.
                                                                                            segmentOne.setEnabled(iconTwo.isSelected());
                                                                                            segmentTwo.setEnabled(iconOne.isSelected());
                                                                                            segmentOne.setAlpha(iconTwo.isSelected() ? 1.0F : 0.5F);
                                                                                            segmentTwo.setAlpha(iconOne.isSelected() ? 1.0F : 0.5F);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the exception message
        // readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DictationSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Refreshes the title from str and ties iconFive to iconSix, so call it after str or iconSix's
     * selection changes.
     */
    public final void updateState() {
        String str = this.str;
        SegmentBinding binding = this.binding;
        if (str != null) {
            // The word-mode count is used only when iconSix is both visible and selected; a hidden
            // or deselected iconSix falls through to the other string.
            boolean hidden = PlanViewHelper.isHidden(binding.iconSix);
            TextView title = binding.title;
            if (!hidden && binding.iconSix.isSelected()) {
                LessonManagers.getLessonManager();
                // splitWords is called with true in word mode and false otherwise, and only the
                // size of the resulting list goes into the formatted title.
                String text = AppCompatUtils.getAppContext().getString(2131886351,
                        DictationManager.splitWords(str, true).size());
                title.setText(text);
            } else {
                LessonManagers.getLessonManager();
                String text = AppCompatUtils.getAppContext().getString(2131886350,
                        DictationManager.splitWords(str, false).size());
                title.setText(text);
            }
        }

        // While iconSix is selected, iconFive is disabled and drawn at 0.3 alpha.
        binding.iconFive.setEnabled(!binding.iconSix.isSelected());
        View iconFive = binding.iconFive;
        iconFive.setAlpha(iconFive.isEnabled() ? 1.0F : 0.3F);
        // iconFive is deselected while locked, and otherwise follows the stored showTip setting.
        iconFive.setSelected(iconFive.isEnabled() && LessonManagers.getLessonManager().showTip);
        // showTip is written back and saved only when it differs from iconFive's selection.
        // Example: showTip true and iconSix selected leaves iconFive disabled and deselected, so
        // showTip becomes false and is saved. A later call with iconSix off then reads false and
        // leaves iconFive off.
        DictationManager manager = LessonManagers.getLessonManager();
        boolean selected = iconFive.isSelected();
        if (manager.showTip != selected) {
            manager.showTip = selected;
            manager.saveSettings();
        }
    }

    /**
     * Stores all three arguments first, because updateState at the end reads str from the field.
     */
    public final void bind(ChoiceCallback onStartHandler, String text, boolean tryWordModeIfContainsSpace) {
        this.str = text;
        this.tryWordModeIfContainsSpace = tryWordModeIfContainsSpace;
        this.onStartHandler = onStartHandler;

        // Both conditions are needed. Example: "a b" with the flag true shows iconSix, "ab" hides
        // it, and "a b" with the flag false also hides it.
        if (TextUtils2.containsWhitespace(TextUtils2.trim(text)) && tryWordModeIfContainsSpace) {
            PlanViewHelper.setGone(this.binding.iconSix, false);
            LessonManagers.getLessonManager();
            // Words are split in word mode (true), matching the count updateState shows when
            // iconSix is selected.
            List words = DictationManager.splitWords(this.str, true);
            // The dictionary holder is created lazily on first access, and its allWords set may be
            // null.
            Set cacheWords = ((DictionaryDao) ((kotlin.Lazy) DictionaryDao.cachedHolder).getValue()).allWords;
            // Selected only when the cached set exists and contains every split word
            boolean isSameWord;
            // The labelled block gives isSameWord exactly one assignment on each path. With a
            // non-null set, an empty word list yields true.
            allKnown: {
                if (cacheWords != null) {
                    for (Object word : words) {
                        if (!cacheWords.contains(word)) {
                            isSameWord = false;
                            break allKnown;
                        }
                    }
                    isSameWord = true;
                    break allKnown;
                }

                isSameWord = false;
            }

            // Preselects word mode from the dictionary check; updateState then uses that selection
            // for the title and for locking iconFive.
            this.binding.iconSix.setSelected(isSameWord);
        } else {
            // iconSix is hidden and also deselected, so updateState takes the non-word count
            // branch and leaves iconFive enabled.
            PlanViewHelper.setGone(this.binding.iconSix, true);
            this.binding.iconSix.setSelected(false);
        }

        // Runs last, so the title and iconFive reflect the new text and iconSix state in a single
        // pass.
        this.updateState();
    }

    public final ChoiceCallback getOnStartHandler() {
        return onStartHandler;
    }

    public final String getStr() {
        return str;
    }

    public final boolean getTryWordModeIfContainsSpace() {
        return tryWordModeIfContainsSpace;
    }

    public final void setOnStartHandler(ChoiceCallback onStartHandler) {
        this.onStartHandler = onStartHandler;
    }

    /**
     * Only stores the text; the title changes on the next updateState call, not here.
     */
    public final void setStr(String str) {
        this.str = str;
    }

    /**
     * Changing this flag does not re-run bind's visibility check.
     */
    public final void setTryWordModeIfContainsSpace(boolean tryWordModeIfContainsSpace) {
        this.tryWordModeIfContainsSpace = tryWordModeIfContainsSpace;
    }
}
