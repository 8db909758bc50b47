package tab;

/**
 * Told by a TabBar when the user picks another tab; index counts tabs in the order they were added.
 */
public interface TabBarListener {
    void onItemChanged(int index);
}
