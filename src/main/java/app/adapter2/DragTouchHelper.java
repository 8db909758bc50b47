package app.adapter2;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.M_2;

public final class DragTouchHelper extends M_2 {
    public G_2 callback;

    public DragTouchHelper(OnItemMoveListener onItemMoveListener) {
        super(createDragCallback(onItemMoveListener));
        // Keeps the callback the superclass stored in m.
        this.callback = this.m;
    }

    /**
     * With this constructor, callback stays null; only the listener constructor sets it.
     */
    public DragTouchHelper(G_2 callback) {
        super(callback);
    }

    private static DragCallback createDragCallback(OnItemMoveListener onItemMoveListener) {
        DragCallback dragCallback = new DragCallback();
        dragCallback.d = 4;
        dragCallback.e = 3;
        dragCallback.moveListener = onItemMoveListener;
        return dragCallback;
    }
}
