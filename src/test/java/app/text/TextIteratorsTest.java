/*
 * Tests LineIterator, which splits text at LF, CR and CRLF, and MatchResultImpl with
 * MatchNextFunction.NEXT, which steps to the following match and gives null at the end, as well as
 * the group list's lookups.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TextIteratorsTest {
    private static List<Object> lines(String input) {
        List<Object> out = new ArrayList<>();
        new LineIterator(input).forEachRemaining(out::add);
        return out;
    }

    /**
     * find() is called once before wrapping, so the result starts at the first match.
     */
    private static MatchResultImpl first(String regex, String input) {
        Matcher m = Pattern.compile(regex).matcher(input);
        m.find();
        return new MatchResultImpl(m, input);
    }

    private static List<String> matches(String regex, String input) {
        List<String> found = new ArrayList<>();
        // Follows NEXT until it returns null, recording each start offset and matched text. For
        // example, "a1b22c" gives 1:1 and 3:22.
        for (MatchResultImpl r = first(regex, input); r != null; r = (MatchResultImpl) MatchNextFunction.NEXT.invoke(r)) {
            found.add(r.matcher.start() + ":" + r.matcher.group());
        }
        return found;
    }

    @Test
    public void linesSplitAtLfCrAndCrlfWithoutTheBreaks() {
        assertEquals(Arrays.asList("a", "b", "c", "d"), lines("a\nb\r\nc\rd"));
    }

    @Test
    public void emptyInputGivesOneEmptyLineAndTrailingBreakAFinalEmptyLine() {
        // "" yields one empty line. "a\r\n" yields "a" and then an empty final line, so CRLF
        // counts as a single break.
        assertEquals(Arrays.asList(""), lines(""));
        assertEquals(Arrays.asList("a", ""), lines("a\r\n"));
    }

    @Test(expected = NoSuchElementException.class)
    public void nextAfterTheLastLineThrows() {
        LineIterator it = new LineIterator("only");
        assertEquals("only", it.next());
        assertFalse(it.hasNext());
        it.next();
    }

    @Test
    public void nextMatchWalksSuccessiveMatchesAndEndsWithNull() {
        assertEquals(Arrays.asList("1:1", "3:22"), matches("\\d+", "a1b22c"));
        // "z" matches once at offset 2, so the following step finds nothing and returns null.
        assertNull(MatchNextFunction.NEXT.invoke(first("z", "xyz")));
    }

    @Test
    public void anEmptyMatchMovesOnByOneCharacterUpToTheEnd() {
        // x* matches empty at 0, 1 and 2. Each empty match advances by one character instead of
        // repeating, and the end position still counts.
        assertEquals(Arrays.asList("0:", "1:", "2:"), matches("x*", "ab"));
    }

    @Test
    public void groupsReadNonParticipatingGroupsAsEmptyAndIgnoreNonStrings() {
        // On "b", group 0 and group 2 are "b" and group 1 did not take part, so it reads "".
        // indexOf and lastIndexOf then give 0 and 2, while the Integer 1 and the char 'b' are not
        // Strings and are never found.
        List groups = first("(a)|(b)", "b").getGroups();
        assertEquals(Arrays.asList("b", "", "b"), new ArrayList<Object>(groups));
        assertEquals(0, groups.indexOf("b"));
        assertEquals(2, groups.lastIndexOf("b"));
        assertFalse(groups.contains(1));
        assertEquals(-1, groups.indexOf('b'));
    }
}
