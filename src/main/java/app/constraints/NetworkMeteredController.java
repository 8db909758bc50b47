/*
 * Tracks specs whose required network type j.a is 5 and treats a network state as constrained
 * unless both its fields a and c are true.
 */
package app.constraints;

import B0.r_2;

import I0.e_2;

import K0.h_2;

import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = r_2.e("NetworkMeteredCtrlr");

    public NetworkMeteredController(e_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        G0.a_2 networkState = (G0.a_2) obj;
        // Below API 26 only field a is checked, and a log line is written on every call.
        if (Build.VERSION.SDK_INT < 26) {
            r_2.c().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.a;
        }
        return !networkState.a || !networkState.c;
    }

    @Override
    public final boolean matchesSpec(h_2 workSpec) {
        return workSpec.j.a == 5;
    }
}
