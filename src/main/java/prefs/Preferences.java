package prefs;

/** Gesture preferences: the time flags were last read, with their coverage probes. */
public final class Preferences {
    public static final Preferences INSTANCE = new Preferences();
    public static long timestamp;
    private static boolean[] probes;

    private Preferences() {
    }

    public static boolean[] $jacocoInit() {
        if (probes == null) {
            probes = new boolean[160];
        }
        return probes;
    }
}
