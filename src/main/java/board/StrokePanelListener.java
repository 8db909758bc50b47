package board;

import app.popup.PopupListener;
import app.support.MultiPurposeHolder;

import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.strokerslide.StrokeSlideView;

/**
 * Told when the writing board's stroke-order panel closes: the stroke animation is stopped and
 * released so it does not keep playing behind the board.
 */
public final class StrokePanelListener implements PopupListener {
    public final BoardActivity activity;

    public StrokePanelListener(BoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupDismissed(MultiPurposeHolder popup) {
        StrokeSlideView strokeSlideView = activity.strokeSlideView;
        if (strokeSlideView != null) {
            strokeSlideView.release();
        }
    }
}
