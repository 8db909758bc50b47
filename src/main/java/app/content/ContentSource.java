package app.content;

/** A stream opener of the copied HTTP client code that reads from its parent body. */
public class ContentSource {
    public SizedContent parent;
}
