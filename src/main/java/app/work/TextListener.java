package app.work;

import kotlin.jvm.functions.Function1;

/** Told the text of a field as it changes: Kotlin's Function1 under the name the watchers use. */
public interface TextListener extends Function1 {
    default void onText(String text) {
        invoke(text);
    }
}
