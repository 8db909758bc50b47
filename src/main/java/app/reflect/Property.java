package app.reflect;

import kotlin.reflect.KProperty;

/** Kotlin's KProperty under the invented name that the lazy property code takes. */
public interface Property extends KProperty {
}
