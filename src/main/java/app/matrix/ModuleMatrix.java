package app.matrix;

import java.util.Arrays;

/**
 * A square matrix of module states, indexed [x][y], all light at first. valueAt gives the state's
 * ordinal, so two modules compare equal exactly when their states match; it throws outside the
 * matrix.
 */
public final class ModuleMatrix implements matrix.ModuleMatrix {
    public final int size;
    private final ModuleState[][] states;

    public ModuleMatrix(int size) {
        this.size = size;
        this.states = new ModuleState[size][size];
        for (ModuleState[] column : this.states) {
            Arrays.fill(column, ModuleState.LightPixel);
        }
    }

    public final void set(int x, int y, ModuleState state) {
        this.states[x][y] = state;
    }

    public final ModuleState get(int x, int y) {
        return this.states[x][y];
    }

    @Override // matrix.ModuleMatrix
    public final byte valueAt(int x, int y) {
        return (byte) this.states[x][y].ordinal();
    }
}
