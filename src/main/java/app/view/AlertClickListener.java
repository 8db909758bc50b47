/*
 * Listens for clicks on an AlertView. Every code, including any outside 0 to 4, dismisses the
 * alert, so the code only chooses which identical branch runs.
 */
package app.view;

import android.view.View;

import com.ou.android.customui.AlertView;

public final class AlertClickListener implements View.OnClickListener {
    /**
     * Set by the caller for each listener; it does not change what onClick does.
     */
    public final int code;
    public final AlertView alertView;

    public AlertClickListener(AlertView alertView, int code) {
        this.code = code;
        this.alertView = alertView;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.code)
        {
            case 0:
                alertView.dismiss();
                break;
            case 1:
                alertView.dismiss();
                break;
            case 2:
                alertView.dismiss();
                break;
            case 3:
                alertView.dismiss();
                break;
            case 4:
                alertView.dismiss();
                break;
            default:
                alertView.dismiss();
                break;
        }
    }
}
