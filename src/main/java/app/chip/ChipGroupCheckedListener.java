/*
 * Keeps a ChipGroup's checked state in step as its chips toggle. It stores the checked chip's id
 * in group.k through ChipGroup.b and unchecks the previous one through group.d.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup group;

    public ChipGroupCheckedListener(ChipGroup group) {
        this.group = group;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ChipGroup group = this.group;
        // Nothing is done while group.l is set.
        if (!group.l) {
            // If no chip is left checked and group.h is set, this chip is checked again through
            // group.d and its id kept in group.k.
            if (group.getCheckedChipIds().isEmpty() && group.h) {
                group.d(compoundButton.getId(), true);
                group.k = compoundButton.getId();
                return;
            }
            int id = compoundButton.getId();
            if (z) {
                int i = group.k;
                // A different id already in group.k (not -1) is unchecked first when group.g is
                // set. For example, with k=5 a newly checked id 7 unchecks 5 before ChipGroup.b
                // records 7.
                if (i != -1 && i != id && group.g) {
                    group.d(i, false);
                }
                ChipGroup.b(group, id);
                return;
            }
            if (group.k == id) {
                ChipGroup.b(group, -1);
            }
        }
    }
}
