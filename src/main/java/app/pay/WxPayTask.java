package app.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Sends one in-app WeChat payment request (run on a background thread). kind only tells the
 * callers apart.
 */
public final class WxPayTask implements Runnable {
    public final WxPayRequest request;

    public WxPayTask(int kind, WxPayRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        WxPayOrder order = request.order;
        PayReq req = new PayReq();
        req.appId = order.appId;
        req.partnerId = order.partnerId;
        req.prepayId = order.prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = order.nonceStr;
        req.timeStamp = order.timeStamp;
        req.sign = order.sign;
        request.api.sendReq(req);
    }
}
