package app.content;

import java.util.function.Supplier;

import kotlin.LambdaBase;

/**
 * A body of the copied HTTP client code: source opens its stream, lengthProvider (a Function0)
 * gives its length or -1 when unknown.
 */
public class SizedContent {
    public Supplier source;
    public LambdaBase lengthProvider;
}
