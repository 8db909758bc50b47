package app.stroke;

/** A stroke's start and end, as the copied stroke code (DispatchingFunction kind 12) reads them. */
public class StrokeInput {
    public Object start;
    public Object end;
}
