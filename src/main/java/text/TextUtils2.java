/*
 * Holds shared character tables and small String helpers. These are a table of four one-character
 * whitespace strings, an ordered punctuation set filled once at class load, and static methods
 * that test or rewrite text using the whitespace table. normalize only forwards to
 * normalizeWhitespace, and every other helper checks its argument with Kotlin's Intrinsics, which
 * throws on null.
 */
package text;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.text.g_2;
import app.text.o_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class TextUtils2 {
    /**
     * Each entry is a single character, which lets containsWhitespace match them against
     * per-character strings.
     */
    public static final String[] whitespaces = {" ", "\u3000", "\r", "\n"};
    public static final LinkedHashSet<String> punctuation;

    static {
        // Latin and CJK punctuation marks, kept in insertion order
        String[] marks = {",", "、", "，", ".", "。", "・", "!", "！", "?", "？", ";", "；", ":", "：", "'", "\"", "’", "”", "“", "”", "\\", "¥", "#", "$", "%", "&", "~", "^", "|", "_", "=", "-", "+", "*", "/", "…", "ー", "(", ")", "[", "]", "{", "}", "《", "》", "<", ">", "（", "）", "「", "」", "『", "』"};
        // The initial capacity comes from marks.length through MapsKt.mapCapacity. Of the 53
        // marks, the closing double quote appears twice, so the set ends with 52 members.
        LinkedHashSet<String> set = new LinkedHashSet<>(MapsKt.mapCapacity(marks.length));
        for (int i = 0; i < marks.length; i++) {
            set.add(marks[i]);
        }
        punctuation = set;
    }

    public static final String normalize(String input) {
        return normalizeWhitespace(input);
    }

    public static final String normalizeWhitespace(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // The pairs are applied innermost first: double space, ideographic space, CR LF, CR, then
        // LF, with each call's result feeding the next.
        return o_2.U(o_2.U(o_2.U(o_2.U(o_2.U(input, "  ", " "), "\u3000", " "), "\r\n", " "), "\r", " "), "\n", " ");
    }

    public static final String trim(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return g_2.n0(input).toString();
    }

    public static final boolean containsWhitespace(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Each character becomes a one-character string, so List.contains can compare it with the
        // whitespace entries. Empty input gives an empty list and a false result.
        Iterable<Character> characters = (Iterable<Character>) g_2.m0(input);
        ArrayList<String> charArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(characters, 10));
        for (Character it : characters) {
            charArray.add(String.valueOf(it.charValue()));
        }
        String[] strArr = whitespaces;
        int i = 0;
        int length = strArr.length;
        while (i < length) {
            String wp = strArr[i];
            i++;
            if (charArray.contains(wp)) {
                return true;
            }
        }
        return false;
    }

    public static final String removeWhitespace(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        String text = input;
        // Calls o_2.U once per whitespace entry with an empty string as the third argument,
        // threading each result into the next call.
        for (String wp : whitespaces) {
            text = o_2.U(text, wp, "");
        }
        return text;
    }
}
