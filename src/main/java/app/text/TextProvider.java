package app.text;

/** Something shown as one line of text. */
public interface TextProvider {
    String getText();
}
