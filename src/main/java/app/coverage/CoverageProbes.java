package app.coverage;

/**
 * The probe arrays of the classes instrumented for coverage, under the name some classes call:
 * coverage.Loader keeps them.
 */
public final class CoverageProbes {
    private CoverageProbes() {
    }

    /** The array of className, made with probeCount entries on its first call. */
    public static boolean[] get(String className, int probeCount, long classId) {
        return coverage.Loader.load(className, probeCount, classId);
    }
}
