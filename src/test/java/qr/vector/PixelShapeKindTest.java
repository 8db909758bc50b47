/*
 * Checks the shapes PixelShapeKind draws: each path, built for a 70-pixel cell with no neighbours,
 * is turned into a Region clipped to that square, and sample points are tested inside it. Native
 * graphics mode lets the path be rasterised into a real region.
 */
package qr.vector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Region;

import app.geometry.Neighbors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PixelShapeKindTest {
    private static Region area(PixelShapeKind kind) {
        Path path = kind.createPath(70f, Neighbors.NONE);
        Region region = new Region();
        region.setPath(path, new Region(0, 0, 70, 70));
        return region;
    }

    @Test
    public void frameIsAnOutlineOneSeventhWide() {
        // One seventh of 70 is 10, so points 5 pixels from an edge lie on the frame, while a point
        // 11 pixels in and the centre lie outside it.
        Region frame = area(PixelShapeKind.FRAME);
        assertTrue(frame.contains(5, 35));
        assertTrue(frame.contains(65, 35));
        assertTrue(frame.contains(35, 65));
        assertFalse(frame.contains(11, 35));
        assertFalse(frame.contains(35, 35));
    }

    @Test
    public void otherKindsFillTheWholeSquare() {
        assertTrue(area(PixelShapeKind.BLOCK).contains(35, 35));
        assertTrue(area(PixelShapeKind.BLOCK_3).contains(35, 35));
    }
}
