package app.dictation;

import app.dictation2.DictationManager;
import app.dictation2.ScanSpeed;

import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.sevenheaven.segmentcontrol.SegmentControl;

import lesson.LessonManagers;

/**
 * A segment of the dictation settings panel: the first sets how many times each word is read out
 * (index 0 is once), the second sets the scan speed (Slow, Default, Fast). The choice is saved at
 * once.
 */
public final class SlideSegmentListener implements SegmentControl.OnSegmentControlClickListener {
    public final DictationSlideView view;
    public final SegmentControl segment;

    public SlideSegmentListener(DictationSlideView view, SegmentControl segment) {
        this.view = view;
        this.segment = segment;
    }

    @Override
    public void onSegmentControlClick(int index) {
        DictationManager manager = LessonManagers.getLessonManager();
        if (segment == view.binding.segmentOne) {
            manager.autoPronTimes = index + 1;
        } else {
            ScanSpeed[] speeds = ScanSpeed.values();
            if (index < 0 || index >= speeds.length) {
                return;
            }
            manager.scanSpeed = speeds[index];
        }
        manager.saveSettings();
    }
}
