package app.extras;

import java.util.LinkedHashMap;

import app.extrasbase.Extras;

public final class CopiedExtras extends Extras {
    /* Starts from the empty extras; the argument is not used. */
    public CopiedExtras(int mask) {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * A shallow copy keeping insertion order: later puts on either map do not affect the other.
     */
    public CopiedExtras(Extras initialExtras) {
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) initialExtras.map);
    }
}
