/*
 * Animatable int property named circularRevealScrimColor that reads and writes a
 * CircularRevealWidget's scrim color. get boxes the color as an Integer and set unboxes it, so the
 * target must implement that interface.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {

    public static final ScrimColorProperty scrimColor = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override // android.util.Property
    public final Object get(Object target) {
        CircularRevealWidget view = (CircularRevealWidget) target;
        return Integer.valueOf(view.getCircularRevealScrimColor());
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        CircularRevealWidget view = (CircularRevealWidget) target;
        // Unboxing means a null value throws a NullPointerException here.
        int intValue = ((Integer) value).intValue();
        view.setCircularRevealScrimColor(intValue);
    }

    public ScrimColorProperty(Class type, String name) {
        super(type, name);
    }
}
