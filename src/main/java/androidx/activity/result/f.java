package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

import picker.ImageMediaType;

/**
 * AndroidX's PickVisualMediaRequest (final) under the obfuscated name that the code fills: a is
 * the kind of media to pick (images and videos when unset); build makes the library's request.
 */
public final class f {
    public Object a;

    public PickVisualMediaRequest build() {
        ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
        if (a instanceof ImageMediaType) {
            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        } else if (a instanceof ActivityResultContracts.PickVisualMedia.VisualMediaType) {
            mediaType = (ActivityResultContracts.PickVisualMedia.VisualMediaType) a;
        } else {
            mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        }
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }
}
