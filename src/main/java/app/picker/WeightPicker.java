package app.picker;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.pdf.enums.LineWeight;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Pen-width chooser of the writing board: a popup list under the anchor with one entry per weight
 * (the current one checked). The callback gets the chosen weight and its position.
 */
public final class WeightPicker {

    public static void show(Activity activity, View anchor, List<LineWeight> weights, LineWeight current,
            Function2 onPicked) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        Menu menu = popup.getMenu();
        for (int i = 0; i < weights.size(); i++) {
            LineWeight weight = weights.get(i);
            menu.add(0, i, i, String.valueOf((int) weight.getValue()))
                    .setCheckable(true)
                    .setChecked(weight == current);
        }
        menu.setGroupCheckable(0, true, true);
        popup.setOnMenuItemClickListener(item -> {
            int index = item.getItemId();
            onPicked.invoke(weights.get(index), index);
            return true;
        });
        popup.show();
    }
}
