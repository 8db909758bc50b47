package task;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the invented name that the code calls. */
public interface Task extends Function0 {
}
