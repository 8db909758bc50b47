/*
 * Callback interface with a single method that receives a clicked View.
 */
package app.stepper;

import android.view.View;

public interface ViewClickAction {
    void onViewClick(View view);
}
