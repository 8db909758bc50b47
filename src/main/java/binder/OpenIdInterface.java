package binder;

import android.os.IInterface;

/** The binder interface of the OpenID service (com.heytap.openid.IOpenID). */
public interface OpenIdInterface extends IInterface {
}
