/*
 * Callback that receives one selected URI through its single method.
 */
package app.listener;

import android.net.Uri;

public interface UriListener {
    public  void onUriSelected(Uri uri);
}
