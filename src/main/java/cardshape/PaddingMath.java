package cardshape;

/**
 * The padding a card's shadow needs around its content: the shadow size at the sides and one and
 * a half times it below and above, plus, when corners must not overlap the content, the part of
 * the corner radius outside the 45-degree line.
 */
public final class PaddingMath {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    private PaddingMath() {
    }

    public static float horizontalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (shadowSize + (1 - COS_45) * cornerRadius) : shadowSize;
    }

    public static float verticalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (shadowSize * 1.5f + (1 - COS_45) * cornerRadius) : shadowSize * 1.5f;
    }
}
