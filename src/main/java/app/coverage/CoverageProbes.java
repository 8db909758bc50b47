package app.coverage;

import java.util.HashMap;

/**
 * The probe arrays of the classes instrumented for coverage: a class asks once for its array and
 * keeps it, and marks an entry true each time the matching probe runs.
 */
public final class CoverageProbes {
    private static final HashMap<Long, boolean[]> probes = new HashMap<>();

    private CoverageProbes() {
    }

    /**
     * The array is made with probeCount entries on the first call for classId; later calls for the
     * same id get that array back.
     */
    public static synchronized boolean[] get(String className, int probeCount, long classId) {
        boolean[] array = probes.get(classId);
        if (array == null) {
            array = new boolean[probeCount];
            probes.put(classId, array);
        }
        return array;
    }
}
