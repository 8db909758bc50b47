/*
 * Runs one of several actions, chosen by kind, when invoked as a no-argument Kotlin function. The
 * actions are: start sound synthesis for a title; import a book, file lessons or a unit into the
 * local database; download an offline sound database; toggle a known word; replace a stored
 * phrase; open plan creation; or report a failed COS request. The constructor captures up to three
 * objects whose types depend on kind, and invoke casts them back. A caller must therefore pair
 * each kind with matching argument types or a ClassCastException follows. Kind 5 returns a
 * Boolean, and every other kind returns Unit.
 */
package app.callback3;

import kotlin.collections.MapsKt;
import app.audit.AuditStatus;

import app.aws.CosDownloader;
import app.aws.CosFileDownloadListener;
import app.aws.InputScript;
import app.aws.PercentProgressListener;
import app.aws.PollySynthesizeTask;
import app.aws.PollyConfig;

import app.callback.DispatchLambda;
import app.callback.TaskLambda;

import app.chapter.LanguageTag;
import app.chapter.SoundDbInfo;

import app.core2.AppCompatUtils;

import app.cos.CosConfig;

import app.db.book.UserDatabase;
import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;

import app.dictionary.Book;
import app.dictionary.LessonItem;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;

import app.lesson.PartItem;
import app.lesson.UnitItem;

import app.library.LibraryKind;

import app.listener.CallbackHandler;

import app.model.StringFormatter;

import app.plan.PlanViewHelper;

import app.quota.LimitGuard;

import app.route.PlanLauncher;

import app.share.AuditResultHandler;

import app.text.StringSplitter;

import app.strings.StringExt;

import app.text.TextChecker;

import app.ui.toolbar.KnownWordRepository;

import app.util.AppCompat;
import app.util.AppUtils;

import app.util3.AppUtils2;

import app.util5.AppUtils5;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import phrases.PhraseHolder;

import text.TextUtils2;

import userdata.UserDataSource;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.export.JsonBook;
import com.ou.zhika.managers.export.JsonLesson;
import com.ou.zhika.managers.export.JsonPart;
import com.ou.zhika.managers.export.JsonUnit;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Shared callback whose behaviour is selected by {@code kind}; the captured values are
 * interpreted differently for each kind.
 */
