/*
 * Keeps fixed arrays of style attribute ids, with the ids in ascending order within each array.
 */
package attrs;

/**
 * <p>样式属性 id 数组
 */
public abstract class AttrIds {

    public static final int[] actionBarAttrs = {16843173, 16843551, 16844359, 2130903089, 2130903606};

    public static final int[] compatAttrs = {2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
            2130903505, 2130903506};

    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903497, 2130903507,
            2130903508, 2130903509, 2130904211};

    public static final int[] viewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * 16843173 is also the first id of actionBarAttrs, so the two arrays share that id.
     */
    public static final int[] themeAttrs = {16843173, 16844052};

}
