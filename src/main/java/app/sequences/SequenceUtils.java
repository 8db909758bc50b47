package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence filter under the name that the code calls. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence filterSequence(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }
}
