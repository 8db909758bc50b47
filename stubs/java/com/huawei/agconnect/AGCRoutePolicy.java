// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect, not served by any registry):
// the data-center region a configuration routes to.
package com.huawei.agconnect;

public final class AGCRoutePolicy {
    public static final AGCRoutePolicy UNKNOWN = new AGCRoutePolicy("UNKNOWN");
    public static final AGCRoutePolicy CHINA = new AGCRoutePolicy("CHINA");
    public static final AGCRoutePolicy GERMANY = new AGCRoutePolicy("GERMANY");
    public static final AGCRoutePolicy RUSSIA = new AGCRoutePolicy("RUSSIA");
    public static final AGCRoutePolicy SINGAPORE = new AGCRoutePolicy("SINGAPORE");

    private final String name;

    private AGCRoutePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
