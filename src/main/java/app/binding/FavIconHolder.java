/*
 * Holds the running-dictation screen's views as final fields and exposes some views under more
 * than one name. The constructor takes 27 views but fills 33 fields by copying four of its
 * arguments into six alias fields. An alias is assigned from the same argument as its source, so
 * both names always hold the same object: a listener set through one name is the listener seen
 * through the other. getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.button.FavIconButton;
import com.rm.freedrawview.FreeDrawView;

/**
 * View binding of the running-dictation screen (DictationRunningActivity): word card, drawing
 * board, control buttons and the progress/timer texts.
 */
public final class FavIconHolder implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout phraseRow;
    public final RelativeLayout headerLayout;
    public final Button helpButton;
    /** Colour swatch of the pen; also read as colorIndicator. */
    public final Button colorView;
    public final Button colorIndicator;
    /**
     * favButton is the only FavIconButton here; every other button is a plain Button.
     */
    public final FavIconButton favButton;
    public final Button borderToggle;
    public final Button nextText;
    /** Starts and stops the timer; also read as secondaryButton. */
    public final Button timerToggle;
    public final Button secondaryButton;
    public final Button clearButton;
    public final Button prevButton;
    public final Button pauseButton;
    /** Plays the word's reference hint; also read as primaryButton and btnTip. */
    public final Button checkButton;
    public final Button primaryButton;
    public final Button btnTip;
    public final Button playButton;
    public final Button backgroundView;
    /** The writing board; also read as drawingBoard and paintView. */
    public final FreeDrawView drawingView;
    public final FreeDrawView drawingBoard;
    public final FreeDrawView paintView;
    public final RelativeLayout mainContent;
    /**
     * The card container is the library SCardView type and is the only field of that type.
     */
    public final SCardView layoutCard;
    public final TextView wordText;
    public final RelativeLayout normalModeView;
    public final RelativeLayout timerContainer;
    public final RelativeLayout extraRow;
    public final RelativeLayout toolbarLayout;
    public final TextView reminderText;
    public final TextView progressText;
    public final TextView pinyinText;
    public final TextView translationText;

    /**
     * The parameters follow the field order without the aliases. Alias fields have no parameter of
     * their own, so a caller cannot make colorIndicator differ from colorView.
     */
    public FavIconHolder(RelativeLayout root, RelativeLayout phraseRow, RelativeLayout headerLayout, Button helpButton,
                         Button colorView, FavIconButton favButton, Button borderToggle, Button nextText,
                         Button timerToggle, Button clearButton, Button prevButton, Button pauseButton,
                         Button checkButton, Button playButton, Button backgroundView, FreeDrawView drawingView,
                         RelativeLayout mainContent, SCardView layoutCard, TextView wordText,
                         RelativeLayout normalModeView, RelativeLayout timerContainer, RelativeLayout extraRow,
                         RelativeLayout toolbarLayout, TextView reminderText, TextView progressText,
                         TextView pinyinText, TextView translationText) {
        this.root = root;
        this.phraseRow = phraseRow;
        this.headerLayout = headerLayout;
        this.helpButton = helpButton;
        this.colorView = colorView;
        // Each alias copies the constructor argument rather than another field. All fields are
        // final, so a pair can never drift apart after construction.
        this.colorIndicator = colorView;
        this.favButton = favButton;
        this.borderToggle = borderToggle;
        this.nextText = nextText;
        this.timerToggle = timerToggle;
        this.secondaryButton = timerToggle;
        this.clearButton = clearButton;
        this.prevButton = prevButton;
        this.pauseButton = pauseButton;
        this.checkButton = checkButton;
        this.primaryButton = checkButton;
        this.btnTip = checkButton;
        this.playButton = playButton;
        this.backgroundView = backgroundView;
        this.drawingView = drawingView;
        this.drawingBoard = drawingView;
        this.paintView = drawingView;
        this.mainContent = mainContent;
        this.layoutCard = layoutCard;
        this.wordText = wordText;
        this.normalModeView = normalModeView;
        this.timerContainer = timerContainer;
        this.extraRow = extraRow;
        this.toolbarLayout = toolbarLayout;
        this.reminderText = reminderText;
        this.progressText = progressText;
        this.pinyinText = pinyinText;
        this.translationText = translationText;
    }

    @Override
    public View getRoot() {
        // Returns root; phraseRow and the other RelativeLayouts are never the root.
        return this.root;
    }
}
