package app.state;

import androidx.constraintlayout.widget.ConstraintAttribute;

/** A custom view attribute set through "set" + name (ConstraintLayout's ConstraintAttribute). */
public class AnimatedProperty extends ConstraintAttribute {
    public final String name;
    public final AttributeType type;

    public AnimatedProperty(String name, AttributeType type) {
        super(name, type);
        this.name = name;
        this.type = type;
    }
}
