package app.model;

import app.pay.WxPayOrder;

/** A WeChat pay order (WxPayOrder) under the name that the pay callbacks build; kind is the order kind they pass. */
public class CardView1Binding extends WxPayOrder {
    public final int kind;

    public CardView1Binding(int kind) {
        this.kind = kind;
    }
}
