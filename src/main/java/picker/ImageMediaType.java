package picker;

/** The photo picker's images-only media kind (the library's ImageOnly), under the name that the advice screen sets. */
public final class ImageMediaType {
    public static final ImageMediaType INSTANCE = new ImageMediaType();

    private ImageMediaType() {
    }
}
