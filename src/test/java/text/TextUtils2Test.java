/*
 * Checks the whitespace and punctuation helpers of TextUtils2: the ideographic space U+3000 counts
 * as whitespace next to spaces and line breaks, while a tab does not.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextUtils2Test {
    @Test
    public void normalizeWhitespaceTurnsEachBreakAndIdeographicSpaceIntoOneSpace() {
        // A CR LF pair becomes one space, and two spaces in a row become one.
        assertEquals("a b", TextUtils2.normalizeWhitespace("a\r\nb"));
        assertEquals("a b c d", TextUtils2.normalizeWhitespace("a\rb\nc\u3000d"));
        assertEquals("a b", TextUtils2.normalizeWhitespace("a  b"));
    }

    @Test
    public void containsWhitespaceKnowsTheIdeographicSpaceButNotTab() {
        assertTrue(TextUtils2.containsWhitespace("汉\u3000字"));
        assertFalse(TextUtils2.containsWhitespace("汉\t字"));
        // An empty string holds no whitespace.
        assertFalse(TextUtils2.containsWhitespace(""));
    }

    @Test
    public void removeWhitespaceDropsEveryListedWhitespace() {
        // The tab survives removal because it is not one of the helper's whitespace characters.
        assertEquals("汉字词语\tx", TextUtils2.removeWhitespace(" 汉\u3000字\r\n词 语\tx"));
    }

    @Test
    public void punctuationHoldsLatinAndChineseMarks() {
        // The set holds full-width Chinese marks as well as ASCII ones.
        assertTrue(TextUtils2.punctuation.contains("，"));
        assertTrue(TextUtils2.punctuation.contains("。"));
        assertTrue(TextUtils2.punctuation.contains("《"));
        assertTrue(TextUtils2.punctuation.contains("?"));
        assertFalse(TextUtils2.punctuation.contains("字"));
    }
}
