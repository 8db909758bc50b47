package http;

/**
 * The shared settings of HTTP transfers (the manager of the Fuel library, which no registry
 * serves): one instance, created the first time instanceDelegate is read.
 */
public final class HttpClient {
    public static final InstanceDelegate instanceDelegate = new InstanceDelegate();

    /** Bytes read between two progress reports. */
    public int bufferSize = 8192;

    HttpClient() {
    }

    /** Holds the shared HttpClient, created on the first read. */
    public static final class InstanceDelegate {
        private HttpClient value;

        InstanceDelegate() {
        }

        public synchronized Object getValue(Object property) {
            if (value == null) {
                value = new HttpClient();
            }
            return value;
        }
    }
}
