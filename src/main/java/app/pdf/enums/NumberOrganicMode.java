/*
 * Enumerates the four number/organic on-off combinations, each with an int value equal to its
 * ordinal, and uses NumberModes as its companion list source.
 */
package app.pdf.enums;

import java.util.List;

import kotlin.enums.EnumEntries;
import app.listing.ListProvider;
import app.util3.AppUtils;

public enum NumberOrganicMode implements ListProvider {
    NumberOn_OrganicOff(0),
    NumberOn_OrganicOn(1),
    NumberOff_OrganicOff(2),
    NumberOff_OrganicOn(3);

    private static final EnumEntries entries = app.ui.text.AppUtils.enumEntries(values());

    public static final NumberModes Companion = new NumberModes();

    private final int value;

    NumberOrganicMode(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Returns the four modes in declaration order, the same list getNextMode cycles through.
     */
    @Override
    public List<NumberOrganicMode> getAll() {
        return NumberModes.getAllModes();
    }

    public int getIndexOfAll() {
        return AppUtils.indexOfItem(this);
    }
}
