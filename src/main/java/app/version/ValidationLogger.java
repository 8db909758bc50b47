package app.version;

/**
 * The window library's Logger under the name the code uses: debug(tag, message).
 */
public interface ValidationLogger extends androidx.window.core.Logger {
}
