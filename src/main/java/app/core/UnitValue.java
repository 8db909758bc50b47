package app.core;

import kotlin.Unit;

/** Kotlin's Unit under the invented name that the code calls. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
