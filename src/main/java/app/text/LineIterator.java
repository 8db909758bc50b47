/*
 * Splits a string into lines on demand and treats "\n", "\r" and "\r\n" each as one break. hasNext
 * scans from start to the next break and caches the line end and the break length. next returns
 * that slice, moves start past the break and resets state, so the following hasNext scans again. A
 * trailing break yields a final empty line, and an empty input yields one empty line.
 */
package app.text;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    public final String input;
    public int matchEnd;
    /**
     * Length of the break after the cached line; -1 marks the last line and makes the following
     * hasNext return false.
     */
    public int step;
    public int start = 0;
    // 0: not looked ahead yet, 1: a line is ready, 2: no more lines
    public int state = 0;

    public LineIterator(String str) {
        this.input = str;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // length of the line break after the line: 1, 2 for "\r\n", -1 when the input ends
        int breakLength = 2;
        if (this.step < 0) {
            this.state = 2;
            return false;
        }

        String str = this.input;
        int lineEnd = str.length();
        int index = this.start;
        int length = str.length();
        while (true) {
            // When no break is left, the rest of the input becomes the last line. For "a\n", the
            // second call returns "" from index 2 to 2.
            if (index >= length) {
                breakLength = -1;
                break;
            }
            char charAt = str.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A "\r" followed by "\n" keeps breakLength at 2 so both characters are skipped. For
            // "a\r\nb", the line "a" ends at 1 and the next line starts at 3.
            if (charAt != '\r' || (nextIndex = index + 1) >= str.length() || str.charAt(nextIndex) != '\n') {
                breakLength = 1;
            }
            lineEnd = index;
            break;
        }

        this.state = 1;
        this.step = breakLength;
        this.matchEnd = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.matchEnd;
        int begin = this.start;
        // After the last line step is -1, and the following hasNext stops before it reads start.
        this.start = this.step + end;
        return this.input.subSequence(begin, end).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
