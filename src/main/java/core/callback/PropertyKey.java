package core.callback;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty under the invented name that the code calls. */
public interface PropertyKey extends KProperty {
}
