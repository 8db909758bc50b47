package P1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where the stand-in HTTP client's requests run (see f): one shared cached thread pool, k. */
public final class RequestExecution {
    static final ExecutorService SHARED = Executors.newCachedThreadPool();

    public final ExecutorService k = SHARED;
}
