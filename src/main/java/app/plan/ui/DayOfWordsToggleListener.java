/*
 * Starts study on DayOfWordsActivity when clicked, passing false for mode 0 and true for every
 * other mode.
 */
package app.plan.ui;

import android.view.View;

import com.ou.zhika.root.plan.DayOfWordsActivity;

public final class DayOfWordsToggleListener implements View.OnClickListener {
    public final DayOfWordsActivity activity;
    public final int type;



    public DayOfWordsToggleListener(DayOfWordsActivity dayOfWordsActivity, int i) {
        this.type = i;
        this.activity = dayOfWordsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = DayOfWordsActivity.NONE;
                activity.startStudy(false);
                return;

            // Any mode other than 0 lands here, not only 1.
            default:
                int i2 = DayOfWordsActivity.NONE;
                activity.startStudy(true);
                return;
        }
    }

}
