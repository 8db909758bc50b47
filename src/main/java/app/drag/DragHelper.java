package app.drag;

/** A drag helper of a view group (AndroidX's ViewDragHelper): setState sets its drag state, 0 being idle. */
public abstract class DragHelper {
    public abstract void setState(int state);
}
