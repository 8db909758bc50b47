/*
 * Reports to a listener which of its work spec ids have their constraint met, based on the latest
 * value from a shared tracker. track keeps the specs that matchesSpec accepts. If none match, it
 * unregisters from the tracker. Otherwise it registers under the tracker's lock, and the first
 * registration reads the tracker's initial state and starts it. updateListener then hands the
 * whole id list to the listener's b when the value is null or constrained. Otherwise it filters
 * the ids through the listener's a and passes the result to the callback's e. Subclasses supply
 * isConstrained and matchesSpec.
 */
package app.constraints;

import B0.r_2;

import I0.e_2;

import K0.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    public G0.c_2 listener;
    /**
     * Last state copied from the tracker when this controller registers; it stays null until then,
     * and updateListener treats null like a constrained state.
     */
    public Object value;
    public final e_2 tracker;
    /**
     * Holds the ids of specs accepted by matchesSpec in the latest track call; each call clears
     * and refills it.
     */
    public final ArrayList workSpecIds = new ArrayList();

    public ConstraintController(e_2 constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void updateListener(G0.c_2 workConstraintsTracker, Object obj) {
        ArrayList ids = this.workSpecIds;
        // With no ids or no listener there is nothing to report, so neither listener method is
        // called.
        if (ids.isEmpty() || workConstraintsTracker == null) {
            return;
        }
        if (obj == null || isConstrained(obj)) {
            workConstraintsTracker.b(ids);
            return;
        }
        // Filtering and the callback run under the listener's lock c; only ids for which a returns
        // true reach e, and a null callback drops the result.
        synchronized (workConstraintsTracker.c) {
            ArrayList metIds = new ArrayList();
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (workConstraintsTracker.a(str)) {
                    r_2.c().a(G0.c_2.d, "Constraints met for " + str);
                    metIds.add(str);
                }
            }
            G0.b_2 workConstraintsCallback = workConstraintsTracker.a;
            if (workConstraintsCallback != null) {
                workConstraintsCallback.e(metIds);
            }
        }
    }

    public abstract boolean isConstrained(Object obj);

    public abstract boolean matchesSpec(h_2 workSpec);

    public final void track(Collection<h_2> collection) {
        this.workSpecIds.clear();
        for (h_2 workSpec : collection) {
            if (matchesSpec(workSpec)) {
                this.workSpecIds.add(workSpec.a);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            e_2 constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // Registration proceeds only when add reports a change; the tracker's current
                // state is then copied into value and reported at once.
                if (constraintTracker.d.add(this)) {
                    // The first registered controller reads the initial state and starts tracking.
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        r_2.c().a(e_2.f, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e));
                        constraintTracker.d();
                    }
                    this.value = constraintTracker.e;
                    updateListener(this.listener, this.value);
                }
            }
        }
        // Runs after either branch, so the listener hears the current state even when registration
        // changed nothing; a newly registered controller reports twice.
        updateListener(this.listener, this.value);
    }
}
