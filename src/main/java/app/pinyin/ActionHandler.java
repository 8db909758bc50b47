/*
 * Implements one Kotlin Function1 callback whose behaviour is chosen by caseId, with owner and
 * extra holding the objects each kind needs; invoke casts them and its argument to the types that
 * kind expects. Kind 0 turns a database cursor row into SoundRow objects for
 * DictionaryDatabase.findSound. The other kinds answer dialogs, pickers and text inputs on plan,
 * membership, card and lesson screens by saving entities, updating settings, starting background
 * tasks and showing toasts. Kind 0 returns a list, kind 9 a formatted string, and every other kind
 * returns Unit. Objects of other types than a kind expects fail at its casts.
 */
package app.pinyin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;
import app.common.FileChecks;
import app.common.FileTasks;
import kotlin.jvm.internal.Ref;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.db.PlanSummary;
import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.db.stats.Part;
import app.dictation.DictationDetailUpdateAction;
import app.dictation.UiUpdateTask;
import app.handler.ResourceHandler;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.lesson2.PartLessonFragment;
import app.lesson2.SaveResultListener;
import app.plan.PlanViewHelper;
import plandetail.PlanDetailAdapter;
import app.settings.AppUtilsKt;
import app.startup.AppInitCallable;
import app.task.ActionTask;
import app.transfer.TaskResultHandler;
import app.usercard.actions.UserLessonBatchAction;
import app.util3.AppUtils2;
import app.util4.AppUtils;
import app.wxlogin.LoginTask;

import collections.ArrayUtils;
import collections.ArrayUtilsKt;
import collections.CollectionAppendKt;
import collections.ListUtils;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.CreatePlanActivity;
import com.ou.zhika.root.plan.PlanDetailActivity;
import com.ou.zhika.root.plan.SavePlansActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.WxMember2Activity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;

import constants.AppConstants;

import app.binding.SwipeButtonBinding;

import app.dictionary.Book;
import app.dictionary.LessonItem;

import app.state.FallbackState;

import app.db.book.UserDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

// One callback class shared by several screens; caseId selects the behaviour.
public final class ActionHandler implements Function1 {

    /**
     * Selects the branch of invoke: 0 through 15 have their own branches, and any other value runs
     * the default, which saves a lesson list as a new book.
     */
    public final int caseId;

    /**
     * First context object, cast per kind: the SoundColumn array for kind 0, the activity for
     * kinds 3 to 6, and the dialog for kinds 7, 8 and 15.
     */
    public final Object owner;

    /**
     * Second context object, also cast per kind, such as the DictionaryDatabase for kind 0 or the
     * follow-up task for kinds 7 and 8.
     */
    public final Object extra;

