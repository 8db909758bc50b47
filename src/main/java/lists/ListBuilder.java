package lists;

import java.util.ArrayList;

/** A growable list (ArrayList) under the name that the price list builds. */
public class ListBuilder extends ArrayList {

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
