package app.model;

import java.util.List;

import kotlin.Pair;

/**
 * Small shared helpers: request parameters.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Adds name=value to a request's parameter list; a null value adds nothing.
     */
    public static void addParam(String name, Object value, List params) {
        if (value != null) {
            params.add(new Pair(name, value));
        }
    }
}
