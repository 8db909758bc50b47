package builder;

import java.util.ArrayList;

/** A growable list (ArrayList) under the name that the member price list builds. */
public class ItemList extends ArrayList {

    public ItemList(int initialCapacity) {
        super(initialCapacity);
    }
}
