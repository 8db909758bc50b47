package app.agc;

/** Reads the AGConnect service settings: a value by key, and the keys it can read. */
public interface ResourceReader {
    String[] getSupportedKeys();

    String getString(String key, String defaultValue);
}
