package app.dictation4;

/**
 * The object that kind 0 of the dictation ObjectFactory builds: a plain marker with no state of
 * its own.
 */
public final class DefaultState {
}
