/*
 * Builds a Path from a size and a Neighbors value; the implementations here draw from origin
 * (0,0).
 */
package qr.vector;

import android.graphics.Path;

import app.geometry.Neighbors;

public interface PathShape {
    Path createPath(float size, Neighbors neighbors);
}
