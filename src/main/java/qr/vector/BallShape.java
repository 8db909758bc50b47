/*
 * Marks a PathShape usable in the ball role, as in QrVectorShapes.
 */
package qr.vector;

public interface BallShape extends PathShape {
}
