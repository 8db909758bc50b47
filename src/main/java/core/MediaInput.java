package core;

/** What a picker hands over: an image (ImageInput) or any file (FileInput). */
public abstract class MediaInput {
}
