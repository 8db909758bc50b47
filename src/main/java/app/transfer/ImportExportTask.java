/*
 * Drives file imports as chains of Function0 steps, each step picked by kind. Kinds 0 and 1 check
 * a LimitGuard quota and, if it passes, post a new task of kind 6 or 7 to the main thread; kinds 2
 * and 3 post kind 5 or 4 with no check. Kind 4 imports a csv file, kind 5 opens a save-to-book
 * dialog, kind 6 parses an "hzkb" file into a JsonBook, and the default branch parses an "hzkc"
 * file into a JsonUnit. Each import shows a notice and then hands a SuspendTask and a
 * CompletionCallback to a_2.s. The callback is built around a TaskResultHandler whose kind matches
 * the import: 1 for csv, 0 for books and 2 for units.
 */
package app.transfer;

import app.pinyin.ActionHandler;

import app.callback3.SuspendTask;

import app.callback.CompletionCallback;

import app.db.favorite.UnitEntity;

import app.db.stats.EBook;

import app.task.ActionTask;

import app.quota.LimitGuard;

import app.util2.AppState;

import app.helper.AppHelper;

import app.ui.util.PathUtils;

import app.util3.AppUtils;

import app.ui.text.DialogUtils;

import app.settings.AppUtilsKt;

import W6.p_2;
import kotlin.jvm.internal.Ref;

import app.text.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.i_2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ou.zhika.R;
import com.ou.zhika.managers.export.JsonBook;
import com.ou.zhika.managers.export.JsonUnit;

import java.io.File;

public final class ImportExportTask implements Function0 {

    /**
     * Values 0 to 6 each have their own case; any other value, including the 7 that kind 1 posts,
     * runs the unit import in the default branch.
     */
    public final int kind;

    public final i_2 activity;

    public final String path;

