package app.functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the invented name that the code calls. */
public interface ChoiceCallback<T> extends Function2 {
}
