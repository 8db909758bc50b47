package ranking;

/**
 * An item with a sort rank; SortComparator kind 15 orders such items by rank, ascending.
 */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
