package app.plan;

/**
 * Position of a character box within a row of boxes: first, in between, or last. It decides which
 * outer sides of the box frame are drawn.
 */
public enum PieceAlignment {
    Left,
    Mid,
    Right
}
