/*
 * Parses a base-10 string into an Integer and returns null instead of throwing. It returns null
 * for empty input, a lone sign, any character that is not a digit, or a value outside the int
 * range. One leading '+' or '-' is accepted. Character.digit also accepts decimal digits from
 * other Unicode scripts.
 */
package app.text;

import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParsing {
    public static Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        AppUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            // the value is built up as a negative number so that Integer.MIN_VALUE fits
            int result = 0;
            char firstChar = str.charAt(0);
            int startIndex = 1;
            // Most negative value the accumulator may reach: -2147483647 for results that will be
            // negated, and Integer.MIN_VALUE for negative input.
            int limit = -2147483647;
            boolean negative;
            // Both '+' and '-' sort below '0'; a letter takes the digit path and fails there.
            if (firstChar < '0') {
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                startIndex = 0;
            }
            // First threshold; it is replaced once by limit / 10 the first time result falls below
            // it.
            int multiplyLimit = -59652323;
            for (int index = startIndex; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < multiplyLimit) {
                    if (multiplyLimit != -59652323) {
                        return null;
                    }
                    multiplyLimit = limit / 10;
                    // Below limit / 10, multiplying by 10 would pass limit, so the string cannot
                    // fit.
                    if (result < multiplyLimit) {
                        return null;
                    }
                }
                int shifted = result * 10;
                // For "2147483648" the nine digits give -214748364, the shift gives -2147483640,
                // and limit + 8 is -2147483639, so the result is null. With '-' the limit is
                // MIN_VALUE and -2147483648 is accepted.
                if (shifted < limit + digit) {
                    return null;
                }
                result = shifted - digit;
            }
            // The accumulator is negative, so it is negated for input that is not negative.
            return negative ? result : -result;
        }
        return null;
    }
}
