/*
 * Handles the result of a cloud transfer as a three-argument Callback and picks its behaviour by
 * kind. Kind 0 installs a resource database, kind 2 a book database and kind 3 a book icon; kind 1
 * finishes sending advice after an image upload; any other kind releases a pending key in a
 * storage client and then forwards the result. Each install kind places the downloaded file in a
 * folder under the Document directory and checks that the result can be opened. It records the
 * file's meta info only after that check passes and meta info came with the download. Each install
 * kind then reports a Boolean and a message to the listener held in first. A file that fails the
 * check is handed to the matching delete method.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Button;

import app.advice.AdviceSender;
import app.cloud.CosStorageClient;
import app.cloud.FileMetaInfo;
import app.core2.AppCompatUtils;
import app.dictionary.DictionaryDao;
import app.handler.ResourceHandler;
import app.helper.AppHelper;
import app.storage.StoragePaths;
import app.ui.listeners.AdviceDialogCallback;
import app.ui.text.AppUtils;

import book.icon.BookIconManager;
import book.update.BookDataManager;
import book.update.BookUpdateAction;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import functions.Callback;
import kotlin.jvm.functions.Function3;

import kotlin.RegexHolder;

import runtime.NoWhenBranchException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Unit;

import java.io.File;

public final class DownloadAction implements Callback {
    /**
     * Chosen by the caller through the constructor: 0 to 3 name specific branches, and every other
     * value uses the default branch.
     */
    public final int kind;
    /**
     * Holds the result listener for kinds 0, 2 and 3, the text holder for kind 1 and the storage
     * client for the default branch.
     */
    public final Object first;
    /**
     * Holds the data type for kind 0, the book or icon name for kinds 2 and 3, the extra send
     * argument for kind 1 and the forwarded callback for the default branch.
     */
    public final Object second;
    /**
     * Holds the manager that owns the meta info for the install kinds, the advice activity for
     * kind 1 and the pending key for the default branch.
     */
    public final Object third;

    /**
     * Stores the slots without checks; invoke casts them by kind, so the caller must pass the
     * types that kind expects or invoke fails with a ClassCastException.
     */
    public DownloadAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value, Object info, Object message) {
        // Used only by kind 2, where it stays false unless a book file exists and its open check
        // passes.
        boolean usable = false;
        switch (this.kind) {
            case 0: {
                String downloaded = (String) value;
                FileMetaInfo fileMetaInfo = (FileMetaInfo) info;
                String error = (String) message;
                DispatchLambda dispatchLambda = (DispatchLambda) this.first;
                DataType dataType = (DataType) this.second;
                if (downloaded != null) {
                    // Built with the same a_2.f calls on the Document directory, "/" and
                    // "CResDbDatas/" that ResDbManager uses, so openable later checks the exact
                    // file placed here.
                    String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CResDbDatas/");
                    new File(dir).mkdirs();
                    String sqlite = com.umeng.commonsdk.a_2.g(dir, dataType.getBaseName(), ".sqlite");
                    String fileName = dataType.getBaseName() + ".sqlite.zip";
                    // The install goes on only when a_2.M holds for the downloaded path; a_2.r is
                    // applied to the existing target before the new archive is unpacked.
                    if (android.support.v4.media.session.a_2.M(downloaded)) {
                        if (android.support.v4.media.session.a_2.M(sqlite)) {
                            android.support.v4.media.session.a_2.r(sqlite);
                        }
                        String parentDir = AppUtils.getParentDir(sqlite);
                        new File(parentDir).mkdirs();
                        // Unpacks into the target's parent folder, so openable finds the new
                        // database only if the archive yields a file at the sqlite path.
                        AppHelper.unzip(downloaded, parentDir);
                        ResDbManager resDbManager = (ResDbManager) this.third;
                        // A database that cannot be opened is handed to deleteDb, which also drops
                        // its meta info and the dictionary caches, and the listener hears false.
                        if (!ResDbManager.openable(dataType)) {
                            resDbManager.deleteDb(dataType);
                            dispatchLambda.invoke(Boolean.FALSE, "down load finished,but can not open db, and has been removed");
                            return Unit.INSTANCE;
                        }
                        if (fileMetaInfo != null) {
                            // Meta info is stored only after the open check passes, so a rejected
                            // download leaves no record of a version on disk.
                            resDbManager.metaInfo.D(fileMetaInfo);
                            switch (dataType) {
                                case entry:
                                case phrase:
                                case idiom: {
                                    // Drop cached dictionary data so it is reloaded from the new database
                                    DictionaryDao cacheInstance = AppUtils.getCacheInstance();
                                    cacheInstance.allWords = null;
                                    cacheInstance.idiomWords = null;
                                    cacheInstance.searchCache = null;
                                    break;
                                }
                                case dictation:
                                case entryEn:
                                case stroke:
                                    break;
                                default:
                                    // Reached only by a DataType constant not listed above.
                                    throw new NoWhenBranchException(0);
                            }
                            dispatchLambda.invoke(Boolean.TRUE, "download finished");
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Also reached when the database opened but no meta info came with it, so that
                // case is reported as failed without being deleted; with base name X and error E
                // the message reads "download failed for:X E", and a null error leaves a trailing
                // space.
                dispatchLambda.invoke(Boolean.FALSE, "download failed for:" + dataType.getBaseName() + " " + (error == null ? "" : error));
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing assumes the upload callback always passes a non-null Boolean.
                boolean booleanValue = (Boolean) value;
                String uploaded = (String) info;
                String error = (String) message;
                AdviceActivity adviceActivity = (AdviceActivity) this.third;
                if (booleanValue && uploaded != null) {
                    RegexHolder regexHolder = (RegexHolder) this.first;
                    // Appends the uploaded reference under a picture label after two blank lines,
                    // so the advice text carries the image link.
                    regexHolder.value = regexHolder.value + "\n\n 图片：\n" + uploaded;
                    ((Lazy) AdviceSender.adviceLazy).getValue();
                    String text = (String) regexHolder.value;
                    AdviceDialogCallback adviceDialogCallback = new AdviceDialogCallback(adviceActivity, 1);
                    AdviceSender.sendAdvice(text, (String) this.second, adviceDialogCallback);
                } else {
                    ((Button) adviceActivity.getBinding().sendButton).setEnabled(true);
                    AppHelper.showToastText(error, false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String downloaded = (String) value;
                FileMetaInfo fileMetaInfo = (FileMetaInfo) info;
                String error = (String) message;
                BookUpdateAction bookUpdateAction = (BookUpdateAction) this.first;
                String baseName = (String) this.second;
                if (downloaded != null) {
                    String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CBookDatas/");
                    new File(dir).mkdirs();
                    // Book databases live under "CBookDatas/" with a plain concatenation, so name
                    // N gives that folder followed by N.sqlite.
                    String sqlite = dir + baseName + ".sqlite";
                    String fileName = baseName + ".sqlite.zip";
                    if (android.support.v4.media.session.a_2.M(downloaded)) {
                        if (android.support.v4.media.session.a_2.M(sqlite)) {
                            android.support.v4.media.session.a_2.r(sqlite);
                        }
                        AppHelper.unzip(downloaded, AppUtils.getParentDir(sqlite));
                        BookDataManager bookDataManager = (BookDataManager) this.third;
                        // The open check runs only when hasBookFile holds; the path built again
                        // below is the same sqlite path.
                        if (BookDataManager.hasBookFile(baseName)) {
                            String bookDir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CBookDatas/");
                            new File(bookDir).mkdirs();
                            String bookSqlite = bookDir + baseName + ".sqlite";
                            String bookFileName = baseName.concat(".sqlite.zip");
                            // The name "Book" is opened through the shared book database, and any
                            // other name through a fresh ResourceHandler.
                            if (baseName.equals("Book")) {
                                usable = AppCompatUtils.getBookDatabase().canOpen(bookSqlite);
                            } else {
                                usable = new ResourceHandler((String) null).canOpen(bookSqlite);
                            }
                        }
                        // Three outcomes: unusable files are deleted and reported, usable files
                        // with meta info record it and report success, and usable files without
                        // meta info stay on disk but report failure.
                        if (!usable) {
                            BookDataManager.deleteBookFile(baseName);
                            bookUpdateAction.invoke(Boolean.FALSE, "down load finished,but can not open db, and has been removed");
                        } else if (fileMetaInfo != null) {
                            bookDataManager.bookInfo.D(fileMetaInfo);
                            bookUpdateAction.invoke(Boolean.TRUE, "download finished");
                        } else {
                            bookUpdateAction.invoke(Boolean.FALSE,
                                    com.umeng.commonsdk.a_2.h("download failed for:", baseName, ", ", error == null ? "" : error, ")"));
                        }
                    } else {
                        // The same failure report is used when a_2.M does not hold for the
                        // downloaded path or no path was given at all.
                        bookUpdateAction.invoke(Boolean.FALSE,
                                com.umeng.commonsdk.a_2.h("download failed for:", baseName, ", ", error == null ? "" : error, ")"));
                    }
                } else {
                    bookUpdateAction.invoke(Boolean.FALSE,
                            com.umeng.commonsdk.a_2.h("download failed for:", baseName, ", ", error == null ? "" : error, ")"));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String downloaded = (String) value;
                FileMetaInfo fileMetaInfo = (FileMetaInfo) info;
                String error = (String) message;
                DispatchLambda dispatchLambda = (DispatchLambda) this.first;
                String iconName = (String) this.second;
                if (downloaded != null) {
                    String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StoragePaths.resolveDir(0, "Document"), "/"), "CBookDatas/");
                    new File(dir).mkdirs();
                    // The icon is stored directly under the book folder with its own name, and no
                    // archive is involved.
                    String iconPath = dir + iconName;
                    if (android.support.v4.media.session.a_2.M(iconPath)) {
                        android.support.v4.media.session.a_2.r(iconPath);
                    }
                    File downloadedFile = new File(downloaded);
                    if (downloadedFile.exists()) {
                        try {
                            // The rename's Boolean result is not checked; the decode below shows
                            // whether the icon arrived.
                            downloadedFile.renameTo(new File(iconPath));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // The bitmap is decoded only to prove the file is a readable image;
                        // BitmapFactory returns null for undecodable data, and running out of
                        // memory counts as unreadable too.
                        bitmap = BitmapFactory.decodeFile(iconPath);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    BookIconManager bookIconManager = (BookIconManager) this.third;
                    // Same three-way outcome as for book databases: delete on an unreadable image,
                    // record meta info on success, otherwise report failure.
                    if (bitmap == null) {
                        BookIconManager.deleteIcon(iconName);
                        dispatchLambda.invoke(Boolean.FALSE, "down load finished,but can not open icon, and has been removed");
                    } else if (fileMetaInfo != null) {
                        bookIconManager.iconInfo.D(fileMetaInfo);
                        dispatchLambda.invoke(Boolean.TRUE, "download finished");
                    } else {
                        dispatchLambda.invoke(Boolean.FALSE,
                                com.umeng.commonsdk.a_2.h("download failed for:", iconName, ", ", error == null ? "" : error, ")"));
                    }
                } else {
                    dispatchLambda.invoke(Boolean.FALSE,
                            com.umeng.commonsdk.a_2.h("download failed for:", iconName, ", ", error == null ? "" : error, ")"));
                }
                return Unit.INSTANCE;
            }
            default: {
                CosStorageClient cosStorageClient = (CosStorageClient) this.first;
                Function3 callback = (Function3) this.second;
                String key = (String) this.third;
                String downloaded = (String) value;
                FileMetaInfo fileMetaInfo = (FileMetaInfo) info;
                String error = (String) message;
                // Removes the key while holding the lock on the shared pending set, so the
                // callback below runs with the key already released.
                synchronized (cosStorageClient.pendingKeys) {
                    cosStorageClient.pendingKeys.remove(key);
                }
                // Passes the three values through unchanged, so the original caller sees the same
                // path, meta info and error.
                callback.invoke(downloaded, fileMetaInfo, error);
                return Unit.INSTANCE;
            }
        }
    }
}
