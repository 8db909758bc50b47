package app.transport;

import java.util.HashMap;

/** The options of a transport connection, such as "address" and "port". */
public final class TransportConfig {
    public final HashMap options;

    public TransportConfig(HashMap options) {
        this.options = options;
    }
}
