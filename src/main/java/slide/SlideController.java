package slide;

import app.support.MultiPurposeHolder;

/**
 * Told when a slide overlay is shown.
 */
public interface SlideController {
    void onShow(MultiPurposeHolder holder);
}
