/*
 * A ServiceConnection that turns the bound IBinder into an OpenIdInterface and stores it in the
 * holder's container. It then wakes one thread waiting on the holder's bounds object. The holder
 * must have been built so that bounds is non-null.
 */
package app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxy;
import binder.OpenIdInterface;

public final class OpenIdServiceConnection implements ServiceConnection {

    public final MultiPurposeHolder mHolder;
    public OpenIdServiceConnection(MultiPurposeHolder holder) {
        this.mHolder = holder;
    }

    @Override
    public final void onServiceConnected(ComponentName arg0, IBinder iBinder) {
        OpenIdInterface service;
        MultiPurposeHolder holder = this.mHolder;


        if (iBinder == null) {
            service = null;
        } else {
            // A non-null local interface of the right type means the service is in this process
            // and can be called directly. Otherwise the binder is wrapped in a BinderProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                service = new BinderProxy();
                ((BinderProxy) service).remote = iBinder;
            } else {
                service = ((OpenIdInterface) queryLocalInterface);
            }
        }

        holder.container = service;
        // notify must be called while holding the lock, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (this.mHolder.bounds) {
            this.mHolder.bounds.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName arg0) {
        // Clears the service so it is not used after the connection drops.
        this.mHolder.container = null;

    }
}
