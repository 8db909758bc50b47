package p2;

import android.graphics.RectF;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

/** Material's AbsoluteCornerSize (a final class) under the obfuscated name that the code builds: a CornerSize that answers as one. */
public final class a_2 implements CornerSize {
    private final AbsoluteCornerSize size;

    public a_2(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
