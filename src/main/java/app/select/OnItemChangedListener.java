package app.select;

import android.view.View;

import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager;

/**
 * Told which item the user picked: by a TabBar, the index of the picked tab; by a horizontal
 * picker (PickerLayoutManager), the view centred when scrolling stops. A listener that serves only
 * tab bars ignores the picker's call.
 */
public interface OnItemChangedListener extends tab.TabBarListener, PickerLayoutManager.OnScrollStopListener {
    @Override
    default void selectedView(View view) {
    }
}
