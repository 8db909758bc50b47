/*
 * Holds a size-by-size grid of ModuleState values, indexed row first, with every cell LightPixel
 * at construction; set and get rely on Java's array bounds checks.
 */
package app.qr;

/** A square grid of QR module states, all light at first. */
public final class ModuleMatrix {
    public final int size;
    private final ModuleState[][] states;

    public ModuleMatrix(int size) {
        this.size = size;
        this.states = new ModuleState[size][size];
        for (ModuleState[] row : states) {
            java.util.Arrays.fill(row, ModuleState.LightPixel);
        }
    }

    public void set(int row, int column, ModuleState state) {
        states[row][column] = state;
    }

    public ModuleState get(int row, int column) {
        return states[row][column];
    }
}
