package app.stream;

import java.io.InputStream;

/** The input stream type of the copied HTTP client code. */
public abstract class SourceInputStream extends InputStream {
}
