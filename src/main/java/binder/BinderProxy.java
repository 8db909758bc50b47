/*
 * Returns the public remote field, unchanged, as this interface's binder.
 */
package binder;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public IBinder remote;
    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
