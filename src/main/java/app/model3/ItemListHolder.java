/*
 * PermissionSupport subclass that adds no fields or behaviour of its own.
 */
package app.model3;

import app.support.PermissionSupport;

public final class ItemListHolder extends PermissionSupport {

    public ItemListHolder() {
        super();
    }
}
