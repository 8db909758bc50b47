// Stand-in for com.rm.freedrawview (FreeDrawView library, not served by the registry): what the
// drawing view does with its strokes when its size changes.
package com.rm.freedrawview;

public enum ResizeBehaviour {
    CLEAR,
    FIT_XY,
    CROP
}
