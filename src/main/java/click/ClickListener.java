package click;

import kotlin.jvm.functions.Function2;

/** Told the outcome of a background step: (success as a Boolean, message). */
public interface ClickListener extends Function2 {
}
