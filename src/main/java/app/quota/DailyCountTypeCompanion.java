package app.quota;

/**
 * Companion object of the enum DailyCountType; the enum's callers use it only as its companion instance.
 */
public final class DailyCountTypeCompanion {
}
