package app.payment;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** The owner of an image pick: the activity that picks and the callback that gets the picked file's path. */
public class PaymentListener {
    public final Activity activity;
    public Function1 callback;

    public PaymentListener(Activity activity) {
        this.activity = activity;
    }
}
