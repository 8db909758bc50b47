/*
 * Holds one row's Switch and title TextView, looked up by id once when the holder is created so
 * that binding does not search the view tree again.
 */
package app.switchlist;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;

public final class SwitchViewHolder extends SimpleViewHolder {
    public final Switch switchView;
    public final TextView titleView;

    public SwitchViewHolder(View view) {
        super(view);
        this.switchView = (Switch) view.findViewById(2131297260);
        this.titleView = (TextView) view.findViewById(2131297460);
    }
}
