/*
 * Maps each RefreshType ordinal to case number 1 or 2 for switches; a constant missing at run time
 * is skipped, so its slot stays 0.
 */
package app.refresh;

// RefreshType 的 switch 序号映射表
public abstract class RefreshTypeMap {
    public static final int[] $SwitchMap$app$refresh$RefreshType;

    static {
        int[] map = new int[RefreshType.values().length];
        try {
            map[RefreshType.updateServerConfigs.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[RefreshType.autoRefreshSubsciptionInfo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$refresh$RefreshType = map;
    }
}
