package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

/** Material's CircularRevealWidget.RevealInfo under the name that the reveal holder uses. */
public class RevealState extends RevealInfo {

    public RevealState(float centerX, float centerY, float radius) {
        super(centerX, centerY, radius);
    }

    public RevealState(RevealInfo other) {
        super(other);
    }
}
