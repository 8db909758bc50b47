package app.cards;

/**
 * Sizes of the known-word mark drawn on a card's panels; smaller for cards with more slots.
 */
public final class CardState {
    public final float markSize;
    public final float markMargin;
    public final float markStroke;
    public final float markCorner;

    public CardState(float markSize, float markMargin, float markStroke, float markCorner) {
        this.markSize = markSize;
        this.markMargin = markMargin;
        this.markStroke = markStroke;
        this.markCorner = markCorner;
    }
}
