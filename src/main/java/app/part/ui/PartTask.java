/*
 * Runs one of two steps for a PartFragment, chosen by kind. Kind 0 builds the fragment's item
 * collection from its part data; any other kind pushes that collection into the fragment's adapter
 * and redraws. Both steps read the owner's fields when invoked, not when constructed, and both
 * return Unit.INSTANCE.
 */
package app.part.ui;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GroupedAdapter;
import app.onlinebook.PartGroup;
import app.onlinebook.UnitGroup;

import kotlin.Unit;

import functions.Task;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class PartTask implements Task {
    public final int kind;
    public final PartFragment owner;

    public PartTask(PartFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 fills the item list from the selected part; any other kind hands it to the adapter and refreshes.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PartGroup group = this.owner.partData;
                // partData is null when no part matched, and units may also be null; in either
                // case items is left unchanged.
                if (group != null) {
                    ArrayList<UnitGroup> units = group.units;
                    if (units != null) {
                        for (UnitGroup unit : units) {
                            ArrayList lessons = unit.lessons;
                            this.owner.items.k(unit, lessons);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                GroupedAdapter adapter = this.owner.adapter;
                // adapter stays null until the owner's onViewCreated assigns it, so running this
                // step earlier does nothing.
                if (adapter != null) {
                    adapter.setGroups(this.owner.items);
                }
                b0_2 adapter2 = this.owner.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
