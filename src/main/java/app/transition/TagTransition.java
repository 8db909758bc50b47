package app.transition;

/**
 * Marks views at a moment (UiUpdateTask kind 11): each view gets the current System.nanoTime()
 * under tagKey and loses its tag under clearTagKey. -1 leaves that tag alone.
 */
public final class TagTransition {
    public final int tagKey;
    public final int clearTagKey;

    public TagTransition(int tagKey, int clearTagKey) {
        this.tagKey = tagKey;
        this.clearTagKey = clearTagKey;
    }
}
