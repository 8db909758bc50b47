package app.model3;

public final class ExpiringToken {

    public static final int EXPIRING_TIME = 10000;

    public String token;
    public String secret;
    public volatile long expiresAt;

    /**
     * A value of -1 for {@link ExpiringToken#expiresAt} means the token never expires.
     *
     * @return Whether the token has expired or expires within {@link #EXPIRING_TIME} milliseconds.
     */
    public synchronized boolean isExpiring() {
        long current = System.currentTimeMillis();
        return expiresAt != -1 && current - (expiresAt - EXPIRING_TIME) > 0;
    }
}
