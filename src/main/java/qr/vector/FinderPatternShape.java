/*
 * Draws a square ring seven cells wide, each dark cell drawn by the wrapped PixelShapeKind, so the
 * whole ring spans the given size. Equality and hash follow the wrapped shape only.
 */
package qr.vector;

import android.graphics.Path;

import app.buffer.Buffer2;
import app.core2.AppCompatUtils;
import app.geometry.Neighbors;
import app.helper.AppHelper;
import app.matrix.ModuleMatrix;
import app.matrix.ModuleState;
import app.runtime.Checks;

public final class FinderPatternShape implements FrameShape {
    public final PixelShapeKind shape;

    public FinderPatternShape(PixelShapeKind pixelShape) {
        Checks.checkNotNull(pixelShape, "pixelShape");
        this.shape = pixelShape;
    }

    @Override // qr.vector.PathShape
    public final Path createPath(float size, Neighbors neighbors) {
        Path path = new Path();
        ModuleMatrix matrix = AppCompatUtils.toBitMatrix(new Buffer2(7, 7, 0));
        // the outer ring of the 7x7 grid is dark, the inside is background
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                matrix.set(row, col, (row != 0 && col != 0 && row != 6 && col != 6) ? ModuleState.Background : ModuleState.DarkPixel);
            }
        }
        // The ring is symmetric, so it doesn't matter that it is filled by (row, col) and read by
        // (x, y).
        for (int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                if (matrix.get(x, y) == ModuleState.DarkPixel) {
                    float f = size / 7;
                    Neighbors neighbors2 = AppHelper.neighbors(matrix, x, y);
                    Path shape = this.shape.createPath(f, neighbors2);
                    path.addPath(shape, x * f, f * y);
                }
            }
        }
        return path;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinderPatternShape)) {
            return false;
        }
        FinderPatternShape o = (FinderPatternShape) other;
        if (!Checks.areEqual(this.shape, o.shape)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shape.hashCode();
    }

    public final String toString() {
        return "AsPixelShape(pixelShape=" + this.shape + ")";
    }
}
