package app.handler;

/**
 * Holder shared by several callers (each with its own constructor). Built with (kind, flag), it is
 * the result of a third-party sign-in: the account's id, display name and avatar URL. Built with
 * (root, first, second, kind), it holds the views of a small screen: kind 8 the favorites list
 * and its filter bar, kind 9 the gift-code redeem button and code field, kind 11 a two-button bar.
 */
public class ActionSheetConfig {
    public int kind;
    public Object userId;
    public Object userName;
    public Object avatarUrl;

    public Object root;
    public Object list;
    public Object topFilter;
    public Object button;
    public Object text;
    public Object primaryButton;
    public Object secondaryButton;

    // Action sheet content (kind 24): title, message under it and the ActionItem list.
    public Object title;
    public Object message;
    public Object items;
    // Role of the picker result (UriResultCallback): the UriListener told about the chosen Uri.
    public Object listener;

    public ActionSheetConfig(int kind) {
        this.kind = kind;
    }

    public ActionSheetConfig(int kind, boolean flag) {
        this.kind = kind;
    }

    public ActionSheetConfig(Object root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 8:
                this.list = first;
                this.topFilter = second;
                break;
            case 9:
                this.button = first;
                this.text = second;
                break;
            default:
                this.primaryButton = first;
                this.secondaryButton = second;
                break;
        }
    }

    /** The insets-animation role of a system-bar monitor (app.slide.SlideCoordinator), kept in root. */
    public ActionSheetConfig(Object coordinator) {
        this.kind = 30;
        this.root = coordinator;
    }


    /** The view-model provider role (kind 31): root is the store owner, list the factory. */
    public ActionSheetConfig(androidx.lifecycle.Q_2 owner, app.factory.ActivityRef factory) {
        this.kind = 31;
        this.root = owner;
        this.list = factory;
    }

    /** The view model under key from the owner's store, made by the factory when missing. */
    public Object get(String key, Class modelClass) {
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.Q_2) this.root,
                (app.factory.ActivityRef) this.list).get(key, modelClass);
    }

    /** The animator role (kind 5 of AnimatorCallbacks): the running animator, cleared when it ends. */
    public Object animator;

    // Big-text notification style (kind 3, built with (kind, flag)): the expanded title and text.
    public Object bigContentTitle;
    public Object bigText;
}
