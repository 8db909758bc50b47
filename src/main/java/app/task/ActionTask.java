/*
 * Runs one deferred piece of UI or data work, picked by an integer id, and hands it to whatever
 * code calls Task.run. Both constructors fill the same three fields, and run() switches on taskId
 * to one of the branches 0 to 27 or the default. Each branch casts payload and target to the types
 * it needs, so the id given at construction must match the objects passed, or the cast throws
 * ClassCastException. Which field is the receiver and which is the data differs by branch; for
 * example, case 11 uses the payload as the activity. Every branch returns Unit.INSTANCE except
 * case 16, which returns a regex match or null.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.aws.CallbackDispatcher;
import app.aws.CosDownloader;
import app.aws.DownloadUnzipCallback;
import app.aws.PercentProgressListener;
import app.base.BaseActivity;
import app.book.paths.BookDatabases;
import app.book.paths.ResPath;
import app.book.paths.ResourceLists;
import app.book.paths.RunCallbackTask;
import app.callback3.ProgressForwarder;
import app.chapter.SoundDbInfo;
import app.cloud.CosDownloadCallback;
import app.cloud.CosResultListener;
import app.cloud.CosUserDataManager;
import app.common.CommonUtils;
import app.core2.AppCompatUtils;
import app.cos.CosConfig;
import app.data.Universe;
import app.plan.PlanViewHelper;
import app.db.book.ProgressCallback;
import app.db.favorite.LessonEntity;
import app.db.favorite.UnitEntity;
import app.db.stats.EBook;
import app.dictation.DictationLauncher;
import app.dictation.result.ScanFinishedAction;
import app.dictation.result.ScanResultCallback;
import app.dictation2.DictationManager;
import app.dictation2.ScanMode;
import app.dictation5.PracticeFragment;
import app.dictionary.Book;
import app.dictionary.Entry;
import app.env.AppEnv;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.http.DownloadRequest;
import app.http.RequestHook;
import app.http.client.HttpClient;
import kotlin.RegexHolder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import app.launcher.MemberFilter;
import app.launcher.NoticeLoader;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.lesson2.CompletionHandler;
import app.lesson2.LessonListAdapter;
import app.lesson2.PartDeleteCallback;
import app.lesson2.PartLessonFragment;
import app.logging.TransferStateLogger;
import app.nav.Navigation;
import app.ui.text.AppUtilsKt;
import kotlin.jvm.functions.Function2;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.quota.LimitGuard;
import app.services.Services;
import app.settings2.SettingsSections;
import app.settings2.UserFragment;
import app.settings2.UserFragmentCallback;
import app.support.SupportUtils;
import app.tasks.ActivityCallback;
import app.tasks.Task;
import app.text.MatchResultImpl;
import app.transfer.TaskResultHandler;
import app.umeng.StringConcat;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util6.LazyHolder;
import app.util7.ListUtils;
import androidx.recyclerview.widget.N0;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.android.network.ResultHandler;

import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.managers.marquee.LinkData;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.pdfmanager.PdfActivity;
import com.ou.zhika.managers.user.userdata.UserData;
import com.ou.zhika.managers.user.userdata.UserDataManager;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.detail.DetailActivity;
import com.ou.zhika.root.detail.pinyinsort.PinyinSortSortActivity;
import com.ou.zhika.root.dict.DictView;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.ou.zhika.root.knownword.KnownWordsActivity;
import com.ou.zhika.root.main.books.wordlist.LessonSortActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;
import com.ou.zhika.root.mydictation.mistake.DictationMistakesActivity;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextUtils2;

/** Runs one of several deferred actions; {@code taskId} selects which one. */
public final class ActionTask implements Task {

    /**
     * Selects the branch in run(); any value outside 0 to 27 reaches the default branch, which
     * expects a UserFragment payload and a non-empty List whose first element is UserData as
     * target.
     */
    public final int taskId;

    /**
     * Meaning depends on taskId: it is the data in cases such as 0, 4 and 10, but the receiving
     * screen or fragment in cases such as 11, 13, 19 and 23.
     */
    public final Object payload;
    public final Object target;

