package app.launcher;

/**
 * Companion holder of MemberFilter (MemberFilter.Companion).
 */
public final class MemberFilterCompanion {
}
