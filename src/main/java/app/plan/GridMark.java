package app.plan;

/**
 * Guide lines inside a character box: the centre cross, the two diagonals, and the inner square.
 */
public enum GridMark {
    Plus,
    X,
    Kou
}
