package core.callback;

/** The property contract of a reflected Kotlin property reference, under the invented name that the code uses. */
public interface BaseCallback extends PropertyKey {
}
