/*
 * Holds a LinearLayout root with one button and a ListView. The constructor takes the button as
 * buttonToAdd and stores it in actionButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListButtonPanelBinding implements x0.a_2 {

    public final ListView listView;
    /** The same view as listView, under the name the save-units screen reads. */
    public final ListView list;
    public final Button actionButton;
    @NonNull
    public final LinearLayout rootView;

    public ListButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull Button buttonToAdd, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
        // Both list and listView point to the ListView passed in, so either name reaches the same
        // view.
        this.list = listView;
        this.actionButton = buttonToAdd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
