package app.db;

/**
 * One row of the Sound table: its id, the language and title (decoded), and the audio bytes.
 */
public final class SoundRow {
    public Integer index;
    public String language;
    public String title;
    public byte[] data;
}
