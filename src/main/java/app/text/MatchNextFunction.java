/*
 * A Kotlin function reference to next(): given one match, it finds the following match of the same
 * pattern in the same input, or returns null when none is left. It creates a new Matcher from the
 * pattern, so the earlier result's Matcher is left unchanged.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;

public final class MatchNextFunction extends W6.h_2 implements Function1 {
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;");

    @Override
    public final Object invoke(Object obj) {
        MatchResultImpl matchResultImpl = (MatchResultImpl) obj;
        Intrinsics.checkNotNullParameter(matchResultImpl, "p0");
        Matcher matcher = matchResultImpl.matcher;
        int end = matchResultImpl.matcher.end();
        // an empty match moves on by one character
        if (matchResultImpl.matcher.end() == matchResultImpl.matcher.start()) {
            // Without this step an empty match would be found again at the same place, for example
            // "x*" on "ab" at index 0.
            end++;
        }
        String str = matchResultImpl.input;
        // An empty match at the very end pushes end past the length, and Matcher.find would throw
        // IndexOutOfBoundsException there, so null is returned first.
        if (end > str.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(str);
        Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher(...)");
        if (!nextMatcher.find(end)) {
            return null;
        }
        return new MatchResultImpl(nextMatcher, str);
    }

    public MatchNextFunction(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
