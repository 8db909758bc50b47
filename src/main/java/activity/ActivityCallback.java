package activity;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the invented name that the code calls. */
public interface ActivityCallback extends Function1 {
}
