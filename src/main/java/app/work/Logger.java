package app.work;

/** WorkManager's Logger under the name that the worker code calls: a logs at debug level, b at error level. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger c() {
        return INSTANCE;
    }

    public void a(String tag, String message, Throwable... errors) {
        androidx.work.Logger.get().debug(tag, message, errors);
    }

    public void b(String tag, String message, Throwable... errors) {
        androidx.work.Logger.get().error(tag, message, errors);
    }
}
