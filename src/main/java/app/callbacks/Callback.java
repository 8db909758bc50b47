package app.callbacks;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the invented name that the code calls. */
public interface Callback extends Function3 {
}
