package qrdata;

/**
 * Highlighting of the code's special parts (eyes, version eyes, timing lines). It has no fields:
 * nothing is highlighted, so every QrHighlighting equals every other one.
 */
public final class QrHighlighting {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof QrHighlighting;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "QrHighlighting()";
    }
}
