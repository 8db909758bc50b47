/*
 * Declares the accessors a hosting environment provides, including an Android Context.
 */
package app.core;

import android.content.Context;

public interface Host {
    Mode getMode();

    Context getContext();

    String resolveString(String key);

    String getAuthToken();
}
