package app.collection;

import androidx.collection.SimpleArrayMap;

/** AndroidX's SimpleArrayMap under the invented name that the action-mode callbacks use. */
public class KeyValueMap extends SimpleArrayMap {
}
