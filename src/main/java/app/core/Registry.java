/*
 * Keeps one raw, process-wide HashMap reachable through a static field.
 */
package app.core;

import java.util.HashMap;

public abstract class Registry {
    public static final HashMap registry = new HashMap();
}
