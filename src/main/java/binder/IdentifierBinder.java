package binder;

import android.os.IInterface;

/** The OpenID service binder that MultiPurposeHolder.container holds once connected. */
public interface IdentifierBinder extends IInterface {
}
