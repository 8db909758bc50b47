package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * State that the reveal properties, evaluator and animator listener read and write on a view.
 */
public interface CircularRevealWidget {
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    void draw(Canvas canvas);

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);

    /** draw under the obfuscated name that the reveal helper calls. */
    default void e(Canvas canvas) {
        draw(canvas);
    }

    /** isOpaque under the obfuscated name that the reveal helper calls. */
    default boolean h() {
        return isOpaque();
    }
}
