/*
 * Tracks specs whose required network type j.a is 4 and treats a network state as constrained
 * unless both its fields a and d are true.
 */
package app.constraints;

import B0.r_2;

import I0.e_2;

import K0.h_2;

import android.os.Build;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = r_2.e("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(e_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        G0.a_2 networkState = (G0.a_2) obj;
        // Below API 24 only field a is checked, and a log line is written on every call.
        if (Build.VERSION.SDK_INT < 24) {
            r_2.c().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.a;
        }
        return !networkState.a || !networkState.d;
    }

    @Override
    public final boolean matchesSpec(h_2 workSpec) {
        return workSpec.j.a == 4;
    }
}
