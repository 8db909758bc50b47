package app.callback3;

import app.db.book.ProgressCallback;

import kotlin.jvm.functions.Function1;

/**
 * Hands each progress value on to a ProgressCallback (an ActionDispatcher of the same type): type 4
 * forwards Integers, type 5 Doubles.
 */
public final class ProgressForwarder implements Function1 {
    public final ActionDispatcher dispatcher;

    public ProgressForwarder(int type, ProgressCallback callback) {
        this.dispatcher = new ActionDispatcher(type, callback.mapper);
    }

    @Override
    public Object invoke(Object progress) {
        return dispatcher.invoke(progress);
    }
}
