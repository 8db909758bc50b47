/*
 * Routes a two-argument callback to one of sixteen branches, 0 to 14 plus a default, chosen by
 * which, with three captured objects as context. Cases 0, 14 and the default take a FileMetaInfo
 * lookup result. They report false with a fixed message when nothing was found or no update is
 * needed; otherwise they start a download whose DownloadAction carries the result callback onward.
 * Other cases forward results while adjusting scan counters or restarting one-by-one scans,
 * persist a list choice into SettingsStore and notify a CardStyleListener, handle send-code
 * results, or start plan day tasks. Objects and arguments are cast per case, so each which value
 * needs matching types.
 */
package app.callback;

import kotlin.Unit;

import V6.p_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.aws.PollyConfig;
import binding.SendCodeBinding;
import app.chapter.LanguageTag;
import app.cloud.FileMetaInfo;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.book.CursorMapper;
import app.dictation.UiUpdateTask;
import app.callback3.SoundDownloader;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.TextType2;
import app.pdf.enums.FontStyle;
import app.pdf.enums.AnimSpeed;
import app.pdf.enums.ThemeColor;
import app.pdf.enums.ThemeStyle;
import app.handler.ActionSheetConfig;
import app.helper.AppHelper;
import helper.LoggerInit;
import app.model.StringFormatter;
import navigation.NavExtensions;
import app.plan.ui.DayOfWordsTask;
import app.plan.ui.DayOfsAction;
import app.plan.ui.PlanDayTask;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.quota.LimitGuard;
import dictation.result.ui.DictationResultBoolAction;
import app.dictation2.DictationManager;
import app.dictation2.ScanMode;
import app.settings.AppUtilsKt;
import book.icon.BookIconManager;
import app.settings2.CardStyleListener;
import app.support.MultiPurposeHolder;
import book.update.BookDataManager;
import book.update.BookUpdateAction;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.root.login.sub.SendCodeFragment;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.plan.DayOfsActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;

/** Several two-argument callbacks in one class; {@code which} selects the case. */
public final class TaskLambda implements p_2 {
    /**
     * Selects the branch in g. Values other than 0 to 14 run the default branch.
     */
    public final int which;
    /**
     * First captured object, usually the manager or screen the case acts on; its type depends on
     * which.
     */
    public final Object first;
    /**
     * Second captured object: a download name or DataType, or the List that cases 8 to 13 index by
     * position.
     */
    public final Object second;
    /**
     * Third captured object, often the callback that receives the outcome. Examples are the
     * DispatchLambda in case 0 and the default branch, or the CardStyleListener in cases 8 to 13.
     */
    public final Object third;

