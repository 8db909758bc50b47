package app.emojiedit;

import android.text.Editable;

/**
 * The Editable.Factory that emoji-aware EditTexts share: one instance, made under LOCK;
 * watcherClass is the framework's DynamicLayout.ChangeWatcher when it could be found.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