    public ImportExportTask(i_2 activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    private final Object run(int kind) {
        Unit unit = Unit.INSTANCE;
        String path = this.path;
        i_2 activity = this.activity;
        switch (kind) {
            case 0: {
                Object guard = LimitGuard.lock;
                AppState.getInstance();
                // When the quota check fails, the step returns Unit and shows nothing to the user.
                if (LimitGuard.canAddEBook()) {
                    // The follow-up step is a new task with the same activity and path, run on the
                    // main thread instead of inline.
                    app.core2.AppCompatUtils.runOnMainThread(new ImportExportTask(activity, path, 6)::invoke);
                    return unit;
                } else {
                    return unit;
                }
            }
            case 1: {
                Object guard = LimitGuard.lock;
                AppState.getInstance();
                if (LimitGuard.canAddBook()) {
                    app.core2.AppCompatUtils.runOnMainThread(new ImportExportTask(activity, path, 7)::invoke);
                    return unit;
                } else {
                    return unit;
                }
            }
            // Kind 2 goes straight to the dialog; kind 3 posts kind 4, which does its own
            // canAddBook check.
            case 2:
                app.core2.AppCompatUtils.runOnMainThread(new ImportExportTask(activity, path, 5)::invoke);
                return unit;
            case 3:
                app.core2.AppCompatUtils.runOnMainThread(new ImportExportTask(activity, path, 4)::invoke);
                return unit;
            case 4: {
                Object guard = LimitGuard.lock;
                AppState.getInstance();
                if (LimitGuard.canAddBook()) {
                    // The notice appears before the file is examined, so it is shown even when the
                    // file is then rejected.
                    AppHelper.showMessage(activity, activity.getString(R.string.import_notice));
                    TaskResultHandler handler = new TaskResultHandler(activity, 1);
                    String path2 = AppUtils.stripUnknownExtension(path);
                    // Every check below returns silently on failure; unlike the book and unit
                    // imports, the handler is never called here.
                    if (path2 != null && path != null) {
                        String extension = PathUtils.stripPackage(path2);
                        // The import goes ahead only when the value that stripPackage derives from
                        // the stripped path equals "csv" and a_2.s accepts the original path.
                        if ("csv".equals(extension) && com.umeng.commonsdk.a_2.s(path)) {
                            String fileName = PathUtils.getFileName(path2);
                            if (fileName != null) {
                                String bookName = android.support.v4.media.session.a_2.X(fileName);
                                if (bookName != null) {
                                    // The same IntRef goes to both the SuspendTask and the
                                    // CompletionCallback, so the callback reads whatever count the
                                    // task leaves in it.
                                    Ref.IntRef counter = new Ref.IntRef();
                                    android.support.v4.media.session.a_2.s(new SuspendTask(path, bookName, counter, 2), new CompletionCallback(handler, 6, counter));
                                }
                            }
                        }
                    }
                    return unit;
                } else {
                    return unit;
                }
            }
            case 5:
                // The path is passed to the ActionHandler with code 10; no quota check or notice
                // comes first.
                DialogUtils.openSaveToBook(activity, null, new ActionHandler(activity, 10, path));
                return unit;
            case 6: {
                AppHelper.showMessage(activity, activity.getString(R.string.import_notice));
                TaskResultHandler handler = new TaskResultHandler(activity, 0);
                String path2 = AppUtils.stripUnknownExtension(path);
                // The name of the file at the stripped path must yield "hzkb" through l0;
                // otherwise the step ends without calling the handler.
                if (path2 != null && path != null && g_2.l0(new File(path2).getName(), "").equals("hzkb")) {
                    JsonBook eBook;
                    String text;
                    String json;
                    // the file content is normalized twice before it is parsed
                    if (com.umeng.commonsdk.a_2.s(path) && (text = AppUtilsKt.normalizeString(AppUtils.readFileText(new File(path)))) != null
                            && (json = AppUtilsKt.normalizeString(text)) != null) {
                        try {
                            eBook = new Gson().fromJson(json, JsonBook.class);
                        } catch (JsonParseException e) {
                            eBook = null;
                        }
                    } else {
                        eBook = null;
                    }
                    // Null covers an unreadable file, a null from either normalize pass, a parse
                    // failure or a JSON literal null; handler kind 0 treats null as no result and
                    // shows no success toast.
                    if (eBook == null) {
                        handler.invoke(null);
                        return unit;
                    }

                    Ref.IntRef counter = new Ref.IntRef();
                    // One EBook instance is given to both the SuspendTask and the
                    // CompletionCallback, so both refer to the same object.
                    EBook result = new EBook();
                    android.support.v4.media.session.a_2.s(new SuspendTask(result, eBook, counter, 1), new CompletionCallback(handler, 5, result));
                }

                return unit;
            }
            // Mirrors kind 6, but it requires "hzkc", parses a JsonUnit and shares a UnitEntity
            // between the task and a callback built with code 7.
            default: {
                AppHelper.showMessage(activity, activity.getString(R.string.import_notice));
                TaskResultHandler handler = new TaskResultHandler(activity, 2);
                String path2 = AppUtils.stripUnknownExtension(path);
                if (path2 != null && path != null && g_2.l0(new File(path2).getName(), "").equals("hzkc")) {
                    JsonUnit unit2;
                    String text;
                    String json;
                    if (com.umeng.commonsdk.a_2.s(path) && (text = AppUtilsKt.normalizeString(AppUtils.readFileText(new File(path)))) != null
                            && (json = AppUtilsKt.normalizeString(text)) != null) {
                        try {
                            unit2 = new Gson().fromJson(json, JsonUnit.class);
                        } catch (JsonParseException e) {
                            unit2 = null;
                        }
                    } else {
                        unit2 = null;
                    }
                    if (unit2 == null) {
                        handler.invoke(null);
                        return unit;
                    }

                    Ref.IntRef counter = new Ref.IntRef();
                    UnitEntity entity = new UnitEntity(null, null, 15);
                    android.support.v4.media.session.a_2.s(new SuspendTask(entity, unit2, counter, 3), new CompletionCallback(handler, 7, entity));
                }

                return unit;
            }
        }
    }

    @Override
    public final Object invoke() {
        return run(kind);
    }
}
