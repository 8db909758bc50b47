package app.edge;

import app.helper.AppHelper;
import app.startup2.ObjectFactory;

import collections.EmptyMapHolder;
import collections.MapUtils;

import java.util.LinkedHashMap;

// Holds data objects under keys so they can be handed between parts of the app; each entry is removed when taken.
public final class DataStash {

    /**
     * The entry is removed as it is returned, so a second take of the same key yields null. A
     * stored null and a missing key both give null.
     */
    public static Object take(DataStash _this, String key) {
        LinkedHashMap<String, Object> entries = _this.store;
        if (entries.containsKey(key)) {
            Object value = entries.get(key);
            entries.remove(key);
            return value;
        }
        return null;
    }

    /**
     * A later put under the same key replaces the earlier value.
     */
    public final void put(Object data, String key) {
        this.store.put(key, data);
    }

    public final LinkedHashMap<String, Object> store;

    public DataStash() {
        this.store = MapUtils.toMutableMap(EmptyMapHolder.INSTANCE);
    }

    // Lazily created shared instance
    public static final Object dc = AppHelper.wrapLazy(new ObjectFactory(13));

    // The lazy holder under the names the callers use
    public static final Object placeholder = dc;
    public static final Object instance = dc;
    public static final Object INSTANCE = dc;
    public static final Object instanceHolder = dc;
    public static final Object Companion = dc;

    public static DataStash getInstance() {
        return (DataStash) ((kotlin.Lazy) dc).getValue();
    }

    public static Object get(DataStash _this, String key) {
        return take(_this, key);
    }

    public static Object getLeaseObject(DataStash _this, String key) {
        return take(_this, key);
    }
}
