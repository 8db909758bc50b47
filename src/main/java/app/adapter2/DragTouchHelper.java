/*
 * Wraps a drag callback in a helper. The listener constructor builds a DragCallback with default
 * swipe and drag direction flags and the given move listener, then stores that same callback in
 * the callback field. The constructor that takes a callback directly leaves the field null.
 */
package app.adapter2;

import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class DragTouchHelper extends M_2 {
    public ItemTouchHelper.Callback callback;

    public DragTouchHelper(OnItemMoveListener onItemMoveListener) {
        // Chains to the private constructor so the one callback object both reaches super and is
        // stored in the field.
        this(createDragCallback(onItemMoveListener), true);
    }

    // Keeps the callback that is also handed to the superclass.
    private DragTouchHelper(ItemTouchHelper.Callback callback, boolean keepCallback) {
        super(callback);
        this.callback = callback;
    }

    public DragTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    private static DragCallback createDragCallback(OnItemMoveListener onItemMoveListener) {
        DragCallback dragCallback = new DragCallback();
        dragCallback.setDefaultSwipeDirs(4);
        dragCallback.setDefaultDragDirs(3);
        // The listener is attached after the direction flags are set.
        dragCallback.moveListener = onItemMoveListener;
        return dragCallback;
    }
}
