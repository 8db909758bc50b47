package app.plan;

/**
 * A side of a character box frame.
 */
public enum PieceAlignment2 {
    Top,
    Bottom,
    Left,
    Right
}
