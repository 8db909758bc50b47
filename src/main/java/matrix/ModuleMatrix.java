package matrix;

/** A grid of QR modules; valueAt throws outside the grid. */
public interface ModuleMatrix {
    byte valueAt(int x, int y);
}
