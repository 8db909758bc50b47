/*
 * Animatable property named circularReveal that reads and writes a view's RevealInfo through the
 * CircularRevealWidget interface, so animators can drive the reveal. get and set cast the target,
 * so it must implement that interface.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.util.Property;

public final class CircularRevealProperty extends Property {

    public static final CircularRevealProperty circularReveal = new CircularRevealProperty(RevealInfo.class, "circularReveal");

    @Override // android.util.Property
    public final Object get(Object target) {
        CircularRevealWidget view = (CircularRevealWidget) target;
        return view.getRevealInfo();
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        CircularRevealWidget view = (CircularRevealWidget) target;
        RevealInfo revealInfo = (RevealInfo) value;
        // The value is whatever the evaluator returns; with RevealEvaluator, that is one shared
        // object reused on every frame.
        view.setRevealInfo(revealInfo);
    }

    public CircularRevealProperty(Class type, String name) {
        super(type, name);
    }
}
