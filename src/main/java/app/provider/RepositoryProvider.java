package app.provider;

import app.lesson.LessonRepository;

/** The lesson repository (which keeps the current book) under the name that the book lists call. */
public final class RepositoryProvider {
    private RepositoryProvider() {
    }

    public static LessonRepository getLessonRepository() {
        return app.util5.AppUtils.getDefaultInstance();
    }
}
