/*
 * One class for every cell shape, chosen by kind: 1 draws a square outline, while 0, 2 and any
 * other value draw a full square. It also serves as BallShape and FrameShape. Having no equals
 * override, it compares by identity, so two separate instances of one kind are unequal.
 */
package qr.vector;

import android.graphics.Path;

import app.geometry.Neighbors;

public final class PixelShapeKind implements BallShape, PathShape, FrameShape {
    public static final PixelShapeKind BLOCK = new PixelShapeKind(0);
    public static final PixelShapeKind FRAME = new PixelShapeKind(1);
    public static final PixelShapeKind BLOCK_2 = new PixelShapeKind(2);
    public static final PixelShapeKind BLOCK_3 = new PixelShapeKind(3);
    /**
     * Selects the branch in createPath; it is not checked on construction.
     */
    public final int kind;

    public PixelShapeKind(int kind) {
        this.kind = kind;
    }

    @Override // qr.vector.PathShape
    public final Path createPath(float pixelSize, Neighbors neighbors) {
        switch (this.kind) {
            case 0:
                Path framePath = new Path();
                framePath.addRect(0.0f, 0.0f, pixelSize, pixelSize, Path.Direction.CW);
                return framePath;
            case 1:
                // square outline whose stroke is a seventh of the size
                Path framePath2 = new Path();
                float width = pixelSize / 7.0f;
                Path.Direction dir = Path.Direction.CW;
                framePath2.addRect(0.0f, 0.0f, pixelSize, width, dir);
                framePath2.addRect(0.0f, 0.0f, width, pixelSize, dir);
                float end = pixelSize - width;
                framePath2.addRect(end, 0.0f, pixelSize, pixelSize, dir);
                framePath2.addRect(0.0f, end, pixelSize, pixelSize, dir);
                return framePath2;
            case 2:
                Path squarePath = new Path();
                squarePath.addRect(0.0f, 0.0f, pixelSize, pixelSize, Path.Direction.CW);
                return squarePath;
            default:
                Path squarePath2 = new Path();
                squarePath2.addRect(0.0f, 0.0f, pixelSize, pixelSize, Path.Direction.CW);
                return squarePath2;
        }
    }
}
