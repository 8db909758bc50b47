/*
 * Interpolates the center and radius of a circular reveal linearly between a start RevealInfo and
 * an end RevealInfo. Each call writes into the single tempInfo and returns it, so the next call
 * overwrites the result. A caller must read a value before evaluating again, and the shared
 * instance should not serve two animations that evaluate in between each other's reads.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.animation.TypeEvaluator;

public final class RevealEvaluator implements TypeEvaluator {

    public static final RevealEvaluator instance = new RevealEvaluator();
    /**
     * The one result object every call reuses, so evaluating creates no new object per frame.
     */
    public final RevealInfo tempInfo = new RevealInfo(0f, 0f, 0f);

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startObject, Object endObject) {
        RevealInfo startValue = (RevealInfo) startObject;
        RevealInfo endValue = (RevealInfo) endObject;
        float startX = startValue.centerX;
        float endX = endValue.centerX;
        float remaining = 1.0f - fraction;
        // Weighted sum of the end and start values; for example, startX 0, endX 100 and fraction
        // 0.25 give 100 × 0.25 + 0 × 0.75 = 25. Center Y and radius follow the same formula.
        float centerX = (endX * fraction) + (startX * remaining);
        float startY = startValue.centerY;
        float centerY = (endValue.centerY * fraction) + (startY * remaining);
        float startRadius = startValue.radius;
        float radius = (endValue.radius * fraction) + (startRadius * remaining);
        RevealInfo revealInfo = this.tempInfo;
        revealInfo.centerX = centerX;
        revealInfo.centerY = centerY;
        revealInfo.radius = radius;
        return revealInfo;
    }
}
