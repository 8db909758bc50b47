package choice;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the invented name that the code calls. */
public interface ChoiceCallback extends Function2 {
}