public final class SuspendTask implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 runs the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third change with kind, and invoke casts each one
     * without checking.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored as given; nothing is validated until invoke casts them.
     */
    public SuspendTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Import kinds 1, 2 and 3 add one to a captured Ref.IntRef for every lesson they build, so the
     * caller can read the count after invoke returns.
     */
    @Override
    public final Object invoke() {
        // These locals are declared once and reused by several branches; result only records
        // whether a value was found.
        ViewGroup parentGroup = null;
        Integer listBookId = null;
        String eventName = null;
        Object result = null;
        boolean marked = false;
        switch (kind) {
            case 0:
                {
                    // Starts generating the sound for a title
                    SoundDownloader manager = (SoundDownloader) first;
                    LanguageTag language = (LanguageTag) second;
                    String title = (String) this.third;
                    manager.getClass();
                    Intrinsics.checkNotNullParameter(title, "title");
                    // A blank title ends the branch without starting a task or calling any
                    // callback.
                    if (!TextChecker.isBlankText(title)) {
                        InputScript textKind;
                        // Any Hanzi in the title decides the script at once, so mixed text such as
                        // Hanzi plus letters is treated as hanzi.
                        if (TextChecker.containsHanzi(title)) {
                            textKind = InputScript.hanzi;
                        } else {
                            String trimmed = f7.g_2.n0(TextChecker.normalize(title)).toString();
                            int hasLetter;
                            // Pinyin only if there are letters and otherwise just tone marks, spaces or separators
                            detect: {
                                // An empty string, or one that has Hanzi after normalizing, skips
                                // the scan and reaches the reset below, giving hanzi.
                                if (trimmed.length() != 0 && !TextChecker.containsHanzi(trimmed)) {
                                    Iterator iterator = StringExt.codePoints(trimmed).iterator();
                                    hasLetter = 0;
                                    while (true) {
                                        // Reaching the end of the code points leaves the labelled
                                        // block without the reset, so hasLetter keeps whatever the
                                        // scan set.
                                        if (!iterator.hasNext()) {
                                            break detect;
                                        }
                                        int codePoint = ((Number) iterator.next()).intValue();
                                        // A letter marks the text as possibly pinyin and moves on.
                                        // For example, "ni hao" has only letters and a space, so
                                        // it ends as pinyin.
                                        if (Character.isLetter(codePoint)) {
                                            hasLetter = 1;
                                            continue;
                                        }
                                        // The four listed code points and whitespace are accepted
                                        // silently, without setting hasLetter, so text made only
                                        // of them stays hanzi.
                                        if (codePoint != 768 && codePoint != 769 && codePoint != 772 && codePoint != 780
                                                && !Character.isWhitespace(codePoint)) {
                                            char[] chars = Character.toChars(codePoint);
                                            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                                            if (f7.g_2.V(" ,\uff0c.;\uff1b'\u2019`-", new String(chars))) {
                                                continue;
                                            }
                                            // A code point that fails the check above stops the
                                            // loop, and control falls to the reset, so one
                                            // unaccepted character makes the whole title hanzi.
                                            break;
                                        }
                                    }
                                }
                                hasLetter = 0;
                            }
                            // Pinyin requires both a completed scan and at least one letter.
                            textKind = hasLetter != 0 ? InputScript.pinyin : InputScript.hanzi;
                        }
                        PollyConfig generator = manager.listener;
                        // If the generator has not been set on the manager, this throws
                        // UninitializedPropertyAccessException, naming the property, instead of
                        // continuing with null.
                        if (generator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("soundDGenerator");
                            throw null;
                        }
                        // The callback captures the manager, the requested language and the title;
                        // synthesis itself is requested with LanguageTag.zh_cn below.
                        TaskLambda callback = new TaskLambda(manager, language, title, 2);
                        Intrinsics.checkNotNullParameter(textKind, "textKind");
                        // An empty title is reported to the callback as an error string rather
                        // than synthesized.
                        if (title.length() == 0) {
                            callback.invoke(null, "title is empty");
                        } else {
                            LanguageTag zhCn = LanguageTag.zh_cn;
                            // Locking on the generator makes the contains check and the add one
                            // step, so two threads asking for the same text cannot both start a
                            // task.
                            synchronized (generator) {
                                // The key combines language, script and title, so the same title
                                // in another script counts as a separate request.
                                String key = "language:" + zhCn + ", textKind:" + textKind + ", title:" + title;
                                // A key that is already present means the same request was started
                                // before, so no second task or analytics event is produced.
                                if (generator.languages.contains(key)) {
                                    Objects.toString(zhCn);
                                } else {
                                    generator.languages.add(key);
                                    Objects.toString(zhCn);
                                    String value = zhCn.getValue();
                                    MapsKt.mapOf(new Pair("language", value), new Pair("title", title));
                                    MobclickAgent.onEvent(TEApplication.appContext, "soundStartDownload");
                                    // The task receives the key along with the callback, so the
                                    // same string that guarded the start is available to it.
                                    android.support.v4.media.session.a_2.s(
                                            new PollySynthesizeTask(generator, zhCn, title, textKind, callback, key),
                                            null);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Imports a book with its parts and lessons
                    Object database = UserDatabase.lazyInstance;
                    // Book, part and lesson ids are each read once from the DAO and then counted
                    // up locally. If nextPartId gives 5 and the book has two parts, they get ids 5
                    // and 6.
                    Integer bookId = AppUtils5.getBookDao().nextBookId();
                    EBook book = (EBook) first;
                    // The EBook passed as first is filled in place; the caller's object ends up
                    // carrying the new id, name and description.
                    book.bookId = bookId;
                    JsonBook jsonBook = (JsonBook) second;
                    book.bookName = jsonBook.getBookName();
                    book.description = jsonBook.getDescription();
                    int partId = AppUtils5.getBookDao().nextPartId();
                    int lessonId = AppUtils5.getBookDao().nextLessonId();
                    ArrayList partList = new ArrayList<>();
                    ArrayList lessonList = new ArrayList<>();
                    List<JsonPart> parts = jsonBook.getParts();
                    // A null part list, or null units or lessons at any level, is skipped, so a
                    // book with no parts is still saved with empty lists.
                    if (parts != null) {
                        for (JsonPart jsonPart : parts) {
                            Part part = new Part();
                            part.partId = partId;
                            part.partName = jsonPart.getPartName();
                            partList.add(part);
                            partId++;
                            List<JsonUnit> units = jsonPart.getUnits();
                            if (units != null) {
                                for (JsonUnit unit : units) {
                                    List<JsonLesson> lessons = unit.getLessons();
                                    if (lessons != null) {
                                        for (JsonLesson jsonLesson : lessons) {
                                            // Units are not stored here; every lesson is attached
                                            // to its part and given the fixed unit id 1001.
                                            Lesson lesson = new Lesson(null, null, 63);
                                            lesson.partId = part.partId;
                                            lesson.unitId = 1001;
                                            lesson.lessonId = lessonId;
                                            lesson.lessonName = jsonLesson.getLessonName();
                                            lesson.texts = jsonLesson.getTexts();
                                            lessonList.add(lesson);
                                            // Lesson ids keep counting across parts, so they stay
                                            // unique within this import even though units restart.
                                            lessonId++;
                                            ((Ref.IntRef) this.third).element++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Object repository = EBookRepository.lazyInstance;
                    AppCompat.getWordStore().getClass();
                    // The book, every part and every lesson are handed to the repository in a
                    // single call, after all ids have been assigned.
                    EBookRepository.saveBook(book, partList, lessonList);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Imports the lessons read from a file into a new unit
                    ArrayList lessons = AppUtils.readCsvLessons((String) this.third);
                    if (lessons != null) {
                        J6.i_2.w0(J6.s_2.a);
                        Object repository = LessonRepository.lazyInstance;
                        // Every lesson from the file shares one new unit id and takes its unit
                        // name from first, so the file becomes a single unit.
                        Integer unitId = AppUtils.getLessonDao().nextUnitId();
                        int lessonId = AppUtils.getLessonDao().nextLessonId();
                        ArrayList entities = new ArrayList<>();
                        // Lesson ids start at the DAO's next id and rise by one per lesson. With
                        // nextLessonId 40 and three rows, the ids are 40, 41 and 42.
                        for (JsonLesson jsonLesson : (ArrayList<JsonLesson>) lessons) {
                            LessonItem entity = new LessonEntity();
                            entity.setUnitId(unitId);
                            entity.setUnitName((String) first);
                            entity.setLessonId(lessonId);
                            entity.setLessonName(jsonLesson.getLessonName());
                            entity.setTexts(jsonLesson.getTexts());
                            entities.add(entity);
                            lessonId++;
                            ((Ref.IntRef) second).element++;
                        }
                        Object repositoryAgain = LessonRepository.lazyInstance;
                        // Only the lesson entities are saved; the unit exists through the unit id
                        // and name they carry.
                        AppUtils.getLessonDao().saveLessons(entities);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Imports a unit with its lessons
                    Object repository = LessonRepository.lazyInstance;
                    Integer unitId = AppUtils.getLessonDao().nextUnitId();
                    // The UnitEntity passed as first receives the new unit id and the JSON unit
                    // name in place, and its lessons copy both values.
                    UnitItem unit = (UnitEntity) first;
                    unit.unitId = unitId;
                    JsonUnit jsonUnit = (JsonUnit) second;
                    unit.unitName = jsonUnit.getUnitName();
                    int lessonId = AppUtils.getLessonDao().nextLessonId();
                    ArrayList entities = new ArrayList<>();
                    List<JsonLesson> lessons = jsonUnit.getLessons();
                    // When the JSON unit has no lesson list, an empty list is saved and the
                    // counter is not changed.
                    if (lessons != null) {
                        for (JsonLesson jsonLesson : lessons) {
                            LessonItem entity = new LessonEntity();
                            entity.setUnitId(unit.unitId);
                            entity.setUnitName(unit.unitName);
                            entity.setLessonId(lessonId);
                            entity.setLessonName(jsonLesson.getLessonName());
                            entity.setTexts(jsonLesson.getTexts());
                            entities.add(entity);
                            lessonId++;
                            ((Ref.IntRef) this.third).element++;
                        }
                    }
                    Object repositoryAgain = LessonRepository.lazyInstance;
                    // As in the file import, only lesson rows are written; the unit object itself
                    // is not passed to the DAO.
                    AppUtils.getLessonDao().saveLessons(entities);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Downloads an offline sound database if there is enough storage
                    int initial = OfflineDownloadsActivity.INITIAL_VALUE;
                    SoundDbInfo info = (SoundDbInfo) first;
                    Integer size = info.sizeInBytes;
                    // The space needed is four times the reported size, in the same units as
                    // getAvailableStorage. For example, a size of 50,000,000 needs 200,000,000. A
                    // null size needs 0, so it always passes. The product is a long, so large
                    // sizes do not wrap.
                    long required = (size != null ? size.longValue() : 0L) * 4L;
                    long available = AppHelper.getAvailableStorage();
                    OfflineDownloadsActivity activity = (OfflineDownloadsActivity) second;
                    // Too little space shows a toast from a string resource and returns before any
                    // dialog or transfer is created.
                    if (available < required) {
                        PlanViewHelper.formatFileSize((int) AppHelper.getAvailableStorage());
                        AppHelper.getAvailableStorage();
                        String message = activity.getString(2131886179);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppHelper.showToastText(message, false);
                    } else {
                        // A non-cancelable progress dialog is configured and shown starting at
                        // "0%", so the user cannot dismiss it while the download runs.
                        io.github.rupinderjeet.kprogresshud.d_2 hud = new io.github.rupinderjeet.kprogresshud.d_2();
                        hud.d = activity;
                        io.github.rupinderjeet.kprogresshud.c_2 dialog = new io.github.rupinderjeet.kprogresshud.c_2(hud, activity);
                        hud.a = dialog;
                        hud.b = activity.getResources().getColor(2131034397);
                        hud.e = 1;
                        hud.c = 10.0F;
                        hud.g = true;
                        hud.a(1);
                        hud.a(3);
                        hud.f = 100;
                        dialog.setCancelable(false);
                        dialog.setOnCancelListener(null);
                        hud.g = false;
                        io.github.rupinderjeet.kprogresshud.c_2 progressDialog = hud.a;
                        progressDialog.g = "0%";
                        TextView progressText = progressDialog.e;
                        if (progressText != null) {
                            progressText.setText("0%");
                            progressDialog.e.setVisibility(0);
                        }
                        String label = activity.getString(2131886792);
                        dialog.f = label;
                        TextView labelText = dialog.d;
                        // A null label hides the label view instead of leaving old text visible.
                        if (labelText != null) {
                            if (label != null) {
                                labelText.setText(label);
                                dialog.d.setVisibility(0);
                            } else {
                                labelText.setVisibility(8);
                            }
                        }
                        // Showing only when not already showing prevents a second show call on the
                        // same dialog.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        Object managerHolder = SoundDownloader.lazyInstance;
                        SoundDownloader manager = AppCompatUtils.getSoundManager();
                        // Progress updates go to the dialog through this action; the finish action
                        // gets both the dialog and the activity for when the download ends.
                        ActionDispatcher progressAction = new ActionDispatcher(12, hud);
                        DispatchLambda finishAction = new DispatchLambda(hud, 4, activity);
                        manager.getClass();
                        String name = (String) this.third;
                        Intrinsics.checkNotNullParameter(name, "name");
                        CosDownloader downloader = manager.soundDownloader;
                        // If the downloader has not been set on the manager, this throws
                        // UninitializedPropertyAccessException, naming the property.
                        if (downloader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("soundDownloader");
                            throw null;
                        }
                        ActionDispatcher progressListener = new ActionDispatcher(0, progressAction);
                        // Empty names and a network that is not connectable are reported through
                        // this callback with a message, in the same way a download result would
                        // be.
                        SoundDownloadCallback callback = new SoundDownloadCallback(finishAction, name, manager);
                        if (name.length() == 0) {
                            callback.invoke(null, null, "name is empty");
                        } else {
                            Context context = TEApplication.appContext;
                            if (!AppCompatUtils.isNetworkConnectable(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                                callback.invoke(null, null, "Network is not connectable.");
                            } else {
                                Object downloaderHolder = CosDownloader.lazyInstance;
                                // The local and remote file names are built from the normalized
                                // name plus ".sqlite.zip". The remote path is that name under
                                // "soundsDb/v1/" in the configured bucket.
                                String fileName = TextChecker.normalize(name.concat(".sqlite.zip"));
                                String directory = com.umeng.commonsdk.a_2.f(com.umeng.commonsdk.a_2.f(
                                        AppCompatUtils.getAppContext().getCacheDir().getPath(), File.separator),
                                        "CosDownloads/");
                                String filePath = com.umeng.commonsdk.a_2.f(directory, fileName);
                                new File(directory).mkdirs();
                                android.support.v4.media.session.a_2.r(filePath);
                                TransferConfig config = new TransferConfig.Builder().build();
                                TransferManager transferManager = new TransferManager(downloader.cosService, config);
                                String bucket = CosConfig.BUCKET;
                                String cosPath = "soundsDb/v1/".concat(fileName);
                                // The transfer manager starts the download and returns a task; the
                                // listeners are attached to that task afterward.
                                COSXMLTask task = transferManager.download(downloader.context, bucket, cosPath, directory,
                                        fileName);
                                task.setTransferStateListener(new CallbackHandler(2));
                                // Percent progress is wrapped twice, going through a dispatcher
                                // with kind 0 and then another with kind 12, before it reaches the
                                // dialog.
                                task.setCosXmlProgressListener(new PercentProgressListener(0, progressListener));
                                // The result listener gets the full file path and name so the
                                // callback can handle the finished archive.
                                task.setCosXmlResultListener(new CosFileDownloadListener(filePath, name, callback));
                            }
                        }
                        // The analytics event depends only on the info's name matching a library
                        // kind id. It is logged whether the transfer started or was rejected for
                        // an empty name or no network, and an unmatched name logs nothing.
                        String kindId = info.name;
                        if (Intrinsics.areEqual(kindId, LibraryKind.PHRASE.id)) {
                            eventName = "offlineDownloadPhrase";
                            result = eventName;
                        } else if (Intrinsics.areEqual(kindId, LibraryKind.IDIOM.id)) {
                            eventName = "offlineDownloadIdiom";
                            result = eventName;
                        } else if (Intrinsics.areEqual(kindId, LibraryKind.DICTATION.id)) {
                            eventName = "offlineDownloadDictation";
                            result = eventName;
                        }
                        if (result != null) {
                            AnalyticsEvents.logEvent(eventName);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Toggles the known mark of a word and refreshes its view
                    Object repositoryHolder = KnownWordRepository.lazyInstance;
                    KnownWordRepository repository = AppUtils2.getKnownWordRepository();
                    String word = (String) this.third;
                    // Only adding a word is limited: the guard is checked for one new entry, while
                    // removing a known word always proceeds.
                    if (!repository.isKnownWord(word)) {
                        Object guardHolder = LimitGuard.lazyInstance;
                        // When the guard refuses, the branch returns false without changing the
                        // word list, the view, the analytics or the toast.
                        if (!LimitGuard.canAdd(AppUtils2.getLimitDataEntry(), 1, (Activity) first)) {
                            return marked;
                        }
                    }
                    KnownWordRepository words = AppUtils2.getKnownWordRepository();
                    words.getClass();
                    String message;
                    // Membership is checked again on a freshly fetched repository, and the message
                    // resource follows the direction of the toggle.
                    if (words.isKnownWord(word)) {
                        words.removeKnownWord(word);
                        Object[] formatArgs = {word};
                        Context context = TEApplication.appContext;
                        message = StringFormatter.formatResString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886444);
                    } else {
                        words.addKnownWord(word);
                        Object[] formatArgs = {word};
                        Context context = TEApplication.appContext;
                        message = StringFormatter.formatResString(formatArgs, 1, AppCompatUtils.getAppContext(), 2131886445);
                    }
                    View textView = (TextView) second;
                    ViewParent parent = textView.getParent();
                    // Walks up the ancestors of the text view looking for a SelectableTextView,
                    // which handles its own mark update.
                    while (true) {
                        // With no such ancestor, the fallback works on the direct parent only. It
                        // removes any view tagged "KnownWordMark", clears the background, and adds
                        // a new mark only if the word is now known.
                        if (parent == null) {
                            ViewParent directParent = textView.getParent();
                            if (directParent instanceof ViewGroup) {
                                parentGroup = (ViewGroup) directParent;
                                result = parentGroup;
                            }
                            if (parentGroup != null) {
                                View markView = parentGroup.findViewWithTag("KnownWordMark");
                                if (markView != null) {
                                    parentGroup.removeView(markView);
                                }
                                textView.setBackgroundColor(0);
                                if (AppCompat.isMarkedKnown(word)) {
                                    AppUtils5.addKnownWordMark(parentGroup, 0.0F, 0.0F, 0.0F, 0.0F, 31);
                                }
                            }
                            break;
                        }
                        if (parent instanceof SelectableTextView) {
                            AppUtils5.updateKnownMark((SelectableTextView) parent, word);
                            break;
                        }
                        View view;
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                        if (view != null) {
                            parent = view.getParent();
                            continue;
                        }
                        // A non-View parent ends the walk; the next pass sees null and takes the
                        // fallback.
                        parent = null;
                    }
                    AnalyticsEvents.logEvent("KnownWordMarked");
                    AppHelper.showToastText(message, true);
                    // True is returned only after the toggle, the view update, the analytics event
                    // and the toast have all run.
                    marked = true;
                    return marked;
                }
            case 6:
                {
                    // Replaces the stored phrase for a text
                    Object holder = PhraseHolder.lazyValue;
                    ((PhraseHolder) ((Lazy) holder).getValue()).getClass();
                    String phrase = (String) this.third;
                    String text = (String) first;
                    // A null text throws here; a null phrase is not checked and reaches the trim
                    // below.
                    Intrinsics.checkNotNullParameter(text, "text");
                    UserDataSource dataSource = (UserDataSource) ((Lazy) UserDataSource.lazyInstance).getValue();
                    dataSource.getClass();
                    String trimmedText = TextUtils2.trim(text);
                    if (trimmedText != null) {
                        String trimmedPhrase = TextUtils2.trim(phrase);
                        // Text or phrase that trims to null or empty, or a null key or encoding,
                        // skips both SQL statements. The cache reset and the callback below still
                        // run.
                        if (trimmedPhrase != null && (trimmedText.length() != 0 && trimmedPhrase.length() != 0)) {
                            String key = android.support.v4.media.session.a_2.w(trimmedText);
                            if (key != null) {
                                String storedText = StringExt.encode(trimmedText);
                                if (storedText != null) {
                                    String storedPhrase = StringExt.encode(trimmedPhrase);
                                    if (storedPhrase != null) {
                                        // Rows whose text, with its first two characters dropped,
                                        // equals the key are deleted before the insert. For a
                                        // stored text of length 5, SUBSTR(text, 3, 3) compares its
                                        // last three characters.
                                        PlanViewHelper.execSql(dataSource,
                                                "DELETE FROM CPhrase WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
                                                new Object[]{key});
                                        // The new pair is stored in encoded form, so the delete
                                        // above matches against the key rather than the raw text.
                                        PlanViewHelper.execSql(dataSource, "INSERT INTO CPhrase (text, phrase) VALUES(?, ?)",
                                                new Object[]{storedText, storedPhrase});
                                    }
                                }
                            }
                        }
                    }
                    ((PhraseHolder) ((Lazy) holder).getValue()).phrases = null;
                    // The phrase is passed on after the cache reset whether or not the database
                    // changed.
                    android.support.v4.media.session.a_2.S(phrase, false);
                    ((Function0) second).invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The books list opens plan creation with the captured texts and title, and
                    // passes a null book id.
                    int initial = BookListActivity.INITIAL_VALUE;
                    PlanLauncher.openCreatePlanWithTexts((BookListActivity) first, (ArrayList) second, (String) this.third,
                            null);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Boolean success = Boolean.FALSE;
                    AuditStatus status = AuditStatus.Unknown;
                    // The failure message is taken from the client exception when it has a
                    // non-null message, otherwise from the service exception, and is null when
                    // neither supplies one.
                    Throwable clientException = (CosXmlClientException) second;
                    String message;
                    if (clientException != null && (message = clientException.getMessage()) != null) {
                        result = message;
                    } else {
                        CosXmlServiceException serviceException = (CosXmlServiceException) this.third;
                        if (serviceException != null) {
                            result = serviceException.getMessage();
                        }
                    }
                    ((Function3) first).invoke(success, status, result);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // This does the same as kind 8, but the receiver is an AuditResultHandler
                    // instead of a plain Function3.
                    Boolean success = Boolean.FALSE;
                    AuditStatus status = AuditStatus.Unknown;
                    Throwable clientException = (CosXmlClientException) second;
                    String message;
                    if (clientException != null && (message = clientException.getMessage()) != null) {
                        result = message;
                    } else {
                        CosXmlServiceException serviceException = (CosXmlServiceException) this.third;
                        if (serviceException != null) {
                            result = serviceException.getMessage();
                        }
                    }
                    ((AuditResultHandler) first).invoke(success, status, result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Opens plan creation with the characters of the given lessons
                    TabedWordListActivity activity = (TabedWordListActivity) first;
                    Book book = activity.book;
                    String empty = "";
                    String bookTitle;
                    // A missing book or book name becomes an empty string, so the title is never
                    // built from null.
                    if (book == null || (bookTitle = book.bookName) == null) {
                        bookTitle = "";
                    }
                    String partName = ((PartItem) second).partName;
                    // The title is the book name, a space, then the part name or "". A book "A"
                    // with no part name gives "A ".
                    String title = com.umeng.commonsdk.a_2.g(bookTitle, " ", partName != null ? partName : empty);
                    Iterable items = (Iterable) this.third;
                    ArrayList texts = new ArrayList<>();
                    for (LessonItem item : (Iterable<LessonItem>) items) {
                        String lessonTexts = item.getTexts();
                        String cleaned;
                        // Lesson texts are normalized for whitespace and trimmed; lessons whose
                        // text is null, or trims to null, are left out.
                        if (lessonTexts != null) {
                            cleaned = TextUtils2.trim(TextUtils2.normalizeWhitespace(lessonTexts));
                        } else {
                            cleaned = null;
                        }
                        if (cleaned != null) {
                            texts.add(cleaned);
                        }
                    }
                    ArrayList chars = new ArrayList<>();
                    for (String cleaned : (ArrayList<String>) texts) {
                        // The texts of every lesson are split into characters and joined into one
                        // list, keeping lesson order.
                        chars.addAll((Collection) StringSplitter.splitChars(cleaned));
                    }
                    Book currentBook = activity.book;
                    // The book id is passed only when the activity has a book; otherwise plan
                    // creation gets null.
                    if (currentBook != null) {
                        listBookId = currentBook.bookId;
                        result = listBookId;
                    }
                    PlanLauncher.openCreatePlanWithTexts(activity, chars, title, listBookId);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the same values as the other constructor but with the String third first, so argument
     * order decides which field each value fills.
     */
    public SuspendTask(String third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
