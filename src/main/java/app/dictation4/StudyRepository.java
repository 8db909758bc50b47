package app.dictation4;

/** The lazy holder of the dictation history store (DictationHistory.defaultValue) under the name the detail screen reads. */
public final class StudyRepository {
    public static final Object INSTANCE = DictationHistory.defaultValue;

    private StudyRepository() {
    }
}
