package app.extrasbase;

import java.util.LinkedHashMap;

/**
 * Extra values (by key) handed to a view-model factory when it creates a model; EmptyExtras has
 * none and CopiedExtras starts from a copy of another set.
 */
public abstract class Extras {
    public final LinkedHashMap map = new LinkedHashMap();
}
