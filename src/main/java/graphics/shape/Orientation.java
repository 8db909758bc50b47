package graphics.shape;

/**
 * Two constants; ordinal() gives 0 for HORIZONTAL and 1 for VERTICAL, so keep this order.
 */
public enum Orientation {
	HORIZONTAL,
	VERTICAL;
}
