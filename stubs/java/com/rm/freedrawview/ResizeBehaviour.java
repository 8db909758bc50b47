// Stand-in for com.rm.freedrawview (FreeDrawView library, not served by the registry): what the
// drawing view does with its strokes when its size changes. The app only sets CROP (strokes keep
// their positions), the stand-in view's only behaviour.
package com.rm.freedrawview;

public enum ResizeBehaviour {
    CROP
}
