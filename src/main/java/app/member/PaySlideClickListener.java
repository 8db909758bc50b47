package app.member;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Price-sheet button: hands the product's sku to its callback. kind 0 is the buy button, 1 the
 * WeChat button; both only pass the sku on.
 */
public final class PaySlideClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final String sku;

    public PaySlideClickListener(Function1 callback, String sku, int kind) {
        this.callback = callback;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.invoke(sku);
        }
    }
}
