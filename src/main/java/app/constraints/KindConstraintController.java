/*
 * Supplies five constraint checks in one class, chosen by the kind passed at construction:
 * matchesSpec picks which specs to track and isConstrained judges the tracker's value for them.
 */
package app.constraints;

import I0.e_2;

import K0.h_2;

import android.os.Build;

public final class KindConstraintController extends ConstraintController {
    public final int kind;

    public KindConstraintController(e_2 constraintTracker, int kind) {
        super(constraintTracker);
        this.kind = kind;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        G0.a_2 networkState;
        // Kinds 0, 1 and any kind above 3 cast the value to Boolean and are constrained when it is
        // false; kinds 2 and 3 read network state fields.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                networkState = (G0.a_2) obj;
                // From API 26 both fields a and b must be true to be unconstrained; earlier only a
                // is checked.
                return Build.VERSION.SDK_INT >= 26 ? true ^ (networkState.a && networkState.b) : !networkState.a;
            case 3:
                networkState = (G0.a_2) obj;
                return !networkState.a || networkState.c;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final boolean matchesSpec(h_2 workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                int requiredNetworkType = workSpec.j.a;
                if (requiredNetworkType == 3) {
                    return true;
                }
                // Type 3 always matches; type 6 matches only from API 30, so on older devices such
                // specs are not tracked here.
                return Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6;
            default:
                return workSpec.j.e;
        }
    }
}
