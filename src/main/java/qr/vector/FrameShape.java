/*
 * Marks a PathShape usable in the frame role, as in QrVectorShapes.
 */
package qr.vector;

public interface FrameShape extends PathShape {
}
