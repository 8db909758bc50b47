/*
 * Carries one static array of attribute ids in ascending order, built once when the class loads;
 * the abstract class serves only as its holder.
 */
package graphics.shape;

public abstract class AttrIds {
    public static final int[] attrs;
    static {
        attrs = new int[] {
				16842901,
				16842948,
				2130903113,
				2130903151,
				2130903337,
				2130903513,
				2130903536,
				2130903835,
				2130903957,
				2130903960,
				2130904129,
				2130904133,
				2130904145,
				2130904231,
			};
    }
}