    /**
     * which is passed last, after the three objects.
     */
    public TaskLambda(Object first, Object second, Object third, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.which) {
            case 0: {
                // A null FileMetaInfo means the lookup found nothing. The result callback then
                // gets false, and no download starts.
                FileMetaInfo fileMetaInfo = (FileMetaInfo) arg1;
                String message = (String) arg2;
                DispatchLambda dispatchLambda = (DispatchLambda) third;
                if (fileMetaInfo != null) {
                    ResDbManager resDbManager = (ResDbManager) first;
                    resDbManager.getClass();
                    DataTypeCompanion companion = DataType.Companion;
                    String baseName = (String) fileMetaInfo.baseName.a();
                    companion.getClass();
                    // Find the data type whose base name matches the downloaded file
                    DataType[] dataTypes = DataType.values();
                    // Linear search over all DataType constants for the first whose base name
                    // equals the file's. found stays null when none matches.
                    int length = dataTypes.length;
                    int index = 0;
                    DataType found;
                    while (true) {
                        if (index >= length) {
                            found = null;
                            break;
                        }
                        found = dataTypes[index];
                        if (Intrinsics.areEqual(found.getBaseName(), baseName)) {
                            break;
                        }
                        index++;
                    }
                    // The download is skipped only when a matching type exists and its stored meta
                    // info reports no update. An unknown type, or one for which
                    // ResDbManager.exists is false, always downloads.
                    if (found != null && ResDbManager.exists(found) ? resDbManager.metaInfo.needsUpdate(fileMetaInfo) : true) {
                        // The download is named after the captured DataType, not the matched one.
                        // For example, a base name words requests words.sqlite.zip.
                        DataType dataType = (DataType) second;
                        Intrinsics.checkNotNullParameter(dataType, "key");
                        Context context = TEApplication.appContext;
                        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getStoragePath(0, "Document"),
                                "/"), "CResDbDatas/");
                        // The folder is created before the download; mkdirs simply returns false
                        // when it already exists.
                        new File(dir).mkdirs();
                        String sqlite = com.umeng.commonsdk.a_2.g(dir, dataType.getBaseName(), ".sqlite");
                        String fileName = dataType.getBaseName() + ".sqlite.zip";
                        Intrinsics.checkNotNullParameter(sqlite, "sqlite");
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        CursorMapper cursorMapper = new CursorMapper(22);
                        // DownloadAction gets the result callback, type and manager with mode 0,
                        // so completion reaches dispatchLambda through it rather than here.
                        DownloadAction downloadAction = new DownloadAction(dispatchLambda, dataType, resDbManager, 0);
                        resDbManager.cache.download(fileName, cursorMapper, downloadAction);
                    } else {
                        dispatchLambda.g(Boolean.FALSE, "No needs to updates");
                    }
                } else {
                    dispatchLambda.g(Boolean.FALSE, "No file founds.");
                }
                return unit;
            }
            // Forwards the bytes to the wrapped TaskLambda first and only then removes the name in
            // third from PollyConfig.languages. That name therefore stays in the collection while
            // the inner callback runs.
            case 1: {
                byte[] bytes = (byte[]) arg1;
                String message = (String) arg2;
                ((TaskLambda) first).g(bytes, message);
                ((PollyConfig) second).languages.remove((String) third);
                return unit;
            }
            // Stores the bytes under the captured language tag and name. The getClass call on
            // first only checks that it is non-null.
            case 2: {
                byte[] bytes = (byte[]) arg1;
                String message = (String) arg2;
                LanguageTag languageTag = (LanguageTag) second;
                ((SoundDownloader) first).getClass();
                SoundDownloader.saveSound(languageTag, (String) third, bytes);
                return unit;
            }
            case 3: {
                Boolean success = (Boolean) arg1;
                boolean succeeded = success.booleanValue();
                String message = (String) arg2;
                ((p_2) first).g(success, message);
                // The inner callback always gets the result first. The avatar task is posted only
                // on success with a non-null avatarUrl.
                if (succeeded) {
                    String value = (String) ((ActionSheetConfig) second).avatarUrl;
                    if (value != null) {
                        HwLoginManager hwLoginManager = (HwLoginManager) third;
                        hwLoginManager.getClass();
                        // A fresh HandlerThread runs the UiUpdateTask. quitSafely right after
                        // posting still lets that already-queued task run before the looper stops.
                        HandlerThread handlerThread = new HandlerThread("HandleThread_ImageLoad");
                        handlerThread.start();
                        new Handler(handlerThread.getLooper()).post(new UiUpdateTask(hwLoginManager, 3, value));
                        handlerThread.quitSafely();
                    }
                }
                return unit;
            }
            case 4: {
                // arg1 is the day index and arg2 the checked flag. The piece-count panel is hidden
                // and a loading message shown before both tasks go to a_2.s.
                int dayIndex = ((Integer) arg1).intValue();
                boolean checked = ((Boolean) arg2).booleanValue();
                DayOfWordsActivity dayOfWordsActivity = (DayOfWordsActivity) first;
                MultiPurposeHolder multiPurposeHolder = dayOfWordsActivity.pieceCountSlide;
                if (multiPurposeHolder != null) {
                    multiPurposeHolder.hide();
                }
                AppHelper.showMessage(dayOfWordsActivity, "loading..");
                android.support.v4.media.session.a_2.s(new PlanDayTask((DayOf) second, dayIndex, (Plan) third, checked,
                        dayOfWordsActivity, 0), new DayOfWordsTask(dayOfWordsActivity, 0));
                return unit;
            }
            // Same flow as case 4 for DayOfsActivity, with PlanDayTask mode 1 and a DayOfsAction
            // as the second task.
            case 5: {
                int dayIndex = ((Integer) arg1).intValue();
                boolean checked = ((Boolean) arg2).booleanValue();
                DayOfsActivity dayOfsActivity = (DayOfsActivity) first;
                MultiPurposeHolder multiPurposeHolder = dayOfsActivity.pieceCountSlide;
                if (multiPurposeHolder != null) {
                    multiPurposeHolder.hide();
                }
                AppHelper.showMessage(dayOfsActivity, "loading..");
                android.support.v4.media.session.a_2.s(new PlanDayTask((DayOf) second, dayIndex, (Plan) third, checked,
                        dayOfsActivity, 1), new DayOfsAction(dayOfsActivity, 2));
                return unit;
            }
            case 6: {
                Boolean success = (Boolean) arg1;
                boolean succeeded = success.booleanValue();
                String message = (String) arg2;
                DictationManager dictationManager = (DictationManager) first;
                int size = dictationManager.doneIndexes.size();
                DictationResultBoolAction resultAction = (DictationResultBoolAction) second;
                // An empty doneIndexes ends the scan. The result is forwarded, and a successful
                // non-VIP run first adds one to scanDoneTimes.
                if (size == 0) {
                    LoggerInit.logEvent("scanPageSucceed_AllCompleted");
                    if (succeeded) {
                        Object guard = LimitGuard.INSTANCE;
                        if (!StringFormatter.isVip()) {
                            int count = dictationManager.scanDoneTimes;
                            int next = count + 1;
                            if (count != next) {
                                dictationManager.scanDoneTimes = next;
                                dictationManager.saveSettings();
                            }
                        }
                    }
                    resultAction.g(success, message);
                } else {
                    Object guard = LimitGuard.INSTANCE;
                    boolean vip = StringFormatter.isVip();
                    Collection doneIndexes = dictationManager.doneIndexes;
                    DictationResultBoolAction dictationResultBoolAction = (DictationResultBoolAction) third;
                    // With pages left, non-VIP users always restart a one-by-one scan. VIP users
                    // are capped by detectedOneByOneTimes, which DispatchLambda case 1 raises for
                    // VIP results.
                    if (!vip) {
                        doneIndexes.size();
                        dictationManager.startScan(ScanMode.oneByOne, dictationResultBoolAction, resultAction);
                    } else {
                        Object holder = AppSettings.holder;
                        // The cap comes from the repository values map and falls back to the
                        // ConfigKey default when the key is absent.
                        Integer total = (Integer) AppUtilsKt.getRepository().values.get("M_Dictation_Detect_OneByOne_Total_Cnt");
                        int limit = total != null ? total.intValue()
                                : ConfigKey.M_Dictation_Detect_OneByOne_Total_Cnt.getDefaultValue();
                        // For example, with a cap of 3, counts 0 to 2 start another scan. A count
                        // of 3 logs the cancel event and forwards the current result instead.
                        if (dictationManager.detectedOneByOneTimes < limit) {
                            doneIndexes.size();
                            dictationManager.startScan(ScanMode.oneByOne, dictationResultBoolAction, resultAction);
                        } else {
                            LoggerInit.logEvent("scanPageFailed_CanceledRunOnes");
                            doneIndexes.size();
                            resultAction.g(success, message);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                boolean success = ((Boolean) arg1).booleanValue();
                String message = (String) arg2;
                AppHelper.postInitTask();
                ((SendCodeBinding) first).button1.setEnabled(true);
                SendCodeFragment fragment = (SendCodeFragment) third;
                // On success, the email in second is passed to the link-email destination under
                // KEY_EMAIL.
                if (success) {
                    AppHelper.showResToast(R.string.sendcode_success);
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_EMAIL", (String) second);
                    NavExtensions.navigate(fragment, R.id.action_global_to_linkEmail, null, bundle, 2);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(fragment.p(R.string.sendcode_failed));
                    sb.append(": ");
                    // A null message still yields the failure text followed by a colon and a
                    // space.
                    if (message == null) {
                        message = "";
                    }
                    sb.append(message);
                    AppHelper.showToastText(sb.toString(), false);
                }
                return unit;
            }
            case 8: {
                // Cases 8 to 13 share one pattern. arg1 indexes the captured List, so a position
                // outside it throws IndexOutOfBoundsException. The chosen value is stored in
                // SettingsStore and saved only if it changed, then third receives the label text.
                int position = ((Integer) arg1).intValue();
                String text = (String) arg2;
                Intrinsics.checkNotNullParameter(text, "text");
                ThemeColor themeColor = (ThemeColor) ((List) second).get(position);
                SettingsStore settingsStore = (SettingsStore) first;
                Intrinsics.checkNotNullParameter(themeColor, "value");
                if (settingsStore.strokeColor != themeColor) {
                    settingsStore.strokeColor = themeColor;
                    settingsStore.save();
                }
                ((CardStyleListener) third).invoke(text);
                return unit;
            }
            case 9: {
                // Unlike its neighbours, this case may undo the choice, and it notifies the
                // listener with the stored font's name instead of arg2.
                int position = ((Integer) arg1).intValue();
                Intrinsics.checkNotNullParameter((String) arg2, "text");
                SettingsStore settingsStore = (SettingsStore) first;
                FontStyle previous = settingsStore.cardFont;
                FontStyle fontStyle = (FontStyle) ((List) second).get(position);
                Intrinsics.checkNotNullParameter(fontStyle, "value");
                if (settingsStore.cardFont != fontStyle) {
                    settingsStore.cardFont = fontStyle;
                    settingsStore.save();
                }
                FontStyle current = settingsStore.cardFont;
                // For non-VIP users, only Black and Kaiti are kept. For example, picking another
                // style while previous is Black saves it, shows a toast, then writes Black back
                // and saves again, so the listener receives Black's name.
                if (current != FontStyle.Black && current != FontStyle.Kaiti) {
                    Object guard = LimitGuard.INSTANCE;
                    if (!StringFormatter.isVip()) {
                        // Other font styles are not available here: tell the user and restore the previous one
                        Context context = TEApplication.appContext;
                        String string = AppCompatUtils.getAppContext().getString(2131886680);
                        Intrinsics.checkNotNull(string);
                        AppHelper.showToastText(string, false);
                        Intrinsics.checkNotNullParameter(previous, "value");
                        if (settingsStore.cardFont != previous) {
                            settingsStore.cardFont = previous;
                            settingsStore.save();
                        }
                    }
                }
                String name = settingsStore.cardFont.getName();
                ((CardStyleListener) third).invoke(name);
                return unit;
            }
            case 10: {
                int position = ((Integer) arg1).intValue();
                String text = (String) arg2;
                Intrinsics.checkNotNullParameter(text, "text");
                AnimSpeed strokeSpeedStyle = (AnimSpeed) ((List) second).get(position);
                SettingsStore settingsStore = (SettingsStore) first;
                Intrinsics.checkNotNullParameter(strokeSpeedStyle, "value");
                if (settingsStore.strokeSpeed != strokeSpeedStyle) {
                    settingsStore.strokeSpeed = strokeSpeedStyle;
                    settingsStore.save();
                }
                ((CardStyleListener) third).invoke(text);
                return unit;
            }
            case 11: {
                int position = ((Integer) arg1).intValue();
                String text = (String) arg2;
                Intrinsics.checkNotNullParameter(text, "text");
                // The style is stored through setCardStyle rather than by a direct field write and
                // change check as in the other cases.
                ThemeStyle themeStyle = (ThemeStyle) ((List) second).get(position);
                ((SettingsStore) first).setCardStyle(themeStyle);
                ((CardStyleListener) third).invoke(text);
                return unit;
            }
            case 12: {
                int position = ((Integer) arg1).intValue();
                String text = (String) arg2;
                Intrinsics.checkNotNullParameter(text, "text");
                BorderStyle borderStyle = (BorderStyle) ((List) second).get(position);
                SettingsStore settingsStore = (SettingsStore) first;
                Intrinsics.checkNotNullParameter(borderStyle, "value");
                if (settingsStore.cardFrame != borderStyle) {
                    settingsStore.cardFrame = borderStyle;
                    settingsStore.save();
                }
                ((CardStyleListener) third).invoke(text);
                return unit;
            }
            case 13: {
                int position = ((Integer) arg1).intValue();
                String text = (String) arg2;
                Intrinsics.checkNotNullParameter(text, "text");
                TextType2 cardSoundType = (TextType2) ((List) second).get(position);
                SettingsStore settingsStore = (SettingsStore) first;
                Intrinsics.checkNotNullParameter(cardSoundType, "value");
                if (settingsStore.cardSoundType != cardSoundType) {
                    settingsStore.cardSoundType = cardSoundType;
                    settingsStore.save();
                }
                ((CardStyleListener) third).invoke(text);
                return unit;
            }
            case 14: {
                // Book version of case 0. Null meta info reports "No file founds.". A download
                // starts when the base name is null, hasBookFile is false, or metaInfoStore
                // reports that an update is needed.
                FileMetaInfo fileMetaInfo = (FileMetaInfo) arg1;
                String message = (String) arg2;
                BookUpdateAction bookUpdateAction = (BookUpdateAction) third;
                if (fileMetaInfo != null) {
                    BookDataManager bookDataManager = (BookDataManager) first;
                    bookDataManager.getClass();
                    String baseName = (String) fileMetaInfo.baseName.a();
                    if ((baseName == null || !BookDataManager.hasBookFile(baseName)) ? true : bookDataManager.metaInfoStore.needsUpdate(fileMetaInfo)) {
                        String bookName = (String) second;
                        Intrinsics.checkNotNullParameter(bookName, "baseName");
                        Context context = TEApplication.appContext;
                        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getStoragePath(0, "Document"),
                                "/"), "CBookDatas/");
                        new File(dir).mkdirs();
                        String sqlite = dir + bookName + ".sqlite";
                        // The archive requested is the captured book name plus .sqlite.zip; for
                        // example, b1 gives b1.sqlite.zip.
                        String fileName = bookName.concat(".sqlite.zip");
                        Intrinsics.checkNotNullParameter(sqlite, "sqlite");
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        CursorMapper cursorMapper = new CursorMapper(22);
                        // Mode 2 here, while case 0 uses mode 0 and the default branch mode 3.
                        DownloadAction downloadAction = new DownloadAction(bookUpdateAction, bookName, bookDataManager, 2);
                        bookDataManager.downloader.download(fileName, cursorMapper, downloadAction);
                    } else {
                        bookUpdateAction.g(Boolean.FALSE, "No needs to updates");
                    }
                } else {
                    bookUpdateAction.g(Boolean.FALSE, "No file founds.");
                }
                return unit;
            }
            default: {
                // Any other which value runs here. With meta info present, a null fileName forces
                // a download. Otherwise the path under CBookDatas/ is checked with a_2.M, and only
                // when that holds does metaInfoStore decide.
                FileMetaInfo fileMetaInfo = (FileMetaInfo) arg1;
                String message = (String) arg2;
                DispatchLambda dispatchLambda = (DispatchLambda) third;
                if (fileMetaInfo != null) {
                    BookIconManager soundDataManager = (BookIconManager) first;
                    String fileName = fileMetaInfo.fileName;
                    boolean needsUpdate;
                    if (fileName != null) {
                        Context context = TEApplication.appContext;
                        String dir = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(StringFormatter.getStoragePath(0, "Document"),
                                "/"), "CBookDatas/");
                        new File(dir).mkdirs();
                        String path = dir + fileName;
                        Intrinsics.checkNotNullParameter(path, "path");
                        if (android.support.v4.media.session.a_2.M(path)) {
                            needsUpdate = soundDataManager.metaInfoStore.needsUpdate(fileMetaInfo);
                        } else {
                            needsUpdate = true;
                        }
                    } else {
                        needsUpdate = true;
                    }
                    if (needsUpdate) {
                        // The requested name is the captured second string, not the meta info's
                        // fileName, and it goes to the downloader without an added extension.
                        String name = (String) second;
                        CursorMapper cursorMapper = new CursorMapper(22);
                        DownloadAction downloadAction = new DownloadAction(dispatchLambda, name, soundDataManager, 3);
                        soundDataManager.downloader.download(name, cursorMapper, downloadAction);
                    } else {
                        dispatchLambda.g(Boolean.FALSE, "No needs to updates");
                    }
                } else {
                    dispatchLambda.g(Boolean.FALSE, "No file founds.");
                }
                return unit;
            }
        }
    }
}
