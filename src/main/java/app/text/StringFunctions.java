/*
 * String helpers. One compares regions and uses the case-insensitive String.regionMatches only
 * when ignoreCase is set. The other, a replace-all, copies the text between occurrences of
 * oldValue into a StringBuilder and inserts newValue at each one. Matches never overlap because
 * each search resumes after the previous match.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringFunctions extends NumberParsing {
    public static final boolean regionMatchesImpl(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replaceAll(String str, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        int index = StringSplitter.indexOf(str, oldValue, 0, false);
        if (index < 0) {
            return str;
        }
        int oldLength = oldValue.length();
        // an empty oldValue still has to move the search forward
        int searchStep = 1;
        if (oldLength >= 1) {
            searchStep = oldLength;
        }
        // The capacity fits exactly one replacement; a negative sum means int overflow and is
        // reported as OutOfMemoryError.
        int remainingLength = str.length() - oldLength;
        int capacity = newValue.length() + remainingLength;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder builder = new StringBuilder(capacity);
        int copyStart = 0;
        do {
            // For "a.b.c" with "." replaced by "-", the loop appends "a-" and then "b-", the next
            // search returns -1, and the tail "c" gives "a-b-c".
            builder = builder.append(str, copyStart, index).append(newValue);
            copyStart = index + oldLength;
            // With an empty oldValue every index matches, and the match at the end has nothing
            // after it. For "ab" and "X" the result is "XaXbX".
            if (index >= str.length()) {
                break;
            }
            index = StringSplitter.indexOf(str, oldValue, index + searchStep, false);
        } while (index > 0);
        String result = builder.append(str, copyStart, str.length()).toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
