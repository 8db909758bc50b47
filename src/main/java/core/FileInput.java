package core;

/** Any file picked from the documents. */
public final class FileInput extends MediaInput {
}
