package app.callback;

/**
 * Companion holder of DataType (DataType.Companion).
 */
public final class DataTypeCompanion {
}
