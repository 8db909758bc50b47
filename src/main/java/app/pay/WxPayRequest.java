package app.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * A WeChat payment to send: the registered WeChat API and the signed order.
 */
public final class WxPayRequest {
    public IWXAPI api;
    public WxPayOrder order;
}
