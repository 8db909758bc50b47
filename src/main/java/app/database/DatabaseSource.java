package app.database;

/**
 * A bundled or downloaded resource database that can tell whether a file at a path holds its data.
 */
public interface DatabaseSource {
    boolean isValid(String path);
}
