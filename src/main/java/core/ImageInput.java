package core;

/** An image picked from the gallery or camera. */
public final class ImageInput extends MediaInput {
}
