package app.locator;

import app.db.favorite.LessonRepository;

/** The lesson repository, made on first use (LessonRepository.instance). */
public final class StudyLocator {
    private StudyLocator() {
    }

    public static LessonRepository getStudy() {
        return (LessonRepository) ((kotlin.Lazy) LessonRepository.instance).getValue();
    }
}
