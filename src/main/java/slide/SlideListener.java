package slide;

/**
 * Owner of a SlideTouchView's overlay; SlideTouchView.show() reads the overlay holder from the
 * ActivityRef that implements this.
 */
public interface SlideListener {
}
