package binder;

/** The OpenID service interface as the binder proxy implements it. */
public interface RemoteInterface extends OpenIdInterface {
}
