package d7;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty under the obfuscated name that the code calls. */
public interface e_2 extends KProperty {
}
