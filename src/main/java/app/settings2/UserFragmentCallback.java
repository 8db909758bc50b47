package app.settings2;

/**
 * The user screen's (success, message) callback after its data is restored, under the name the
 * download task uses: a DataActionCallback of the same index.
 */
public final class UserFragmentCallback implements V6.p_2 {
    public final DataActionCallback callback;

    public UserFragmentCallback(UserFragment userFragment, int index) {
        this.callback = new DataActionCallback(userFragment, index);
    }

    @Override
    public Object g(Object success, Object message) {
        return callback.invoke(success, message);
    }
}
