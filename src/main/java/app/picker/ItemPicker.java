package app.picker;

/** A picker told which position its list settled on. */
public interface ItemPicker {
    void select(int position);
}