    /**
     * Stores the list as payload and the activity as target, the layout expected by branches 0, 10
     * and 25; the static type is only BaseActivity, so the concrete activity must still be the one
     * the chosen branch casts to.
     */
    public ActionTask(BaseActivity baseActivity, ArrayList arrayList, int i) {
        this.taskId = i;
        this.target = baseActivity;
        this.payload = arrayList;
    }

    /**
     * Note the argument order: payload first, then the id, then the target.
     */
    public ActionTask(Object obj, int i, Object obj2) {
        this.taskId = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * All work happens synchronously on the calling thread; only case 18 defers a step to the main
     * thread explicitly.
     */
    @Override
    public final Object run() {
        String str;
        int i = this.taskId;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        Unit value = Unit.INSTANCE;
        switch (i) {
            // The guard is fetched from the helper companion first, so the static
            // LimitGuard.requireLogin call below has an instance to work with.
            case 0:
                // makes sure the guard instance is created before the static check
                app.util2.AppHelper.Companion.getLimitGuard();
                // When requireLogin returns false nothing is set or launched; otherwise the page
                // class and words are stored on the shared lesson manager before
                // DictationLauncher.launch runs.
                if (LimitGuard.requireLogin()) {
                    AppUtils.getLessonManager().pageClass = DictationMistakesActivity.class;
                    AppUtils.getLessonManager().setWords((ArrayList) obj2);
                    DictationLauncher.launch((DictationMistakesActivity) obj3);
                }
                return value;
            case 1:
                // Nothing happens without network or when the book has no id; the id is read twice
                // because getBookId returns a nullable Integer each time.
                if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                    OnlineBook onlineBook = (OnlineBook) obj2;
                    if (onlineBook.getBookId() != null) {
                        OnlineBooksActivity booksActivity = (OnlineBooksActivity) obj3;
                        AppHelper.showMessage(booksActivity, booksActivity.getString(2131886802));
                        Integer bookId = onlineBook.getBookId();
                        if (bookId != null) {
                            int intValue = bookId.intValue();
                            AppUtils2.getOnlineBookManager();
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(2, onlineBook);
                            ArrayList list = new ArrayList();
                            String value2 = OnlineBook.BookParamKey.BookId.getValue();
                            Integer valueOf = Integer.valueOf(intValue);
                            list.add(new Pair(value2, valueOf));
                            // Sends a GET whose only parameter is the BookId key paired with the
                            // id, so a book id of 42 yields the single pair (BookId key, 42); the
                            // response goes to dispatcher 16, which wraps dispatcher 2 holding the
                            // book.
                            AppUtils2.sendRequest("https://www.vocab.example/app/lesson", HttpVerb.Get, list,
                                    new HttpCallback(0, new CallbackDispatcher(16, callbackDispatcher)));
                        }
                    }
                }
                return value;
            case 2:
                // The member activity is passed in two argument positions of subscribe, and case 3
                // does the same for the second member screen; payload is the product string.
                HwMemberActivity memberActivity = (HwMemberActivity) obj3;
                Services.getSubscriptionManager().subscribe((String) obj2, memberActivity, memberActivity);
                return value;
            case 3:
                HwMember2Activity member2Activity = (HwMember2Activity) obj3;
                Services.getSubscriptionManager().subscribe((String) obj2, member2Activity, member2Activity);
                return value;
            case 4:
                // The callback receives the string only when SupportUtils.isValid accepts it and
                // null otherwise, so every ActivityCallback used here must accept null.
                String str2 = (String) obj2;
                if (SupportUtils.isValid(str2)) {
                    ((ActivityCallback) obj3).onResult(str2);
                } else {
                    ((ActivityCallback) obj3).onResult(null);
                }
                return value;
            case 5:
                ((TaskResultHandler) obj2).onResult((EBook) obj3);
                return value;
            case 6:
                // The element is read when run() executes, not when the task was built, so the
                // handler gets whatever value the ref held last, possibly null.
                Integer num = (Integer) ((Ref.ObjectRef) obj3).element;
                ((TaskResultHandler) obj2).onResult(num);
                return value;
            case 7:
                ((TaskResultHandler) obj2).onResult((UnitEntity) obj3);
                return value;
            case 8:
                Integer num2 = (Integer) ((Ref.ObjectRef) obj3).element;
                ((TaskResultHandler) obj2).onResult(num2);
                return value;
            case 9:
                // Removes an offline sound database: deletes its file, refreshes the download
                // list, drops its stored metadata, shows a toast and logs an event.
                SoundDbInfo sidebar = (SoundDbInfo) obj2;
                String str3 = sidebar.name;
                if (str3 != null) {
                    AppCompatUtils.getSoundDownloader();
                    // Linear search of ResourceLists.bookList for the first entry whose name
                    // equals the database name; with no match, or a null file path, no file is
                    // deleted.
                    Iterator it = ((Iterable) ResourceLists.bookList).iterator();
                    ResPath resPath = null;
                    while (it.hasNext()) {
                        ResPath resPath2 = (ResPath) it.next();
                        if (Objects.equals(resPath2.name, str3)) {
                            resPath = resPath2;
                            break;
                        }
                    }
                    String filePath = resPath != null ? resPath.filePath : null;
                    if (filePath != null) {
                        SupportUtils.deleteFile(filePath);
                    }
                }
                // The list is refreshed even when the name is null, but only if its adapter is a
                // BaseAdapter.
                ListAdapter adapter = ((ListView) ((OfflineDownloadsActivity) obj3).binding.secondary).getAdapter();
                BaseAdapter baseAdapter = adapter instanceof BaseAdapter ? (BaseAdapter) adapter : null;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                AppCompatUtils.getSoundDownloader();
                String str4 = sidebar.name;
                if (str4 != null) {
                    // drops the stored metadata of the removed sound database
                    SharedPreferences sharedPreferences = AppCompatUtils.getAppContext().getSharedPreferences("CSoundDbInfo_Metas", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove(str4);
                        editor.commit();
                    }
                }
                AppHelper.showResToast(2131886795);
                String str5 = sidebar.name;
                // The event name depends on which of three known databases was removed; for
                // example, a name equal to idiomSoundDb.name logs "offlineRemoveIdiom", and any
                // other name logs nothing.
                String str6 = Objects.equals(str5, BookDatabases.phraseSoundDb.name) ? "offlineRemovePhrase" : Objects.equals(str5, BookDatabases.idiomSoundDb.name) ? "offlineRemoveIdiom" : Objects.equals(str5, BookDatabases.dictationSoundDb.name) ? "offlineRemoveDictation" : null;
                if (str6 != null) {
                    AnalyticsEvents.logEvent(str6);
                }
                return value;
            case 10:
                // Builds a plan from the characters of the unit's lessons and opens the
                // create-plan screen with the unit name as title.
                UserLessonListActivity activity2 = (UserLessonListActivity) obj3;
                UnitItem unitItem = activity2.unitInfo;
                // A missing unitInfo or unit name falls back to the empty string rather than null.
                if (unitItem == null || (str = unitItem.unitName) == null) {
                    str = "";
                }
                ArrayList arrayList2 = new ArrayList();
                // Lessons whose text is null, or normalizes to null, are skipped, so an empty list
                // of lessons gives an empty character list.
                for (LessonEntity lessonEntity : (ArrayList<LessonEntity>) obj2) {
                    String texts = lessonEntity.getTexts();
                    String normalized;
                    if (texts != null) {
                        normalized = TextUtils2.normalize(texts);
                    } else {
                        normalized = null;
                    }
                    if (normalized != null) {
                        arrayList2.add(normalized);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (String text : (ArrayList<String>) arrayList2) {
                    // Each normalized text is split by CommonUtils.splitChars and all pieces go
                    // into one list, which CommonUtils.distinct then deduplicates before it is
                    // copied into a fresh ArrayList for navigation.
                    arrayList3.addAll((Collection) CommonUtils.splitChars(text));
                }
                ArrayList distinctChars = CommonUtils.distinct(arrayList3);
                Navigation.openCreatePlanWithTexts(activity2, new ArrayList(distinctChars), str, null);
                return value;
            case 11:
                // Here the payload is the activity and the target the lesson; the stored row is
                // located through findSameLesson, deleted, and then the unit words are reloaded
                // before the removal is logged.
                UserLessonListActivity activity3 = (UserLessonListActivity) obj2;
                AppUtils2.deleteLessonFromDb(activity3.findSameLesson((LessonEntity) obj3));
                activity3.loadUnitWords();
                AnalyticsEvents.logEvent("myGroupRemoved");
                return value;
            case 12:
                Instruction instruction = (Instruction) obj2;
                // The link opens only when the instruction, its title and its link are all
                // non-null; otherwise nothing happens.
                if (instruction != null) {
                    String instructionTitle = instruction.getTitle();
                    if (instructionTitle != null) {
                        String instructionLink = instruction.getLink();
                        if (instructionLink != null) {
                            Navigation.openLink((Activity) obj3, instructionTitle, instructionLink, false);
                        }
                    }
                }
                return value;
            case 13:
                // Shows the text only if the board's dictionary view exists; case 26 does the same
                // for a practice fragment.
                DictView dictView = ((BoardActivity) obj2).dictView;
                if (dictView != null) {
                    dictView.showText((String) obj3);
                }
                return value;
            case 14:
                // Decides whether the home notice is shown: title and link come from the
                // instruction, may be cleared by the member filter or remote config, and are then
                // passed to the loader's listener.
                Instruction instruction2 = (Instruction) obj3;
                String title = instruction2 != null ? instruction2.getTitle() : null;
                NoticeLoader noticeLoader = (NoticeLoader) obj2;
                noticeLoader.title = title;
                String link = instruction2 != null ? instruction2.getLink() : null;
                noticeLoader.link = link;
                // The member limit is parsed from the link; a null instruction gives a null link,
                // and then the limit counts as absent.
                LinkData linkData = NoticeLoader.parseLinkData(link);
                String limit = linkData != null ? linkData.getLimit() : null;
                MemberFilter fromString;
                if (limit == null) {
                    fromString = MemberFilter.All;
                } else {
                    // The match is exact and case-sensitive: "member" and "nonmember" select a
                    // filter, any other string such as "Member" falls back to All.
                    switch (limit) {
                        case "member":
                            fromString = MemberFilter.Member;
                            break;
                        case "nonmember":
                            fromString = MemberFilter.Nonmember;
                            break;
                        default:
                            fromString = MemberFilter.All;
                            break;
                    }
                }
                // Member-only notices are hidden from non-members and nonmember notices from
                // members; for example, limit "nonmember" for a member clears both fields, and the
                // listener later receives (null, null).
                if (fromString == MemberFilter.Member) {
                    if (!AppEnv.isMember()) {
                        noticeLoader.title = null;
                        noticeLoader.link = null;
                    }
                } else if (fromString == MemberFilter.Nonmember) {
                    if (AppEnv.isMember()) {
                        noticeLoader.title = null;
                        noticeLoader.link = null;
                    }
                }
                // The remote value wins when present, otherwise the ConfigKey default applies;
                // only zero hides the notice, any other number leaves it as filtered above.
                Integer num3 = (Integer) AppSettings.getRemoteConfig().values.get("Android_Home_Notice_idx_in_Instruction");
                int intValue2 = num3 != null ? num3.intValue() : ConfigKey.Android_Home_Notice_idx_in_Instruction.getDefaultValue();
                if (intValue2 == 0) {
                    noticeLoader.title = null;
                    noticeLoader.link = null;
                }
                // The listener is still invoked when everything was cleared, so it must handle
                // null title and link.
                Function2 listener = noticeLoader.listener;
                if (listener != null) {
                    noticeLoader.listener = listener;
                    listener.invoke(noticeLoader.title, noticeLoader.link);
                }
                return value;
            case 15:
                // A null entry title skips navigation; otherwise the title travels as the
                // "KEY_TEXT" extra.
                String str9 = ((Entry) obj2).title;
                if (str9 != null) {
                    DetailActivity fromActivity = (DetailActivity) obj3;
                    Intent intent = new Intent(fromActivity, (Class<?>) PinyinSortSortActivity.class);
                    intent.putExtra("KEY_TEXT", str9);
                    fromActivity.startActivity(intent);
                    // The transition override comes right after startActivity, the point where
                    // Android applies it to this launch.
                    fromActivity.overridePendingTransition(2130772011, 2130772002);
                }
                return value;
            case 16:
                // Searches the input from index 0 with the regex's Java pattern; for example, the
                // pattern \d+ on "ab12" yields a result for "12", while no match returns null
                // instead of Unit.
                Regex regexHolder = (Regex) obj2;
                String input = (String) obj3;
                Matcher matcher = regexHolder.toPattern().matcher(input);
                if (!matcher.find(0)) {
                    return null;
                }
                return new MatchResultImpl(matcher, input);
            case 17:
                // The init task is posted first; then each page view is appended to the PDF
                // container in list order, and a null list adds nothing.
                AppHelper.postInitTask();
                List list2 = (List) obj2;
                if (list2 != null) {
                    for (View pageView : (List<View>) list2) {
                        ((LinearLayout) ((PdfActivity) obj3).binding.container).addView(pageView);
                    }
                }
                return value;
            case 18:
                // Starts the scan on the shared lesson manager with two callback variants of the
                // same result activity, 0 and 1.
                DictationManager lessonManager = AppUtils.getLessonManager();
                DictationResultActivity dictationResultActivity = (DictationResultActivity) obj3;
                lessonManager.startScan((ScanMode) obj2, new ScanResultCallback(dictationResultActivity, 0),
                        new ScanResultCallback(dictationResultActivity, 1));
                ScanFinishedAction finishedAction = new ScanFinishedAction(dictationResultActivity, 1);
                // The finished action is queued on the main thread as soon as startScan returns,
                // independent of when the scan callbacks fire.
                AppCompatUtils.runOnMainThread(new RunCallbackTask(finishedAction, 3));
                return value;
            case 19:
                KnownWordsActivity knownWordsActivity = (KnownWordsActivity) obj2;
                String str10 = (String) obj3;
                // The word is removed from the known-word repository before the toast, whose
                // resource formats the word, and before the list is reloaded.
                app.util2.AppHelper.Companion.getKnownWordRepository().removeKnownWord(str10);
                AnalyticsEvents.logEvent("KnownWordMarked");
                AppHelper.showToastText(knownWordsActivity.getString(2131886444, str10), true);
                knownWordsActivity.refreshKnownWords();
                return value;
            case 20:
                // Forwards the intent to the shared handler, with the root activity as context.
                AppUtils.handleIncomingIntent((Intent) obj2, (RootActivity) obj3);
                return value;
            case 21:
                // Permanently removes lessons of this part that are flagged deleted = 1 in the
                // current book.
                PartItem part = (PartItem) obj2;
                Book currentBook2 = CommonUtils.getLessonRepository().currentBook;
                // With no current book, no book id or no part id the delete is skipped, but the
                // fragment still reloads.
                if (currentBook2 != null) {
                    Integer num5 = currentBook2.bookId;
                    if (num5 != null) {
                        Integer num6 = part.partId;
                        if (num6 != null) {
                            Services.execSql(Universe.getDatabase(), "DELETE FROM ELesson  WHERE bookId = ?  AND partId = ?  AND deleted = 1 ",
                                    new Object[]{num5, num6});
                            // Clearing the cached lesson list forces the repository to read the
                            // table again instead of returning rows that were just deleted.
                            AppUtils2.getEBookRepository().lessons = null;
                        }
                    }
                }
                ((PartLessonFragment) obj3).reloadLessons();
                return value;
            case 22:
                // For each unit built from the part, the unit and its lesson list are passed to
                // the target's k method; a null part passes nothing.
                PartItem part2 = (PartItem) obj2;
                if (part2 != null) {
                    for (UnitItem unitItem2 : (ArrayList<UnitItem>) Universe.buildUnitParts(part2)) {
                        ArrayList unitLessons = unitItem2.lessons;
                        ((N0) obj3).k(unitItem2, unitLessons);
                    }
                }
                return value;
            case 23:
                N0 groupMap = (N0) obj3;
                PartLessonFragment partLessonFragment = (PartLessonFragment) obj2;
                // The new groups are stored on the fragment and its adapter before
                // rebuildDisplayData runs, so the rebuild sees them; a missing adapter is skipped.
                partLessonFragment.lessonGroups = groupMap;
                LessonListAdapter adapter2 = partLessonFragment.adapter;
                if (adapter2 != null) {
                    adapter2.itemList = groupMap;
                }
                PartLessonFragment.rebuildDisplayData(partLessonFragment);
                return value;
            case 24:
                // Deletes the part row and all of its lessons, with no deleted flag filter unlike
                // case 21, and clears both cached lists so later reads hit the database.
                PartItem part3 = (PartItem) obj2;
                Book currentBook3 = CommonUtils.getLessonRepository().currentBook;
                if (currentBook3 != null) {
                    Integer num7 = currentBook3.bookId;
                    if (num7 != null) {
                        Integer num8 = part3.partId;
                        if (num8 != null) {
                            Services.execSql(Universe.getDatabase(), "DELETE FROM EPart  WHERE bookId = ?  AND partId = ? ",
                                    new Object[]{num7, num8});
                            AppUtils2.getEBookRepository().parts = null;
                            Services.execSql(Universe.getDatabase(), "DELETE FROM ELesson  WHERE bookId = ?  AND partId = ? ",
                                    new Object[]{num7, num8});
                            AppUtils2.getEBookRepository().lessons = null;
                        }
                    }
                }
                ((PartDeleteCallback) obj3).onResult(Boolean.TRUE);
                return value;
            case 25:
                // The sort screen gets its lessons and completion handler through the shared data
                // stash, not intent extras; both are stored before startActivity so they are in
                // place when the screen starts.
                TabedWordListActivity tabedWordListActivity = (TabedWordListActivity) obj3;
                CompletionHandler completionHandler = new CompletionHandler(tabedWordListActivity, 1);
                ArrayList lessons = (ArrayList) obj2;
                Intent intent2 = new Intent(tabedWordListActivity, (Class<?>) LessonSortActivity.class);
                AppSettings.getDataStash().put(lessons, "KEY_LESSONS");
                AppSettings.getDataStash().put(completionHandler, "KEY_COMPLETION_HANDLER");
                tabedWordListActivity.startActivity(intent2);
                tabedWordListActivity.overridePendingTransition(2130772011, 2130772002);
                return value;
            case 26:
                DictView dictView2 = ((PracticeFragment) obj2).getDictView();
                if (dictView2 != null) {
                    dictView2.showText((String) obj3);
                }
                return value;
            case 27:
                UserFragment userFragment = (UserFragment) obj2;
                // The message shows first; when the address or logged-in user id is missing,
                // nothing else happens after it.
                AppHelper.showMessageRes(userFragment.getHostActivity(), 2131887102);
                // addresses under app_upload/ are fetched with the COS SDK, the rest over HTTP
                if (((String) obj3).startsWith("app_upload/")) {
                    ((Lazy) CosUserDataManager.instance).getValue();
                    UserData userData = userFragment.getUserData();
                    ProgressCallback progressCallback = new ProgressCallback(25);
                    UserFragmentCallback doneCallback = new UserFragmentCallback(userFragment, 0);
                    String userDataAddr = userData.getUserDataAddr();
                    if (userDataAddr != null) {
                        if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
                            // The data directory and the download and unzip directories are
                            // created before the transfer so the downloader and unzip step have
                            // existing targets.
                            String dataDir = StringConcat.concat(StringConcat.concat(AppEnv.getDirectory(0, "Document"), "/"), "MyDatas/");
                            new File(dataDir).mkdirs();
                            new File(dataDir).mkdirs();
                            String baseName = Navigation.fileName(dataDir);
                            String downloadDir = StringConcat.concatThree(Navigation.parentPath(dataDir), baseName, "_download");
                            String zipPath = downloadDir + "/" + baseName + ".zip";
                            String unzipDir = StringConcat.concat(downloadDir, "/_unzip");
                            new File(downloadDir).mkdirs();
                            new File(unzipDir).mkdirs();
                            CosDownloader downloader = (CosDownloader) ((Lazy) CosDownloader.instance).getValue();
                            ProgressForwarder progressForwarder = new ProgressForwarder(4, progressCallback);
                            CosDownloadCallback downloadCallback = new CosDownloadCallback(zipPath, unzipDir, doneCallback, dataDir, downloadDir);
                            String savedDir = Navigation.parentPath(zipPath);
                            String savedName = Navigation.fileName(zipPath);
                            // Any existing zip at the target path is deleted so the downloaded
                            // file replaces it.
                            SupportUtils.deleteFile(zipPath);
                            TransferConfig config = new TransferConfig.Builder().build();
                            // A new TransferManager is built per download from the shared
                            // downloader's COS service with a default TransferConfig.
                            TransferManager manager = new TransferManager(downloader.cosService, config);
                            // Downloads the object whose key is the user data address from the
                            // configured bucket into the zip's directory under the zip's file
                            // name.
                            COSXMLTask task = manager.download(downloader.context, CosConfig.bucket, userDataAddr, savedDir, savedName);
                            task.setTransferStateListener(new TransferStateLogger(5));
                            task.setCosXmlProgressListener(new PercentProgressListener(1, progressForwarder));
                            // The result listener knows the zip path, and the download callback
                            // holds the unzip, data and download directories, so the extraction is
                            // handled from there.
                            task.setCosXmlResultListener(new CosResultListener(zipPath, downloadCallback));
                        }
                    }
                } else {
                    ((Lazy) UserDataManager.instance).getValue();
                    UserData userData2 = userFragment.getUserData();
                    ProgressCallback progressCallback2 = new ProgressCallback(26);
                    UserFragmentCallback doneCallback2 = new UserFragmentCallback(userFragment, 1);
                    String userDataAddr2 = userData2.getUserDataAddr();
                    if (userDataAddr2 != null) {
                        if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId != null) {
                            String dataDir2 = StringConcat.concat(StringConcat.concat(AppEnv.getDirectory(0, "Document"), "/"), "MyDatas/");
                            new File(dataDir2).mkdirs();
                            new File(dataDir2).mkdirs();
                            // The address is appended to the query string without encoding.
                            String url = "https://www.vocab.example/app/user_data/file?user_data_addr="
                                    .concat(userDataAddr2);
                            String baseName2 = Navigation.fileName(dataDir2);
                            // File.getParent drops the trailing slash, so with dataDir ending in
                            // "/MyDatas/" the download directory is the Document directory plus
                            // the base name and "_download".
                            String downloadDir2 = new File(dataDir2).getParent() + "/" + baseName2 + "_download";
                            String zipPath2 = downloadDir2 + "/" + baseName2 + ".zip";
                            String unzipDir2 = StringConcat.concat(downloadDir2, "/_unzip");
                            new File(downloadDir2).mkdirs();
                            new File(unzipDir2).mkdirs();
                            ProgressForwarder progressForwarder2 = new ProgressForwarder(5, progressCallback2);
                            DownloadUnzipCallback unzipCallback = new DownloadUnzipCallback(zipPath2, unzipDir2, doneCallback2, dataDir2, downloadDir2);
                            Map headers = AppUtils2.getRequestHeaders();
                            DownloadRequest request = HttpClient.shared.downloader.download(url);
                            // The request hook is given the zip path, progress goes through
                            // forwarder 5 to callback 26, and the common request headers are
                            // attached before start.
                            request.hook = new RequestHook(0, new HttpCallback(2, zipPath2));
                            HttpCallback progressHandler = new HttpCallback(3, progressForwarder2);
                            DownloadRequest builder = request.builder;
                            // start hands the result to the unzip callback, which holds the paths
                            // it needs to extract into the data directory.
                            builder.onProgress(progressHandler).headers(headers).start(new ResultHandler(unzipCallback, 2));
                        }
                    }
                }
                return value;
            default:
                // Only the first list element is used; an empty list throws
                // IndexOutOfBoundsException.
                UserData loadedData = (UserData) ((List) obj3).get(0);
                UserFragment userFragment2 = (UserFragment) obj2;
                // The data is stored on both the fragment and its settings adapter before
                // notifyDataSetChanged, so redrawn rows read the new values.
                userFragment2.setUserData(loadedData);
                SettingsSections settingsSections = userFragment2.adapter;
                settingsSections.userData = loadedData;
                settingsSections.notifyDataSetChanged();
                return value;
        }
    }
}
