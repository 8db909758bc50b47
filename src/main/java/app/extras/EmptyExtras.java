/*
 * Provides a single shared EmptyExtras object through INSTANCE.
 */
package app.extras;

import app.extrasbase.Extras;

public final class EmptyExtras extends Extras {

    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
