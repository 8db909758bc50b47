/*
 * View model owning one store; its b override clears that store by nulling each value slot below
 * the count, then zeroing the count and resetting the flag.
 */
package app.state2;

import androidx.lifecycle.L_2;

import com.google.android.material.internal.p_2;

import p.l_2;

public class ArrayStoreViewModel extends L_2 {
    public final l_2 store = new l_2();

    public final static p_2 executor = new p_2(1);

    @Override
    public final void b() {
        l_2 store = this.store;
        if (store.g() > 0) {
            // any stored entry fails the cast
            store.h(0).getClass();
            throw new ClassCastException();
        }
        // clear the stored values in place
        int size = store.d;
        Object[] values = store.c;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        store.d = 0;
        store.a = false;
    }
}
