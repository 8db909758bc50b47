package formatting;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * A text transform of joinToString, picked by kind: 6 (and any other kind) quotes a term for a
 * regular expression, so terms joined with "|" match literally.
 */
public final class TermTransform implements Function1 {
    public final int kind;

    public TermTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object term) {
        switch (this.kind) {
            default:
                return Pattern.quote((String) term);
        }
    }
}
