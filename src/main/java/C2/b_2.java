package C2;

import com.huawei.agconnect.AGCRoutePolicy;

/** AppGallery Connect's AGCRoutePolicy regions under the obfuscated names that the code reads (the type itself stays AGCRoutePolicy). */
public final class b_2 {
    public static final AGCRoutePolicy b = AGCRoutePolicy.UNKNOWN;
    public static final AGCRoutePolicy c = AGCRoutePolicy.CHINA;
    public static final AGCRoutePolicy d = AGCRoutePolicy.GERMANY;
    public static final AGCRoutePolicy e = AGCRoutePolicy.RUSSIA;
    public static final AGCRoutePolicy f = AGCRoutePolicy.SINGAPORE;

    private b_2() {
    }
}
