package app.pay;

/**
 * The six signed fields of an in-app WeChat payment, as the server's pre-order gives them.
 */
public class WxPayOrder {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
