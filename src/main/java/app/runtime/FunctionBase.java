package app.runtime;

/** The base of the compiled lambdas that the lazy property code holds. */
public abstract class FunctionBase {
}
