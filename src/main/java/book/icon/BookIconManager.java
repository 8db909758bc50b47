package book.icon;

import androidx.recyclerview.widget.N0;

import app.cloud.CosStorageClient;
import app.core2.AppCompatUtils;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps the book cover icons up to date. An icon is an object of the book store (booksDb/v2/,
 * the same folder as the book databases) saved under its bookIcon name directly in
 * Document/CBookDatas/, where the book lists look for it before the bundled covers. The meta info
 * of every downloaded icon is kept in its own CMetaInfo store, so an icon is fetched again only
 * when the server reports a different one.
 *
 * The download runs in two steps that live in the shared callback classes: the existence check's
 * answer (TaskLambda's default branch) decides with the meta info whether to download, and the
 * download's answer (DownloadAction kind 3) moves the file into place, deletes an icon that does
 * not decode and records the meta info in {@link #iconInfo}.
 */
public final class BookIconManager {
    /** The shared manager (a kotlin.Lazy), created on first use. */
    public static final Object instance = LazyKt.lazy(BookIconManager::new);

    /** Existence checks and downloads of the icon objects. */
    public final CosStorageClient downloader = new CosStorageClient();
    /** Meta info (size, update date) of the icons downloaded so far, by file name. */
    public final N0 iconInfo = new N0("CMetaInfo_BookIcon");

    /** The local file of an icon: Document/CBookDatas/<iconName> (the folder is created). */
    private static File getIconFile(String iconName) {
        String dir = AppCompatUtils.getAppContext().getDir("Document", 0).getPath() + "/" + "CBookDatas/";
        new File(dir).mkdirs();
        return new File(dir + iconName);
    }

    /**
     * Removes the local icon file (an icon that does not decode), so the lists fall back to the
     * bundled cover and the next check downloads it again.
     */
    public static void deleteIcon(String iconName) {
        if (iconName == null || iconName.length() == 0) {
            return;
        }
        File file = getIconFile(iconName);
        if (file.exists()) {
            file.delete();
        }
        ((BookIconManager) ((Lazy) instance).getValue()).iconInfo.v().edit().remove(iconName).apply();
    }

    /** The icons' meta info under the name the existence-check callback uses. */
    public final N0 metaInfoStore = iconInfo;
}
