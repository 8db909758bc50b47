package values;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A key to list-of-strings map (AppHelper.toMultiMap). separators gives the text that joins the
 * values of a key, booleanKeys marks the keys that hold a single value, defaults the values a
 * key starts with.
 */
public class ValueMap extends HashMap<String, Collection> {
    public static final Map<ValueKey, String> separators = new HashMap<>();
    public static final Map<ValueKey, Boolean> booleanKeys = new HashMap<>();
    public static final Map<String, Collection> defaults = new HashMap<>();

    static {
        separators.put(new ValueKey("Cookie"), "; ");
        booleanKeys.put(new ValueKey("Content-Type"), Boolean.TRUE);
        booleanKeys.put(new ValueKey("Content-Length"), Boolean.TRUE);
    }
}
