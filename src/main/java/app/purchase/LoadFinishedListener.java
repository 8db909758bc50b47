package app.purchase;

import java.util.List;

/**
 * Receives the store's product list once it is loaded; null when loading failed.
 */
public interface LoadFinishedListener {
    void onLoadFinished(List products);
}
