package androidx.recyclerview.widget;

/** AndroidX's ItemTouchHelper.Callback under the obfuscated name that the code uses. */
public abstract class G_2 extends ItemTouchHelper.Callback {
    /** A callback that moves nothing, for the conversion of flags that is an instance method. */
    private static final ItemTouchHelper.Callback FLAGS = new ItemTouchHelper.SimpleCallback(0, 0) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    /** Movement flags with the relative directions (START, END) made absolute for the layout direction. */
    public static int b(int flags, int layoutDirection) {
        return FLAGS.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /** Movement flags from the drag and swipe directions. */
    public static int h(int dragFlags, int swipeFlags) {
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }
}
