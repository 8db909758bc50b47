/*
 * Builds a lookup from each SoundColumn ordinal to a 1-based case number, Pinyin1 to 1 through
 * Pinyin5 to 5, for switch statements over that enum.
 */
package app.pinyin;

public abstract class PinyinSwitchMap {

    public static final int[] $SwitchMap$sound$SoundColumn;

    static {
        int[] map = new int[SoundColumn.values().length];
        // Each entry sits in its own try, so a constant that cannot be resolved at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            map[SoundColumn.Pinyin1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SoundColumn.Pinyin2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SoundColumn.Pinyin3.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SoundColumn.Pinyin4.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SoundColumn.Pinyin5.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sound$SoundColumn = map;
    }
}
