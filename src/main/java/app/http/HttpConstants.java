/*
 * Holds one static DEFAULT_POOL instance, created at class initialization and shared by every
 * reader.
 */
package app.http;

public abstract class HttpConstants {
    public static final a7.b_2 DEFAULT_POOL = new a7.b_2(1);
}
