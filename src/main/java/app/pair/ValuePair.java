package app.pair;

import androidx.core.util.Pair;

/** AndroidX's Pair under the name that the text bounds cache keeps its two rects in. */
public class ValuePair<F, S> extends Pair<F, S> {

    public ValuePair(F first, S second) {
        super(first, second);
    }
}
