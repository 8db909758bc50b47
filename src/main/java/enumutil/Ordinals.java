package enumutil;

/** The ordinal of an enum constant. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
