package app.handler;

/**
 * Holder shared by several callers (each with its own constructor). Built with (kind, flag), it is
 * the result of a third-party sign-in: the account's id, display name and avatar URL.
 */
public class ActionSheetConfig {
    public int kind;
    public Object userId;
    public Object userName;
    public Object avatarUrl;

    public ActionSheetConfig(int kind, boolean flag) {
        this.kind = kind;
    }
}