    /**
     * owner comes first and caseId second in the argument list, so new ActionHandler(cols, 0, db)
     * builds a kind-0 row reader.
     */
    public ActionHandler(Object owner, int caseId, Object extra) {
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Builds the privacy-consent callback: kind 15 with the dialog as owner and the init action as
     * extra; the FallbackState argument is not stored.
     */
    public ActionHandler(FallbackState owner, MaterialDialog dialog, AppInitCallable action) {
        this.caseId = 15;
        this.owner = dialog;
        this.extra = action;
    }

    /**
     * Kinds 10 to 14 leave the switch with break and reach the shared Unit return at the end; the
     * others return from inside their branch.
     */
    @Override
    public Object invoke(Object arg0) {
        EBook eBook = null;
        Integer shiftedPlanId = null;
        // Scratch slot reused across kinds: kind 3 keeps the shifted plan id here and kind 10 the
        // TaskResultHandler. It stays null in the default branch, where it is the fallback
        // compared against the saved book id.
        Object repeatIterateArgsObj = null;
        int count = 0;
        Unit UnitObj = Unit.INSTANCE;
        Object arg = this.extra;
        Object self = this.owner;
        switch (caseId) {
            case 0: {
                // Reads the sound row once for every requested column
                Cursor cursor = (Cursor) arg0;
                Intrinsics.checkNotNullParameter(cursor, "c");
                ArrayList rs = ArrayUtils.arrayListOf(new SoundRow[0]);
                SoundColumn[] cols = (SoundColumn[]) self;
                int i = 0;
                for (int length = cols.length; i < length; i++) {
                    SoundColumn col = cols[i];
                    ((DictionaryDatabase) arg).getClass();
                    Intrinsics.checkNotNullParameter(col, "soundCol");
                    // Each column gives its own SoundRow from the same cursor row, holding the
                    // shared idx and that column's blob, so an array of two columns yields two
                    // rows with equal index.
                    SoundRow row = new SoundRow();
                    row.index = null;
                    row.pronData = null;
                    row.index = AppUtilsKt.getIntColumn(cursor, "idx");
                    row.pronData = AppUtilsKt.getBlobColumn(cursor, col.getColName());
                    rs.add(row);
                }
                // An empty column array gives an empty list rather than null.
                return rs;
            }

            case 1: {
                Intrinsics.checkNotNullParameter((MaterialDialog) arg0, "dialog");
                // The lesson is read through the ObjectRef when the dialog fires, so if the caller
                // replaces holder.element after building this callback, the newest lesson is the
                // one updated.
                Ref.ObjectRef holder = (Ref.ObjectRef) self;
                ((LessonEntity) holder.element).setTexts((String) arg);
                // The texts from extra are set before saving, so the stored lesson carries them; a
                // confirmation toast built from a string resource follows.
                AppUtils2.saveLessonToDb((LessonEntity) holder.element);
                Context context = TEApplication.appContext;
                String message = AppCompatUtils.getAppContext().getString(2131886224);
                Intrinsics.checkNotNull(message);
                AppHelper.showToastText(message, false);
                return UnitObj;
            }

            case 2: {
                Intrinsics.checkNotNullParameter((MaterialDialog) arg0, "dialog");
                // Once the dialog is confirmed, passes the activity and the path string from extra
                // to openSaveTo.
                app.util3.AppUtils.openSaveTo((Activity) self, (String) arg);
                return UnitObj;
            }

            case 3: {
                Plan plan = (Plan) arg0;
                int defaultFlag = CreatePlanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(plan, "plan");
                BaseActivity activity = (CreatePlanActivity) self;
                // Joins the entered tokens from extra with single spaces so they can be split
                // again under the rule chosen below.
                String joined = ListUtils.joinToString((ArrayList) arg, " ", null, null, null, 62);
                ArrayList pieces = plan.pieces;
                ArrayList texts = new ArrayList();
                for (Piece piece : (ArrayList<Piece>) pieces) {
                    CollectionAppendKt.appendTo(piece.texts, texts);
                }
                // Split per character only when no piece holds a text longer than one character
                boolean allShort = true;
                // For piece texts ["a", "b"] allShort stays true; for ["a", "bc"] the loop stops
                // at "bc" and allShort becomes false. An empty list also leaves allShort true.
                boolean hasLongText = false;
                if (!texts.isEmpty()) {
                    Iterator<String> it = texts.iterator();
                    while (it.hasNext()) {
                        if (it.next().length() > 1) {
                            hasLongText = true;
                            break;
                        }
                    }
                }
                if (hasLongText) {
                    allShort = false;
                }

                ArrayList splitUniqueTokens = app.ui.util.AppUtils.splitUniqueTokens(joined, allShort);
                // Nothing usable was entered: an error toast is shown and the plan is left
                // untouched.
                if (splitUniqueTokens.isEmpty()) {
                    AppHelper.showResToast(2131886913);
                } else if (!app.ui.util.AppUtils.addMissingItemsToPlan(splitUniqueTokens, plan)) {
                    AppHelper.showResToast(2131886914);
                } else {
                    Object appConstant = AppConstants.instance;
                    // Success path: the plan becomes the current plan, the stored book id switches
                    // to the plan id plus AppConstants.planIdOffset, the last lesson id is reset
                    // and the activity returns to its root.
                    PlanViewHelper.getSettings().setCurrentPlan(plan);
                    Object lazyInstance = SettingsStore.lazyInstance;
                    SettingsStore settings = AppUtilsKt.getConfigHolder();
                    Number planId = plan.planId;
                    if (planId != null) {
                        shiftedPlanId = Integer.valueOf(planId.intValue() + AppConstants.planIdOffset);
                        repeatIterateArgsObj = shiftedPlanId;
                    }
                    // A plan without an id leaves count at 0, so the stored book id becomes 0; a
                    // planId of 3 stores 3 + planIdOffset.
                    if (repeatIterateArgsObj != null) {
                        count = (int) repeatIterateArgsObj;
                    }
                    // The settings are saved only when the id actually changes, so no write
                    // happens when it already matches.
                    if (settings.currentBookId != count) {
                        settings.currentBookId = count;
                        settings.save();
                    }
                    // Overwrites the last study lesson id with -1, so the id kept from the
                    // previous selection is not carried over.
                    AppUtilsKt.getConfigHolder().setLastStudyLessonId(-1);
                    AppHelper.showResToast(2131886912);
                    activity.goToRoot();
                }
                return UnitObj;
            }

            case 4: {
                String text = (String) arg0;
                int defaultIndex = PlanDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(text, "text");
                // Whitespace is trimmed first, so a title made only of spaces counts as empty.
                String trimmed = StringsKt.trim(text).toString();
                if (trimmed.length() == 0) {
                    AppHelper.showResToast(2131886927);
                } else {
                    int length = trimmed.length();
                    PlanDetailActivity activity = (PlanDetailActivity) self;
                    // Rejects titles whose character count exceeds activity.maxPieces; with
                    // maxPieces 10, an 11-character title shows an error toast.
                    if (length > activity.maxPieces) {
                        AppHelper.showResToast(2131886928);
                    } else {
                        Plan renamedPlan = (Plan) arg;
                        // An unchanged title does nothing, not even a toast, and so skips the
                        // save.
                        if (!Intrinsics.areEqual(renamedPlan.title, trimmed)) {
                            renamedPlan.title = trimmed;
                            app.util5.AppUtils.savePlan(renamedPlan);
                            Integer planId = renamedPlan.planId;
                            Object constantsInstance = AppConstants.instance;
                            Plan loaded = PlanViewHelper.getSettings().currentPlan;
                            // The current plan is replaced only when it has the same id, so
                            // renaming another plan does not switch the current one; two null ids
                            // also count as equal here.
                            if (Intrinsics.areEqual(planId, loaded != null ? loaded.planId : null)) {
                                PlanViewHelper.getSettings().setCurrentPlan(renamedPlan);
                            }
                            // After the reload, the list adapter is rebuilt from activity.plan so
                            // the new title shows; a null binding throws the
                            // uninitialized-property exception.
                            activity.reloadPlan();
                            Plan shownPlan = activity.plan;
                            if (shownPlan != null) {
                                ResourceHandler binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                PlanDetailAdapter adapter = new PlanDetailAdapter(activity, shownPlan);
                                ListView listView = (ListView) binding.secondary;
                                listView.setAdapter(adapter);
                            }
                            AppHelper.showResToast(2131886926);
                        }
                    }
                }
                return UnitObj;
            }

            case 5: {
                // Forwards the string in extra to the activity's confirmation dialog; the
                // MaterialDialog argument is only null-checked.
                MaterialDialog dialog = (MaterialDialog) arg0;
                int defaultIndex = PlanDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((PlanDetailActivity) self).showConfirmDialog((String) arg);
                return UnitObj;
            }

            case 6: {
                MaterialDialog dialog = (MaterialDialog) arg0;
                int defaultIndex = SavePlansActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "it");
                SavePlansActivity activity = (SavePlansActivity) self;
                // A summary without a plan id, or an id for which loadPlan returns null, leaves
                // the screen unchanged.
                Integer planId = ((PlanSummary) arg).planId;

                if (planId != null) {
                    Object appConstant = AppConstants.instance;
                    Plan plan = PlanViewHelper.loadPlan(planId);
                    if (plan != null) {
                        // The list is refreshed first, and UiUpdateTask kind 4 with the loaded
                        // plan is posted to the list view to run activity.delayMillis later.
                        activity.refreshPlans();
                        SwipeButtonBinding binding = activity.binding;
                        if (binding != null) {
                            UiUpdateTask task = new UiUpdateTask(activity, 4, plan);
                            binding.listView.postDelayed(task, activity.delayMillis);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return UnitObj;
            }

            case 7: {
                MaterialDialog dialog = (MaterialDialog) arg0;
                int unsetIndex = HwMemberActivity.UNSET_INDEX;
                // Dismisses the dialog held in owner before running the task in extra, so the task
                // starts only after the dialog is closed.
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((MaterialDialog) self).dismiss();
                ((ActionTask) arg).run();
                return UnitObj;
            }

            case 8: {
                MaterialDialog dialog = (MaterialDialog) arg0;
                int defaultPosition = HwMember2Activity.DEFAULT_POSITION;
                // Same steps as kind 7, on the second membership screen.
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((MaterialDialog) self).dismiss();
                ((ActionTask) arg).run();
                return UnitObj;
            }

            case 9: {
                int zero = WxMember2Activity.ZERO;
                // Divides the price in extra by the month count in arg0 as a float, so 30.0 over 3
                // gives 10.0; a month count of 0 gives Infinity rather than an exception.
                double perUnit = ((Float) arg).floatValue() / ((Integer) arg0).intValue();
                WxMember2Activity memberActivity = (WxMember2Activity) self;
                memberActivity.getClass();
                // Returns the per-month amount formatted into a string resource instead of Unit.
                return memberActivity.getString(2131886647, WxMember2Activity.formatAmount(perUnit));
            }

            case 10: {
                Book book = (Book) arg0;
                AppCompatActivity activity = (AppCompatActivity) self;
                // The message is shown before any check, so it appears even when the file is then
                // rejected.
                AppHelper.showMessage(activity, activity.getString(2131886373));
                // The selected Book is copied into a new EBook; with no selection eBook stays null
                // and is passed to the import task as null.
                if (book != null) {
                    eBook = new EBook();
                    eBook.bookId = book.bookId;
                    eBook.bookName = book.bookName;
                    eBook.description = book.description;
                }
                repeatIterateArgsObj = new TaskResultHandler(activity, 3);
                String path = (String) arg;
                String strRepeatTextPattern = app.util3.AppUtils.stripUnknownExtension(path);
                // The import runs only when path is non-null, stripUnknownExtension yields a
                // value, stripPackage of that value equals "csv" and FileChecks.isFile(path) is
                // true; otherwise the branch ends after the message.
                if (!(strRepeatTextPattern == null || path == null || !Intrinsics.areEqual(app.ui.text.AppUtils.stripPackage(strRepeatTextPattern), "csv") || !FileChecks.isFile(path))) {
                    String title = app.ui.text.AppUtils.getFileName(strRepeatTextPattern);
                    if (title != null) {
                        String validName = FileTasks.toValidName(title);
                        // A name that toValidName cannot turn into a value leaves the switch
                        // without starting the import.
                        if (validName == null) {
                            break;
                        }
                        // The same ObjectRef is handed to both the import task and the kind-8
                        // ActionTask, so both hold one shared box.
                        Ref.ObjectRef counter = new Ref.ObjectRef();
                        CsvImportTask importTask = new CsvImportTask(path, eBook, validName, counter);
                        FileTasks.runInBackground(importTask, new ActionTask((TaskResultHandler) repeatIterateArgsObj, 8, counter));
                    }
                }
                break;
            }

            case 11: {
                int position = ((Integer) arg0).intValue();
                int defaultMode = UserLessonListActivity.DEFAULT_MODE;
                // Runs DictationDetailUpdateAction kind 5, built from the position in arg0 and the
                // string in owner, in the background, paired with UserLessonBatchAction kind 1 on
                // the activity in extra.
                FileTasks.runInBackground(new DictationDetailUpdateAction(position, 5, (String) self), new UserLessonBatchAction((UserLessonListActivity) arg, 1));
                break;
            }

            case 12: {
                String newName = (String) arg0;
                int zero = UserUnitsActivity.ZERO;
                Intrinsics.checkNotNullParameter(newName, "newName");
                // An empty new name is ignored: nothing is renamed, reloaded or logged.
                if (newName.length() > 0) {
                    // The unit name is set in memory first and copied onto every lesson of the
                    // unit that is a LessonEntity; other LessonItem types keep their name.
                    UnitItem unit = (UnitEntity) self;
                    unit.unitName = newName;
                    ArrayList<LessonItem> lessons = (ArrayList<LessonItem>) unit.lessons;
                    for (LessonItem lesson : lessons) {
                        LessonEntity lessonEntity;
                        if (lesson instanceof LessonEntity) {
                            lessonEntity = (LessonEntity) lesson;
                        } else {
                            lessonEntity = null;
                        }
                        if (lessonEntity != null) {
                            lesson.setUnitName(newName);
                        }
                    }
                    // The UPDATE needs both a unit id and a name. The value written is
                    // addRandomPrefix of unit.unitName, which at this point already holds newName,
                    // and a null result skips the statement.
                    Integer id = unit.unitId;
                    if (id != null) {
                        Integer unitId = (int) id;
                        String oldName = unit.unitName;
                        if (oldName != null) {
                            String oldNameStr = oldName;
                            Object repositoryInstance = LessonRepository.instance;
                            LessonRepository lessonRepository = app.util3.AppUtils.getAppConfig();
                            lessonRepository.getClass();
                            String addRandomPrefixResult = AppUtilsKt.addRandomPrefix(oldNameStr);
                            if (addRandomPrefixResult != null) {
                                PlanViewHelper.executeUpdate(lessonRepository, "UPDATE ULesson  SET unitName = ? WHERE unitId = ?", new Object[]{addRandomPrefixResult, unitId});
                            }
                        }
                    }
                    ((UserUnitsActivity) arg).loadUnits(false);
                    // The units are reloaded with false before the rename is logged as an
                    // analytics event.
                    AnalyticsEvents.logEvent("myCardsChangeName");
                }
                break;
            }

            case 13: {
                int color = ((Integer) arg0).intValue();
                ((TextView) self).setTextColor(color);
                // The 0xFFFFFF mask drops the alpha byte and %06X pads to six digits, so
                // 0xFF336699 is saved as "#336699" and 0xFF0000FF as "#0000FF".
                String hex = String.format("#%06X", new Object[]{Integer.valueOf(color & 16777215)});
                // Saved under the key string in extra, after the TextView in owner already shows
                // the colour.
                app.util3.AppUtils.saveColorEntry((String) arg, hex);
                AnalyticsEvents.logEvent("CardColorMarked");
                break;
            }

            case 14: {
                Intrinsics.checkNotNullParameter((MaterialDialog) arg0, "it");
                // Reports false to the callback in owner and then dismisses the dialog, which here
                // is held in extra, unlike kinds 7, 8 and 15.
                Boolean result = false;
                ((Function1) self).invoke(result);
                ((MaterialDialog) arg).dismiss();
                break;
            }

            case 15: {
                Intrinsics.checkNotNullParameter((MaterialDialog) arg0, "it");
                Context context = TEApplication.appContext;
                // Remember that the privacy terms were accepted
                SharedPreferences sharedPreferences = AppCompatUtils.getAppContext().getSharedPreferences("Privacy_Setting", 0);
                // commit writes synchronously, so the Agreed flag is stored before the dialog
                // closes and before the init action in extra runs.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("Agreed", true);
                    editor.commit();
                }
                ((MaterialDialog) self).dismiss();
                ((AppInitCallable) arg).invoke();
                return UnitObj;
            }

            default: {
                // Default kind: saves the fragment's lesson list as a book with one part. A
                // selected Book supplies the id, name and description; otherwise a new book takes
                // nextBookId and the part's title.
                Book selected = (Book) arg0;
                EBook copiedBook;
                if (selected != null) {
                    copiedBook = new EBook();
                    copiedBook.bookId = selected.bookId;
                    copiedBook.bookName = selected.bookName;
                    copiedBook.description = selected.description;
                } else {
                    copiedBook = null;
                }
                PartLessonFragment fragment = (PartLessonFragment) self;
                PartItem part = fragment.selectedPart;
                EBook savedBook;
                // With no selected part nothing is saved and savedBook stays null, yet the toast
                // and the callback below still run.
                if (part == null) {
                    savedBook = null;
                } else {
                    Object instance = UserDatabase.instance;
                    // Despite its name, bookId holds the next part id; the part and the lessons
                    // each draw fresh ids from the book DAO.
                    int bookId = AppUtils.getBookDao().nextPartId();
                    int lessonId = AppUtils.getBookDao().nextLessonId();
                    ArrayList<Part> partList = new ArrayList<>();
                    ArrayList<Lesson> lessonList = new ArrayList<>();
                    if (copiedBook == null) {
                        savedBook = new EBook();
                    } else {
                        savedBook = copiedBook;
                    }
                    if (copiedBook == null) {
                        savedBook.bookId = AppUtils.getBookDao().nextBookId();
                        savedBook.bookName = AppUtils.getUnitTitle(part);
                    }
                    Part newPart = new Part();
                    newPart.partId = bookId;
                    newPart.partName = AppUtils.getUnitTitle(part);
                    partList.add(newPart);
                    ArrayList<LessonItem> lessons = (ArrayList<LessonItem>) fragment.displayData.items;
                    // Iterates a copy made by toArrayList. Each lesson gets unit 1001, the new
                    // part id and consecutive lesson ids, so nextLessonId 40 with three lessons
                    // gives 40, 41 and 42.
                    Iterator<LessonItem> it2 = ((ArrayList<LessonItem>) ArrayUtilsKt.toArrayList(lessons)).iterator();
                    while (it2.hasNext()) {
                        LessonItem toCopy = it2.next();
                        Lesson accLesson = new Lesson(null, null, 63);
                        accLesson.partId = newPart.partId;
                        accLesson.unitId = 1001;
                        accLesson.lessonId = lessonId;
                        accLesson.lessonName = toCopy.getLessonName();
                        accLesson.texts = toCopy.getTexts();
                        lessonList.add(accLesson);
                        lessonId++;
                    }
                    Object repositoryPlaceholder = EBookRepository.placeholder;
                    AppUtils2.getWordStore().getClass();
                    // The book, the part list and the lesson list are passed to saveBook in one
                    // call.
                    EBookRepository.saveBook(savedBook, partList, lessonList);
                }
                AppHelper.showResToast(2131887019);
                SaveResultListener callback = (SaveResultListener) arg;
                Integer savedBookId = savedBook != null ? savedBook.bookId : null;
                Book currentBook = fragment.book;
                // The callback gets true when the saved book id equals the fragment's current book
                // id. With no current book the comparison is against repeatIterateArgsObj, which
                // is null here, so a null savedBook then yields true.
                callback.invoke(Intrinsics.areEqual(savedBookId, currentBook != null ? currentBook.bookId : repeatIterateArgsObj));
                return UnitObj;
            }
        }
        // Shared return for kinds 10 to 14.
        return UnitObj;
    }

    /** invoke under the name the member screen calls for kind 9: the monthly price text for a plan of months months. */
    public final Object monthlyEquivalent(int months) {
        // Boxes months as arg0; the result is the monthly text only when caseId is 9, and any
        // other kind runs its own branch.
        return invoke(Integer.valueOf(months));
    }
}
