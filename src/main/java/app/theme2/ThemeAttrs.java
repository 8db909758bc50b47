/*
 * Holds ten consecutive integer resource ids in a fixed order.
 */
package app.theme2;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {
            2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
            2130903399, 2130903400, 2130903401, 2130903402, 2130903403
    };
}
