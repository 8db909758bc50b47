package app.stroke;

/** The span between a stroke's start and end, as the copied stroke code builds it. */
public class StrokeSpeed {
    public final Object start;
    public final Object end;

    public StrokeSpeed(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
