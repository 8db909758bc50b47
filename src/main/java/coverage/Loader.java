package coverage;

import java.util.HashMap;
import java.util.Map;

/** Hands each instrumented class its coverage probe array, one per class name. */
public final class Loader {
    private static final Map<String, boolean[]> PROBES = new HashMap<>();

    private Loader() {
    }

    public static synchronized boolean[] load(String className, int probeCount, long classId) {
        boolean[] probes = PROBES.get(className);
        if (probes == null) {
            probes = new boolean[probeCount];
            PROBES.put(className, probes);
        }
        return probes;
    }
}
