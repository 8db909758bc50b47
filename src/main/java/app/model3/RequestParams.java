package app.model3;

import java.util.HashMap;

public class RequestParams {

    public HashMap values;
    public HashMap extras;

    public final int type;

    public RequestParams(final int type) {
        this.type = type;
        switch (type) {
            default:
                values = new HashMap();
                extras = new HashMap();
                break;
            case TYPE_FEED_DELETION:
                // Nothing to do
                break;
        }
        this.valueMap = values;
        this.fileMap = extras;
    }

    /** The same maps as values and extras, under the names that the OCR requests use. */
    public HashMap valueMap;
    public HashMap fileMap;

    /**
     * Associate the specified value with the specified key in this map.
     * If the map previously contained a mapping for the key,
     * the old value is replaced by the specified value.
     *
     * @param key key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     */
    public void put(final String key, final String value) {
        values.put(key, value);
    }

    private static final int TYPE_FEED_DELETION = 1;
}
