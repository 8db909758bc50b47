package app.action;

import app.sound.SoundRepository;

import book.icon.BookIconManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with each file name stored in a SoundRepository's liveData. Kind 23 (clearing the cache)
 * deletes that icon file and forgets its meta info.
 */
public final class RepositoryAction implements Function1 {
    public final int kind;
    public final SoundRepository repository;

    public RepositoryAction(int kind, SoundRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object fileName) {
        BookIconManager.deleteIcon((String) fileName);
        return Unit.INSTANCE;
    }
}
