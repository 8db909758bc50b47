/*
 * PermissionSupport subclass with a raw items list that stays null until assigned.
 */
package app.model3;

import app.support.PermissionSupport;

import java.util.ArrayList;

public final class ItemList extends PermissionSupport {

    public ArrayList items;

    public ItemList() {
        super();
    }
}
