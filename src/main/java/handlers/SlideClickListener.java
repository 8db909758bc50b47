package handlers;

import android.view.View;

import app.binding.SegmentBinding;
import app.dictation2.DictationManager;
import app.stepper.ViewClickAction;

import com.ou.zhika.root.dictation.slide.DictationSlideView;

/**
 * Toggles of the dictation slide panel. kind 0 is the word-mode toggle (iconSix), which only
 * changes how the text is counted; kind 1 is one of the five option toggles, whose states are
 * stored in the lesson manager's settings and enable the segment each of them owns.
 */
public final class SlideClickListener implements ViewClickAction {
    public final DictationSlideView view;
    public final int kind;

    public SlideClickListener(DictationSlideView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewClick(View clicked) {
        clicked.setSelected(!clicked.isSelected());
        if (kind != 0) {
            SegmentBinding binding = view.binding;
            DictationManager manager = app.util3.AppUtils.getLessonManager();
            manager.autoPron = binding.iconTwo.isSelected();
            manager.autoScroll = binding.iconOne.isSelected();
            manager.showPinyin = binding.iconThree.isSelected();
            manager.showTip = binding.iconFive.isSelected();
            manager.randomOrder = binding.iconFour.isSelected();
            manager.saveSettings();
            binding.segmentOne.setEnabled(binding.iconTwo.isSelected());
            binding.segmentTwo.setEnabled(binding.iconOne.isSelected());
            binding.segmentOne.setAlpha(binding.iconTwo.isSelected() ? 1.0F : 0.5F);
            binding.segmentTwo.setAlpha(binding.iconOne.isSelected() ? 1.0F : 0.5F);
        }
        view.updateState();
    }
}
