/*
 * Receives drag moves as from and to adapter positions; its result becomes DragCallback.onMove's
 * result.
 */
package app.adapter2;

public interface OnItemMoveListener {
    boolean onMove(int fromPosition, int toPosition);
}
