package app.online;

import app.cloud.CosStorageClient;

import book.icon.BookIconManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The book list's access to the book icon updates: manager is the shared BookIconManager and
 * client its COS client, through which an icon's existence check is queued.
 */
public final class OnlineBookLoader {
    /** The shared loader (a kotlin.Lazy), created on first use. */
    public static final Object instance = LazyKt.lazy(OnlineBookLoader::new);

    public final BookIconManager manager = (BookIconManager) ((Lazy) BookIconManager.instance).getValue();
    public final CosStorageClient client = manager.downloader;
}
