/*
 * Click handler that passes its stored text to the stored callback; both mode branches make the
 * same call, and the clicked view is ignored.
 */
package app.member;

import android.view.View;

public final class PayListener implements View.OnClickListener {
    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0:
                listener.i(text);
                return;
            default:
                listener.i(text);
        }
    }

    public final String text;

    public final V6.l_2 listener;
    public final int mode;

    public PayListener(V6.l_2 callback, String text, int mode) {
        this.mode = mode;
        this.listener = callback;
        this.text = text;
    }

}
