/*
 * Draws a solid 3x3 block of cells, each a path from the wrapped PixelShapeKind, scaled so the
 * block spans the given size. Equality and hash follow the wrapped shape only.
 */
package qr.vector;

import android.graphics.Path;

import app.buffer.Buffer2;
import app.core2.AppCompatUtils;
import app.geometry.Neighbors;
import app.helper.AppHelper;
import app.matrix.ModuleMatrix;
import app.runtime.Checks;

import java.util.Arrays;

public final class MatrixPatternShape implements BallShape {
    public final PixelShapeKind shape;

    public MatrixPatternShape(PixelShapeKind pixelShape) {
        Checks.checkNotNull(pixelShape, "pixelShape");
        this.shape = pixelShape;
    }

    @Override // qr.vector.PathShape
    public final Path createPath(float size, Neighbors neighbors) {
        Path path = new Path();
        Buffer2 grid = new Buffer2(3, 3, 0);
        byte[][] cells = (byte[][]) grid.cells;
        // every cell of the 3x3 grid is filled
        for (byte[] row : cells) {
            Arrays.fill(row, (byte) 1);
        }
        // Built after the fill, so the matrix sees the filled values.
        ModuleMatrix bitMatrix = AppCompatUtils.toBitMatrix(grid);
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                float f = size / 3;
                Neighbors neighbors2 = AppHelper.neighbors(bitMatrix, x, y);
                Path shape = this.shape.createPath(f, neighbors2);
                path.addPath(shape, x * f, f * y);
            }
        }
        return path;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatrixPatternShape)) {
            return false;
        }
        MatrixPatternShape o = (MatrixPatternShape) other;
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
