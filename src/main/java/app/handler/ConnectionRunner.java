package app.handler;

/** The reader task of a transport connection: connection is the connection whose socket it reads. */
public final class ConnectionRunner {
    public Object connection;

    public ConnectionRunner(Object connection) {
        this.connection = connection;
    }
}
