package app.image;

import app.plan.PlanViewHelper;

/** Compresses an image to a JPEG before it is uploaded (PlanViewHelper.compressImage). */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    public static void compress(String srcPath, String destPath) {
        PlanViewHelper.compressImage(srcPath, destPath);
    }
}
