package app.library;

import app.book.paths.BookDatabases;

/** The offline sound libraries; id is the name of the library's sound database. */
public enum LibraryKind {
    PHRASE(BookDatabases.phraseSoundDb.dbName),
    IDIOM(BookDatabases.idiomSoundDb.dbName),
    DICTATION(BookDatabases.dictationSoundDb.dbName);

    public final String id;

    LibraryKind(String id) {
        this.id = id;
    }
}
