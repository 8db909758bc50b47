// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect, not served by any registry):
// the data-center region a configuration routes to.
package com.huawei.agconnect;

public final class AGCRoutePolicy {
    public static final AGCRoutePolicy UNKNOWN = new AGCRoutePolicy();
    public static final AGCRoutePolicy CHINA = new AGCRoutePolicy();
    public static final AGCRoutePolicy GERMANY = new AGCRoutePolicy();
    public static final AGCRoutePolicy RUSSIA = new AGCRoutePolicy();
    public static final AGCRoutePolicy SINGAPORE = new AGCRoutePolicy();

    private AGCRoutePolicy() {
    }
}
