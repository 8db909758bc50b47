package app.bookstate;

/** The lazy holder of the current book's lessons (app.lesson.LessonRepository) under the name the book list reads. */
public final class BookStore {
    public static final Object lazyInstance = app.lesson.LessonRepository.initialState;

    private BookStore() {
    }
}
