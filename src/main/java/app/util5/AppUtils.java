/*
 * Static helpers for an Android app: dialog input and custom-view setup, writing and deleting
 * study plans through SQL batches, drawing card backgrounds, short view animations, purchase error
 * messages, trace checks, and small text and list utilities. For input dialogs, showInputDialog
 * first calls setCustomView, then reaches the text field through getInputField and getInputLayout.
 * Those two find the TextInputLayout inside the custom view and cache it in the dialog's config
 * map. savePlan and deletePlan each build two index-aligned lists, SQL strings and their argument
 * arrays, and hand both to PlanViewHelper.executeBatch in one call. The only shared mutable state
 * is the pair of static fields that isTraceEnabled fills on its first reflective lookup.
 */
package app.util5;

import app.actions.ColorCache;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import app.helper.AppHelper;

import core.KeyValuePair;
import core.LazyHolder;
import core.NoWhenBranchException;
import core.UnitValue;
import kotlin.Lazy;

import collections.ArrayUtils;
import collections.CollectionAppend;
import collections.CollectionUtils;
import collections.EmptyListHolder;
import collections.EmptySetHolder;
import collections.ListUtils;

import app.book.paths.ResPath;

import kotlin.jvm.internal.Intrinsics;

import kotlin.RegexHolder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.hms.iap.IapApiException;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.pdfmanager.PdfActivity;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.login.LoginActivity;
import com.ou.zhika.root.make.MakeCardActivity;


import app.text.MatchResultImpl;
import app.text.MatchNextFunction;
import app.text.StringSplitter;


import app.plan.PlanViewHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.listener.CallbackHandler;
import app.callbacks.StrokerAnimatorListener;
import app.callbacks.AnimatorCallbacks;
import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;
import app.lesson.LessonRepository;
import app.db.DbBox;
import app.db.DbPiece;
import app.db.DbPlan;
import app.db.DbTable;
import app.settings.AppUtilsKt;
import app.core2.AppCompatUtils;
import app.ui.listeners.MultiTextWatcher;
import app.ui.text.ThemeHelper;
import app.ui.text.ViewTreeListener;
import app.ui.text.SingletonLists;
import app.util2.DialogActions;
import app.util4.DaoProvider;
import app.ui.LayoutHeightUpdater;
import app.ui.AnimationEndListener;
import app.pdf.enums.BorderStyle;
import text.TextUtils2;
import app.plan.BorderStyleMappings;
import app.plan.GridMark;
import app.plan.MidLine;
import app.plan.PieceAlignment;
import app.plan.PieceAlignment2;
import drawables.CardDrawable;
import assets.AssetTarget;
import cache.StoreHolder;
import config.AppConstants;
import listeners.ShowListener;
import pending.PendingAction;
import input.InputWatcher;
import data.SecondaryRepository;
import tracing.TraceChecker;
import functions.ActivityCallback;
import functions.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class AppUtils {
    /**
     * Filled together with isTagEnabledMethod by isTraceEnabled on API levels below 29; it holds
     * the trace tag passed to every reflective isTagEnabled call.
     */
    public static long traceTagApp;
    /**
     * Also serves as the "already looked up" flag. isTraceEnabled repeats the reflection while
     * this is null, even if traceTagApp was already read.
     */
    public static Method isTagEnabledMethod;

    /**
     * Returns the view that setCustomView placed in the dialog's content layout. getInputLayout
     * depends on this when its cache is empty, so any input lookup before setCustomView ends in
     * this IllegalStateException.
     */
    public static final View getCustomView2(MaterialDialog dialogHost) {
        Intrinsics.checkParameterIsNotNull(dialogHost, "$this$getCustomView");
        View customView = dialogHost.getView().getContentLayout().getCustomView();
        if (customView != null) {
            return customView;
        }
        throw new IllegalStateException("You have not setup this dialog as a customView dialog.");
    }

    /**
     * Tries the bare column name first. getColumnIndex returns -1 when the name is absent, so the
     * second lookup retries with backtick quoting. For example, "planId" not found becomes a
     * lookup of "`planId`". If that also fails, getColumnIndexOrThrow throws
     * IllegalArgumentException instead of returning -1.
     */
    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    // Bits in flags mark arguments that take their default value.
    public static void showInputDialog(MaterialDialog dialogHost, String str, CharSequence initialValue, Integer num, boolean z, int i) {
        if ((i & 4) != 0) {
            initialValue = null;
        }
        // Bit 16 picks 1 as the input type, otherwise 2. The value is only applied to the field
        // near the end, after theming and hint setup.
        int inputType = (i & 16) != 0 ? 1 : 2;
        if ((i & 32) != 0) {
            num = null;
        }
        // With neither z nor initial text, the positive button starts disabled. For example, z
        // false and initialValue null gives "" and therefore disabled.
        boolean defaultEnabled = false;
        if ((i & 128) != 0) {
            z = false;
        }
        // Must run before any getInputField call, which throws until the custom view exists. Flags
        // 62 are 2+4+8+16+32. The layout resource id is kept, the LinearLayout argument is
        // dropped, the no-vertical-padding entry becomes false, and z is forced false, so no
        // padding reset or layout callback happens.
        setCustomView(dialogHost, 2131493017, null, false, 62);
        ViewReadyCallback readyCallback = new ViewReadyCallback(dialogHost, 1);
        // Registered through onPreShow, so the callback runs when the dialog is about to be shown
        // rather than at this point.
        com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onPreShow(dialogHost, readyCallback);
        // An OK positive button is added only when the caller has not added action buttons, so
        // caller-supplied buttons are not duplicated.
        if (!DialogActions.hasActionButtons(dialogHost)) {
            DialogHost.addPositiveButton(dialogHost, android.R.string.ok, null, null, 6);
        }
        Context windowContext = dialogHost.getWindowContext();
        windowContext.getResources();
        EditText inputField = getInputField(dialogHost);
        // A null initial value is treated as empty text, so the length checks below never see
        // null.
        if (initialValue == null) {
            initialValue = "";
        }
        if (initialValue.length() > 0) {
            inputField.setText(initialValue);
            // The pending action is appended directly to the dialog's own show-listener list, not
            // to a copy.
            PendingAction dialogAction = new PendingAction(inputField, 4, initialValue);
            java.util.List showListeners = dialogHost.getShowListeners$core();
            showListeners.add(dialogAction);
            // If the dialog is already on screen, its show event has passed, so all show
            // listeners, including the new one, are run immediately.
            if (dialogHost.isShowing()) {
                DialogActions.invokeAll(showListeners, dialogHost);
            }
            dialogHost.setOnShowListener(new ShowListener(dialogHost, 0));
        }
        // The positive button is enabled when z is true or initial text exists. Otherwise it stays
        // disabled until the InputWatcher changes it.
        DialogActions.setActionButtonEnabled(dialogHost, z || initialValue.length() > 0 ? true : defaultEnabled);
        windowContext.getResources();
        EditText inputField2 = getInputField(dialogHost);
        // A null hint clears any hint on the layout.
        getInputLayout(dialogHost).setHint(str == null ? null : str);
        inputField2.setInputType(inputType);
        ThemeHelper.tinter.applyTheme(inputField2, windowContext, 2130903754, 2130903755);
        Typeface typeface = dialogHost.getBodyFont();
        if (typeface != null) {
            inputField2.setTypeface(typeface);
        }
        // A counter is shown only when a maximum length is given. updateInputCounter then receives
        // z so the initial state matches the current text.
        if (num != null) {
            TextInputLayout textInputLayout = getInputLayout(dialogHost);
            textInputLayout.setCounterEnabled(true);
            textInputLayout.setCounterMaxLength(num);
            AppUtilsKt.updateInputCounter(dialogHost, z);
        }
        TextView textView = getInputField(dialogHost);
        // The watcher gets the same z and maximum length as the setup above, so edits keep
        // applying the same rules after the dialog opens.
        InputWatcher watcher = new InputWatcher(dialogHost, z, num);
        textView.addTextChangedListener(new MultiTextWatcher(8, watcher));
    }

    /**
     * Returns a two-element array, width first and height second, in pixels of the default
     * display. The window service is taken from the application context, not from the context
     * passed in.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
        int[] iArr = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        iArr[0] = displayMetrics.widthPixels;
        iArr[1] = displayMetrics.heightPixels;
        return iArr;
    }

    public static final EditText getInputField(MaterialDialog dialogHost) {
        Intrinsics.checkParameterIsNotNull(dialogHost, "$this$getInputField");
        EditText editText = getInputLayout(dialogHost).getEditText();
        if (editText != null) {
            return editText;
        }
        throw new IllegalStateException("You have not setup this dialog as an input dialog.");
    }

    /**
     * Looks up the TextInputLayout cached in the dialog config under "[custom_view_input_layout]".
     * On a miss it searches the custom view by id and stores the result so later calls skip
     * findViewById. A cached value of another type counts as a miss. The cast requires getConfig
     * to return a LinkedHashMap.
     */
    public static final TextInputLayout getInputLayout(MaterialDialog dialogHost) {
        Intrinsics.checkParameterIsNotNull(dialogHost, "$this$getInputLayout");
        LinkedHashMap options = (LinkedHashMap) dialogHost.getConfig();
        Object obj = options.get("[custom_view_input_layout]");
        if (!(obj instanceof TextInputLayout)) {
            obj = null;
        }
        TextInputLayout textInputLayout = (TextInputLayout) obj;
        if (textInputLayout == null) {
            View findViewById = getCustomView2(dialogHost).findViewById(2131296913);
            if (!(findViewById instanceof TextInputLayout)) {
                findViewById = null;
            }
            TextInputLayout inputLayout = (TextInputLayout) findViewById;
            if (inputLayout != null) {
                options.put("[custom_view_input_layout]", inputLayout);
                return inputLayout;
            }
            throw new IllegalStateException("You have not setup this dialog as an input dialog.");
        }
        return textInputLayout;
    }

    public static LessonRepository getDefaultInstance() {
        // Returns the value held by LessonRepository's LazyHolder.
        return (LessonRepository) ((LazyHolder) LessonRepository.initialState).getValue();
    }

    public static SecondaryRepository getSecondaryInstance() {
        // Same pattern as getDefaultInstance, for the SecondaryRepository holder.
        return (SecondaryRepository) ((LazyHolder) SecondaryRepository.instance).getValue();
    }

    /**
     * Mode 0 is MODE_PRIVATE. A missing key, like a null preferences object, returns null.
     */
    public static String getCommonPref(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Common_Pref", 0);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(str, null);
        }
        return null;
    }

    /**
     * Adds 0.5 before the int cast, which rounds non-negative results to the nearest pixel. For
     * example, density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPixels(Context context, float f) {
        return (int) ((context.getApplicationContext().getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Resolves one theme attribute to a font resource. The Integer is unboxed, so a null attribute
     * throws. An attribute with no resource id returns null, and a load failure is printed and
     * also returns null. The finally block recycles the TypedArray on every path, including the
     * early return.
     */
    public static Typeface resolveFont(MaterialDialog dialogHost, Integer num) {
        Intrinsics.checkParameterIsNotNull(dialogHost, "$this$font");
        Context context = dialogHost.getWindowContext();
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{num.intValue()});
        try {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            Typeface typeface = null;
            if (resourceId == 0) {
                return null;
            }
            try {
                typeface = ColorCache.loadFont(context, resourceId);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return typeface;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static Uri getFileUri(Context context, File file) {
        // From API 24 a content URI is built with the authority package name +
        // ".android7.fileprovider", which has to match a FileProvider declared for the app. Older
        // versions get a plain file URI.
        return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file) : Uri.fromFile(file);
    }

    /**
     * Flag bits 8, 16 and 32 clear num, plan and dayOf. Only the text, index and lesson id travel
     * in the intent. Plan and DayOf go to the shared object store under "KEY_PLAN" and
     * "KEY_DAYOF", where the started activity has to read them. A null plan or dayOf leaves the
     * store untouched.
     */
    public static void startMakeCardActivity(Context context, String str, int i, Integer num, Plan plan, DayOf dayOf, int i2) {
        if ((i2 & 8) != 0) {
            num = null;
        }
        if ((i2 & 16) != 0) {
            plan = null;
        }
        if ((i2 & 32) != 0) {
            dayOf = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "text");
        Intent intent = new Intent(context, MakeCardActivity.class);
        intent.putExtra("KEY_INIT_TEXT", str);
        intent.putExtra("KEY_INIT_TEXT_INDEX", i);
        if (num != null) {
            intent.putExtra("KEY_USER_LESSON_ID", num.intValue());
        }
        if (plan != null) {
            Object store = StoreHolder.instance;
            AppUtilsKt.getObjectStore().put(plan, "KEY_PLAN");
        }
        if (dayOf != null) {
            Object store = StoreHolder.instance;
            AppUtilsKt.getObjectStore().put(dayOf, "KEY_DAYOF");
        }
        context.startActivity(intent);
    }

    /**
     * Removes the plan row and its Piece, Box and Learn rows in one batch, all keyed by the
     * record's planId. A plan without an id is ignored. sqlList and argsList must stay
     * index-aligned, with one argument array per statement.
     */
    public static final void deletePlan(Plan plan) {
        Intrinsics.checkNotNullParameter(plan, "<this>");
        Object constants = AppConstants.value;
        Object tableInstance = DbTable.instance;
        DbTable wordDao = DaoProvider.getWordDao();
        DbPlan record = plan.getRecord();
        Integer num = record.planId;
        if (num != null) {
            ArrayList sqlList = new ArrayList();
            ArrayList argsList = new ArrayList();
            sqlList.add("DELETE FROM Plan  WHERE planId = ? ");
            argsList.add(new Object[]{num});
            sqlList.add("DELETE FROM Piece  WHERE planId = ? ");
            argsList.add(new Object[]{num});
            sqlList.add("DELETE FROM Box  WHERE planId = ? ");
            argsList.add(new Object[]{num});
            sqlList.add("DELETE FROM Learn  WHERE planId = ? ");
            argsList.add(new Object[]{num});
            PlanViewHelper.executeBatch(wordDao, (String[]) sqlList.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
        }
    }

    public static final void savePlan(Plan plan) {
        Intrinsics.checkNotNullParameter(plan, "<this>");
        Object constants = AppConstants.value;
        // A plan without an id gets the current maximum planId plus one. For example, a maximum of
        // 7 gives 8.
        if (plan.planId == null) {
            Object tableInstance = DbTable.instance;
            DbTable wordDao = DaoProvider.getWordDao();
            plan.planId = Integer.valueOf(PlanViewHelper.queryMaxValue(wordDao, "planId", "Plan") + 1);
        }
        Object tableInstance = DbTable.instance;
        DbTable table = DaoProvider.getWordDao();
        DbPlan dbPlan = plan.getRecord();
        EmptyListHolder emptyList = EmptyListHolder.instance;
        ArrayList pieces = ListUtils.toArrayList(emptyList);
        // Flattens pieces into one DbPiece per text. A piece with three texts yields three rows
        // sharing its pieceNo.
        for (Piece piece : (ArrayList<Piece>) plan.pieces) {
            for (String text : (ArrayList<String>) piece.texts) {
                DbPiece dbPiece = new DbPiece();
                dbPiece.planId = plan.planId;
                dbPiece.pieceNo = piece.id;
                dbPiece.text = text;
                pieces.add(dbPiece);
            }
        }
        ArrayList boxes = ListUtils.toArrayList(emptyList);
        // One DbBox per box of each day. The day's dayIndex becomes the row's num.
        for (DayOf dayOf : (ArrayList<DayOf>) plan.getDays()) {
            for (Box box : (ArrayList<Box>) dayOf.boxes) {
                DbBox dbBox = new DbBox();
                dbBox.planId = plan.planId;
                dbBox.num = dayOf.dayIndex;
                dbBox.distance = box.distance;
                dbBox.pieceNo = box.pieceId;
                boxes.add(dbBox);
            }
        }
        Integer num = dbPlan.planId;
        if (num != null) {
            Integer countPerDay = dbPlan.countPerDay;
            String distances;
            KeyValuePair queryInsertPlan;
            // The plan is written only when countPerDay and distances are both set. Otherwise
            // queryInsertPlan stays null and the whole batch, pieces and boxes included, is
            // skipped.
            if (countPerDay != null && (distances = dbPlan.distances) != null) {
                Integer bookId = dbPlan.bookId;
                int bookIdValue = bookId != null ? bookId.intValue() : 0;
                ArrayList planArgs = new ArrayList();
                planArgs.add(num);
                String planName = dbPlan.planName;
                String emptyText = "";
                String encodedName;
                // A null name, or an encode result of null, is stored as an empty string.
                // distances is handled the same way below.
                if (planName == null || (encodedName = AppUtilsKt.encode(planName)) == null) {
                    encodedName = "";
                }
                planArgs.add(encodedName);
                planArgs.add(Integer.valueOf(bookIdValue));
                planArgs.add(countPerDay);
                Date startDate = dbPlan.startDate;
                Object formattedDate;
                if (startDate != null) {
                    formattedDate = AppCompatUtils.formatDateTime(startDate);
                } else {
                    formattedDate = null;
                }
                // A missing start date is bound as UnitValue.INSTANCE, not as SQL null.
                planArgs.add(formattedDate == null ? UnitValue.INSTANCE : formattedDate);
                String encodedDistances = AppUtilsKt.encode(distances);
                planArgs.add(encodedDistances != null ? encodedDistances : emptyText);
                Integer process = dbPlan.process;
                planArgs.add(Integer.valueOf(process != null ? process.intValue() : 0));
                // REPLACE keeps the plan row in place when planId already exists, so saving again
                // updates rather than duplicates.
                queryInsertPlan = new KeyValuePair("REPLACE INTO Plan (planId, planName, bookId, countPerDay, startDate, distances, process) VALUES(?, ?, ?, ?, ?, ?, ?)",
                        planArgs);
            } else {
                queryInsertPlan = null;
            }
            if (queryInsertPlan != null) {
                ArrayList sqlList = new ArrayList();
                ArrayList argsList = new ArrayList();
                sqlList.add(queryInsertPlan.key);
                argsList.add(((Collection) queryInsertPlan.values).toArray(new Object[0]));
                // Existing pieces and boxes are deleted right after the plan row and before the
                // inserts, so the stored set always equals the in-memory plan rather than a merge.
                sqlList.add("DELETE FROM Piece  WHERE planId = ? ");
                argsList.add(new Object[]{num});
                sqlList.add("DELETE FROM Box  WHERE planId = ? ");
                argsList.add(new Object[]{num});
                for (DbPiece dbPiece : (ArrayList<DbPiece>) pieces) {
                    Integer piecePlanId = dbPiece.planId;
                    Integer pieceNo;
                    String text;
                    KeyValuePair queryInsertPiece;
                    // Rows with any null column are left out of the batch instead of failing it.
                    if (piecePlanId != null && (pieceNo = dbPiece.pieceNo) != null && (text = dbPiece.text) != null) {
                        ArrayList pieceArgs = new ArrayList();
                        pieceArgs.add(piecePlanId);
                        pieceArgs.add(pieceNo);
                        pieceArgs.add(text);
                        queryInsertPiece = new KeyValuePair("INSERT INTO Piece (planId, pieceNo, text ) VALUES(?, ?, ?)", pieceArgs);
                    } else {
                        queryInsertPiece = null;
                    }
                    if (queryInsertPiece != null) {
                        sqlList.add(queryInsertPiece.key);
                        argsList.add(((Collection) queryInsertPiece.values).toArray(new Object[0]));
                    }
                }
                for (DbBox dbBox : (ArrayList<DbBox>) boxes) {
                    Integer boxPlanId = dbBox.planId;
                    Integer boxNum;
                    Integer distance;
                    Integer pieceNo;
                    KeyValuePair queryInsertBox;
                    if (boxPlanId != null && (boxNum = dbBox.num) != null && (distance = dbBox.distance) != null && (pieceNo = dbBox.pieceNo) != null) {
                        ArrayList boxArgs = new ArrayList();
                        boxArgs.add(boxPlanId);
                        boxArgs.add(boxNum);
                        boxArgs.add(distance);
                        boxArgs.add(pieceNo);
                        queryInsertBox = new KeyValuePair("INSERT INTO Box (planId, num, distance, pieceNo ) VALUES(?, ?, ?, ?)", boxArgs);
                    } else {
                        queryInsertBox = null;
                    }
                    if (queryInsertBox != null) {
                        sqlList.add(queryInsertBox.key);
                        argsList.add(((Collection) queryInsertBox.values).toArray(new Object[0]));
                    }
                }
                // All statements go to executeBatch together, in list order: plan replace, two
                // deletes, then piece and box inserts.
                PlanViewHelper.executeBatch(table, (String[]) sqlList.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
            }
        }
    }

    /**
     * Keeps the first occurrence of each element and preserves order, using equals and hashCode
     * through the HashSet. For example, [a, b, a, c] gives [a, b, c].
     */
    public static final ArrayList distinct(ArrayList arrayList) {
        EmptySetHolder emptySetHolder = EmptySetHolder.instance;
        Set seen = ListUtils.toHashSet(emptySetHolder);
        EmptyListHolder emptyList = EmptyListHolder.instance;
        ArrayList result = ListUtils.toArrayList(emptyList);
        for (Object item : arrayList) {
            if (!seen.contains(item)) {
                seen.add(item);
                result.add(item);
            }
        }
        return result;
    }

    public static boolean isTraceEnabled() {
        // From API 29 the check is delegated. Below that, the hidden Trace field and method are
        // reached by reflection and cached in the static fields.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceChecker.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped. A RuntimeException cause is
            // rethrown as is, and any other cause is wrapped. Only failures of the reflection
            // itself are logged and reported as false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Always returns a new Rect and leaves the input unchanged. When f is not 1.0, each edge is
     * multiplied by a density value and truncated toward zero. For example, density 2.5 and left 3
     * give 7. Any f other than 1.0 gives the same result.
     */
    public static final Rect scaleRect(Rect rect, float f) {
        if (f != 1.0f) {
            float left = rect.left;
            Context context = TEApplication.appContext;
            int scaledLeft = (int) (left * com.umeng.commonsdk.a_2.c().density);
            int scaledTop = (int) (rect.top * com.umeng.commonsdk.a_2.c().density);
            int scaledRight = (int) (rect.right * com.umeng.commonsdk.a_2.c().density);
            int scaledBottom = (int) (rect.bottom * com.umeng.commonsdk.a_2.c().density);
            return new Rect(scaledLeft, scaledTop, scaledRight, scaledBottom);
        }
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * When f2 is 1.0, f comes back unchanged. Any other f2 multiplies f by the same density value
     * used by scaleRect.
     */
    public static final float dpToPx(float f, float f2) {
        if (f2 == 1.0f) {
            return f;
        }
        Context context = TEApplication.appContext;
        return f * com.umeng.commonsdk.a_2.c().density;
    }

    /**
     * Text containing a space is split on single spaces, for example "ab cd" to [ab, cd]. Other
     * text becomes one string per char, for example "abc" to [a, b, c]. charAt works on UTF-16
     * units, so a surrogate pair becomes two entries.
     */
    public static final List splitChars(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringSplitter.contains(str, " ")) {
            return StringSplitter.split(str, new String[]{" "});
        }
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            arrayList.add(String.valueOf(str.charAt(i)));
        }
        return arrayList;
    }

    public static void beginTrace(String str) {
        // Trace.beginSection rejects section names over 127 UTF-16 units, so longer names are cut
        // to their first 127. Each call must be paired with Trace.endSection on the same thread.
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }

    /**
     * True only when the text contains a space and at least one space-separated piece is longer
     * than one char. "ab c" is true, "a b" is false, and "abc" is false because it has no space.
     */
    public static final boolean isMultiWordText(String str) {
        if (StringSplitter.contains(str, " ")) {
            Iterable words = (Iterable) StringSplitter.split(str, new String[]{" "});
            ArrayList arrayList = new ArrayList();
            for (Object obj : words) {
                if (((String) obj).length() > 1) {
                    arrayList.add(obj);
                }
            }
            if (arrayList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only abstract member. Implementations may throw SSLPeerUnverifiedException, which
     * callers must handle.
     */
    public abstract List queryItems(String str, List list) throws SSLPeerUnverifiedException;

    /**
     * Elements are trimmed before measuring, so " a " counts as length 1. An empty list gives
     * false, and non-String elements cause a ClassCastException.
     */
    public static final boolean hasMultiCharWord(ArrayList arrayList) {
        ArrayList longWords = new ArrayList();
        for (Object obj : arrayList) {
            if (TextUtils2.trim((String) obj).length() > 1) {
                longWords.add(obj);
            }
        }
        return longWords.size() > 0;
    }

    public static final boolean isValidEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return findMatches(str, "^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$").size() > 0;
    }

    /**
     * Runs a 250 ms float animation. Each frame goes to activityCallback and lifecycle events go
     * to task. ValueAnimator needs a Looper thread, so this must be called from one, usually the
     * main thread.
     */
    public static final void animateFloat(float f, float f2, ActivityCallback activityCallback, Task task) {
        ValueAnimator animator = ValueAnimator.ofFloat(f, f2);
        animator.addUpdateListener(new StrokerAnimatorListener(3, activityCallback));
        animator.addListener(new AnimatorCallbacks(10, task));
        animator.setDuration(250L);
        animator.start();
    }

    /**
     * A single-element list whose trimmed element is longer than one char is passed through a_2.f
     * with " ". Other lists are joined with spaces when any trimmed element exceeds one char,
     * otherwise with no separator. For example, [ab, c] gives "ab c" and [a, b] gives "ab".
     */
    public static final String joinWords(List list) {
        String join;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        if (((Collection) list).size() == 1) {
            ArrayList longWords = new ArrayList();
            for (Object obj : iterable) {
                if (TextUtils2.trim((String) obj).length() > 1) {
                    longWords.add(obj);
                }
            }
            if (longWords.size() > 0) {
                join = ListUtils.joinToString(iterable, "", null, null, null, 62);
                return com.umeng.commonsdk.a_2.f(join, " ");
            }
        }
        ArrayList longWords = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (TextUtils2.trim((String) next).length() > 1) {
                longWords.add(next);
            }
        }
        if (longWords.size() > 0) {
            join = ListUtils.joinToString(iterable, " ", null, null, null, 62);
        } else {
            join = ListUtils.joinToString(iterable, "", null, null, null, 62);
        }
        return join;
    }

    /**
     * Copies at most i elements from the front. An i larger than the size copies everything, and a
     * negative i gives an empty list because the loop never runs.
     */
    public static final ArrayList takeFirst(int i, List list) {
        int count = Math.min(i, ((Collection) list).size());
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < count; index++) {
            arrayList.add(list.get(index));
        }
        return arrayList;
    }

    // Collects the group values of every match of the pattern in the text.
    public static final ArrayList findMatches(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        RegexHolder regex = new RegexHolder(str2);
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        Iterable matches = (Iterable) SequencesKt.toList(regex.findAll(str, 0));
        ArrayList arrayList = new ArrayList();
        for (kotlin.text.MatchResult match : (Iterable<kotlin.text.MatchResult>) matches) {
            CollectionAppend.addAll(match.getGroupValues(), arrayList);
        }
        return arrayList;
    }

    /**
     * Animates from the current layout height to i over 250 ms. LayoutHeightUpdater receives the
     * same LayoutParams object the view holds.
     */
    public static void animateLayoutHeight(RelativeLayout relativeLayout, int i) {
        ValueAnimator animator = ValueAnimator.ofInt(relativeLayout.getLayoutParams().height, i);
        animator.addUpdateListener(new LayoutHeightUpdater(relativeLayout.getLayoutParams(), relativeLayout));
        animator.addListener(new AnimationEndListener());
        animator.setDuration(250L);
        animator.start();
    }

    /**
     * The storage check only shows a warning toast and does not stop the copy. The threshold is
     * 1048576 * 100 = 104857600 in getAvailableStorage's unit.
     */
    public static final void copyAssetDatabase(AssetTarget assetTarget, ResPath resPath, boolean z) {
        Intrinsics.checkNotNullParameter(resPath, "resPath");
        String str = resPath.assetPath;
        Intrinsics.checkNotNullParameter(str, "fromAssetsPath");
        String str2 = resPath.filePath;
        Intrinsics.checkNotNullParameter(str2, "toTargetPath");
        if (AppHelper.getAvailableStorage() <= 1048576 * 100) {
            AppHelper.showResToast(2131887152);
        }
        // When M reports true for the target and the target is not in use, r is applied to the
        // target and to its "-wal", "-shm" and "-journal" siblings.
        if (android.support.v4.media.session.a_2.M(str2) && !assetTarget.isInUse(str2)) {
            android.support.v4.media.session.a_2.r(str2);
            for (String suffix : new String[]{"-wal", "-shm", "-journal"}) {
                android.support.v4.media.session.a_2.r(str2 + suffix);
            }
        }
        // l runs only when M reports false after that step, so a target that is in use is left as
        // it is and not copied over.
        if (!android.support.v4.media.session.a_2.M(str2)) {
            Context context = TEApplication.appContext;
            android.support.v4.media.session.a_2.l(AppCompatUtils.getAppContext(), str, str2, z, new CallbackHandler(12));
        }
    }

    public static final void startLoginActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "fromActivity");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // overridePendingTransition has to follow startActivity directly to apply to this
        // transition. The first id is the enter animation and the second the exit.
        int[] transitions = {2130772011, 2130772002};
        activity.overridePendingTransition(transitions[0], transitions[1]);
    }

    // Bits in flags mark arguments that take their default value.
    public static void setCardBackground(View view, PieceAlignment alignment, float width, List list, float gap, BorderStyle borderStyle, int cardColor, int backgroundColor, boolean landscape, int flags) {
        // Flag bits: 1 forces Left, 2 width 1.2, 4 dashes [10, 5], 8 gap 1, 32 and 64 theme
        // colors, 128 portrait. Each replaces the caller's argument.
        PieceAlignment position;
        if ((flags & 1) != 0) {
            position = PieceAlignment.Left;
        } else {
            position = alignment;
        }
        if ((flags & 2) != 0) {
            width = 1.2f;
        }
        List borders;
        if ((flags & 4) != 0) {
            borders = ArrayUtils.listOf(new Float[]{10.0f, 5.0f});
        } else {
            borders = list;
        }
        if ((flags & 8) != 0) {
            gap = 1.0f;
        }
        if ((flags & 32) != 0) {
            Context context = TEApplication.appContext;
            cardColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164);
        }
        if ((flags & 64) != 0) {
            Context context = TEApplication.appContext;
            backgroundColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034334);
        }
        if ((flags & 128) != 0) {
            landscape = false;
        }
        Intrinsics.checkNotNullParameter(borderStyle, "cardFrame");
        // BorderStyle.None returns without touching the view, so any existing background stays.
        if (borderStyle == BorderStyle.None) {
            return;
        }
        // The Pinyin style uses one drawable over the whole view with two mid lines and no
        // background color layer. Its open side follows the alignment ordinal 0, 1 or 2. Any other
        // ordinal throws.
        if (borderStyle == BorderStyle.Pinyin) {
            CardDrawable c = new CardDrawable(1);
            c.lineColor = cardColor;
            c.lineWidth = width;
            c.dashIntervals = borders;
            c.gap = gap;
            c.bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
            switch (position.ordinal()) {
                case 0:
                    c.sides = ArrayUtils.listOf(new PieceAlignment2[]{PieceAlignment2.Top, PieceAlignment2.Bottom, PieceAlignment2.Left});
                    break;
                case 1:
                    c.sides = ArrayUtils.listOf(new PieceAlignment2[]{PieceAlignment2.Top, PieceAlignment2.Bottom});
                    break;
                case 2:
                    c.sides = ArrayUtils.listOf(new PieceAlignment2[]{PieceAlignment2.Top, PieceAlignment2.Bottom, PieceAlignment2.Right});
                    break;
                default:
                    throw new NoWhenBranchException(0);
            }
            c.marks = ArrayUtils.listOf(new MidLine[]{MidLine.Mid_line_1, MidLine.Mid_line_2});
            view.setBackground(c);
            return;
        }
        CardDrawable c2 = new CardDrawable(0);
        PieceAlignment2 top = PieceAlignment2.Top;
        PieceAlignment2 left = PieceAlignment2.Left;
        PieceAlignment2 right = PieceAlignment2.Right;
        PieceAlignment2 bottom = PieceAlignment2.Bottom;
        c2.sides = CollectionUtils.listOf(new PieceAlignment2[]{top, left, right, bottom});
        GridMark plus = GridMark.Plus;
        c2.marks = CollectionUtils.listOf(new GridMark[]{plus});
        Context appContext = TEApplication.appContext;
        c2.lineColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164);
        c2.lineWidth = 1.2f;
        CollectionUtils.toList(new Float[]{10.0f, 5.0f});
        c2.lineColor = cardColor;
        c2.lineWidth = width;
        c2.dashIntervals = borders;
        c2.gap = gap;
        // In landscape the grid covers the bottom square whose side is the view width. For
        // example, a 200×300 view gives Rect(0, 100, 200, 300).
        if (landscape) {
            c2.bounds = new Rect(0, view.getHeight() - view.getWidth(), view.getWidth(), view.getHeight());
        } else {
            c2.bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        }
        // The alignment decides which outer sides the grid draws. Ordinals 1 and 2 both drop the
        // left side here.
        switch (position.ordinal()) {
            case 0:
                c2.sides = ArrayUtils.listOf(new PieceAlignment2[]{top, left, bottom, right});
                break;
            case 1:
                c2.sides = ArrayUtils.listOf(new PieceAlignment2[]{top, bottom, right});
                break;
            case 2:
                c2.sides = ArrayUtils.listOf(new PieceAlignment2[]{top, bottom, right});
                break;
            default:
                throw new NoWhenBranchException(0);
        }
        // Grid marks come from the style's mapped index. Any index outside 1 to 5 draws no marks.
        switch (BorderStyleMappings.SWITCH_MAP[borderStyle.ordinal()]) {
            case 1:
                c2.marks = SingletonLists.singletonListOf(plus);
                break;
            case 2:
                c2.marks = ArrayUtils.listOf(new GridMark[]{plus, GridMark.X});
                break;
            case 3:
                c2.marks = SingletonLists.singletonListOf(GridMark.Kou);
                break;
            case 4:
                c2.marks = ArrayUtils.listOf(new GridMark[]{GridMark.Kou, plus});
                break;
            case 5:
                c2.marks = ArrayUtils.listOf(new GridMark[]{GridMark.Kou, plus, GridMark.X});
                break;
            default:
                c2.marks = EmptyListHolder.instance;
                break;
        }
        Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
        // Without landscape, or when the view is not taller than wide, only the color layer and
        // the grid are set.
        if (!landscape || view.getHeight() <= view.getWidth()) {
            view.setBackground(new LayerDrawable((Drawable[]) ((Collection) ArrayUtils.listOf(new Drawable[]{backgroundDrawable, c2})).toArray(new Drawable[0])));
            return;
        }
        // The area above the bottom square gets its own pinyin lines.
        CardDrawable c3 = new CardDrawable(1);
        c3.lineColor = cardColor;
        c3.lineWidth = width;
        c3.dashIntervals = borders;
        c3.gap = gap;
        // Covers the strip above the square. For example, a 200×300 view gives Rect(0, 0, 200,
        // 100).
        c3.bounds = new Rect(0, 0, view.getWidth(), view.getHeight() - view.getWidth());
        switch (position.ordinal()) {
            case 0:
                c3.sides = ArrayUtils.listOf(new PieceAlignment2[]{top, left});
                break;
            case 1:
                c3.sides = SingletonLists.singletonListOf(top);
                break;
            case 2:
                c3.sides = ArrayUtils.listOf(new PieceAlignment2[]{top, right});
                break;
            default:
                throw new NoWhenBranchException(0);
        }
        c3.marks = ArrayUtils.listOf(new MidLine[]{MidLine.Mid_line_1, MidLine.Mid_line_2});
        // Layers draw in list order, so the background color sits under the pinyin strip and the
        // grid.
        view.setBackground(new LayerDrawable((Drawable[]) ((Collection) ArrayUtils.listOf(new Drawable[]{backgroundDrawable, c3, c2})).toArray(new Drawable[0])));
    }

    /**
     * Shows a toast for the status code and returns 0 in every case except the already-owned code
     * 60051, which is returned so callers can tell it apart. A null or non-API exception shows
     * "external error" and logs the message.
     */
    public static final int handleIapError(Activity activity, Exception exc, boolean z) {
        if (exc instanceof IapApiException) {
            IapApiException apiException = (IapApiException) exc;
            Log.i("ContentValues", "returnCode: " + apiException.getStatusCode());
            int statusCode = apiException.getStatusCode();
            if (statusCode != 60005) {
                if (statusCode != 60020) {
                    switch (statusCode) {
                        case 60000:
                            Toast.makeText(activity, "Order has been canceled!", 0).show();
                            return 0;
                        case 60001:
                            Toast.makeText(activity, "Order state param error!", 0).show();
                            return 0;
                        default:
                            switch (statusCode) {
                                case 60050:
                                    // For 60050, resolveStatus is started with request code 2001
                                    // only when z is true. The result then arrives in that
                                    // activity under 2001.
                                    if (z) {
                                        AppUtilsKt.resolveStatus(activity, apiException.getStatus(), 2001);
                                    }
                                    return 0;
                                case 60051:
                                    Toast.makeText(activity, "Product already owned error!", 0).show();
                                    return 60051;
                                case 60052:
                                    Toast.makeText(activity, "Product not owned error!", 0).show();
                                    return 0;
                                case 60053:
                                    Toast.makeText(activity, "Product consumed error!", 0).show();
                                    return 0;
                                case 60054:
                                    Toast.makeText(activity, "Order account area not supported error!", 0).show();
                                    return 0;
                                case 60055:
                                    Toast.makeText(activity, "User does not agree the agreement", 0).show();
                                    return 0;
                                default:
                                    Toast.makeText(activity, "Order unknown error!", 0).show();
                                    return 0;
                            }
                    }
                }
                Toast.makeText(activity, "Order vr uninstall error!", 0).show();
                return 0;
            }
            Toast.makeText(activity, "Order state net error!", 0).show();
            return 0;
        }
        Toast.makeText(activity, "external error", 0).show();
        Log.e("ContentValues", String.valueOf(exc != null ? exc.getMessage() : null));
        return 0;
    }

    /**
     * Swings between -5 and +5 degrees about the view's center. Each pass lasts j / i ms and
     * REVERSE mode repeats i - 1 times, so i passes fill about j ms. For example, i = 4 and j =
     * 800 give four 200 ms passes. An i of 0 throws ArithmeticException.
     */
    public static final void rotateView(View view, int i, long j) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animation rotateAnimation = new RotateAnimation(-5.0f, 5.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(j / ((long) i));
        rotateAnimation.setRepeatMode(2);
        rotateAnimation.setRepeatCount(i - 1);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnimation);
        view.startAnimation(animationSet);
    }

    public static final void startPdfActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "fromActivity");
        context.startActivity(new Intent(context, PdfActivity.class));
    }

    // Bits in flags mark arguments that take their default value.
    public static void setCustomView(MaterialDialog dialogHost, Integer num, LinearLayout linearLayout, boolean z, int i) {
        // view follows linearLayout, so clearing the layout by flag 2 also clears what will be
        // added.
        View view = linearLayout;
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            linearLayout = null;
            view = null;
        }
        // The entry is true unless bit 8 is set, so the flag inverts the meaning.
        boolean noVerticalPadding = (i & 8) == 0;
        if ((i & 32) != 0) {
            z = false;
        }
        // At least one source is required. When both are given, the LinearLayout wins and the
        // resource id is ignored.
        if (num == null && linearLayout == null) {
            throw new IllegalArgumentException("customView".concat(": You must specify a resource ID or literal value"));
        }
        dialogHost.getConfig().put("md.custom_view_no_vertical_padding", noVerticalPadding);
        if (z) {
            DialogHost.resetPadding(dialogHost, 0);
        }
        DialogContentLayout contentLayout = dialogHost.getView().getContentLayout();
        if (contentLayout.getCustomView() == null) {
            // A view that already has a parent cannot be added to another ViewGroup, so it is
            // first removed from its current parent.
            if (linearLayout != null && linearLayout.getParent() != null) {
                ViewParent parent = linearLayout.getParent();
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.removeView(linearLayout);
                }
            }
            if (linearLayout == null) {
                if (num == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                view = LayoutInflater.from(contentLayout.getContext()).inflate(num.intValue(), contentLayout, false);
            }
            contentLayout.setCustomView(view);
            contentLayout.addView(view);
            View customView = contentLayout.getCustomView();
            if (customView != null) {
                // With z set, the callback needs a measured view. It runs at once if width and
                // height are already positive, otherwise after the next global layout.
                if (z) {
                    ViewReadyCallback callback = new ViewReadyCallback(dialogHost, 0);
                    if (customView.getMeasuredWidth() <= 0 || customView.getMeasuredHeight() <= 0) {
                        customView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeListener(customView, callback));
                        return;
                    } else {
                        callback.onReady(customView);
                        return;
                    }
                }
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A dialog takes only one custom view. A second call throws here before changing the
        // config further.
        throw new IllegalStateException("Custom view already set.");
    }

    public static void scaleView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Scales from half to one and a half times about the view's center for 250 ms, once. The
        // repeat mode has no effect with a repeat count of 0.
        Animation scaleAnimation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(250L);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(0);
        view.startAnimation(scaleAnimation);
    }

    public static void shakeView(View view, int flags) {
        // Bit 4 selects a vertical shake, otherwise it is horizontal. Either way the view moves 10
        // px.
        int horizontal = (flags & 4) != 0 ? 0 : 1;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animation translateAnimation;
        if (horizontal != 0) {
            translateAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
        } else {
            translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 10.0f);
        }
        // Integer division gives 83 ms per pass. With RESTART mode and 2 repeats that is three
        // passes, about 249 ms in all.
        translateAnimation.setDuration(250L / 3);
        translateAnimation.setRepeatMode(1);
        translateAnimation.setRepeatCount(2);
        view.startAnimation(translateAnimation);
    }

    /**
     * Searches each direct child's subtree in child order and returns the first hit. The root view
     * itself is never matched, and a view that is not a ViewGroup gives null.
     */
    public static View findViewInChildren(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findChildViewById(View rootView, int id) {
        return findViewInChildren(rootView, id);
    }

    public static Boolean isHuawei() {
        return app.ui.text.AppUtilsKt.isHuawei();
    }

    public static boolean isPackageInstalled(Context context, String str) {
        return app.ui.text.AppUtilsKt.isPackageInstalled(context, str);
    }

    public static void openMarketPage(app.base.BaseActivity activity, String str, String str2) {
        app.ui.text.AppUtilsKt.openMarketPage(activity, str, str2);
    }

    public static String getManufacturer() {
        return app.ui.text.AppUtilsKt.getManufacturer();
    }

    public static void translateView(View view, int flags) {
        app.uiutil.UiUtils.translateView(view, flags);
    }

    /** copyAssetDatabase for a database owner that checks its copies with isValid. */
    public static final void copyAssetDatabase(app.database.DatabaseSource source, ResPath resPath, boolean z) {
        // The method reference turns isValid into AssetTarget's isInUse check. A target for which
        // isValid returns true is therefore kept and not copied again.
        copyAssetDatabase((AssetTarget) source::isValid, resPath, z);
    }

    public static app.support.MultiPurposeHolder ensureSlideOverlay(View view, android.app.Activity fromActivity, int color) {
        return app.ui.util.AppUtils.ensureSlideOverlay(view, fromActivity, color);
    }

    /** Opens link in the app's web page with title, as app.ui.text.AppUtils.openLink does. */
    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        app.ui.text.AppUtils.openLink(fromActivity, title, link, setting);
    }

    /** A random value of the range (first to last, by step). */
    public static int randomIntInRange(c7.c_2 range) {
        kotlin.ranges.IntProgression progression = range.toProgression();
        // Counts the terms of the progression. For example, first 2, last 10 and step 4 give (10 -
        // 2) / 4 + 1 = 3, choosing among 2, 6 and 10. A negative step works the same way: 10, 2,
        // -4 gives 3.
        int count = (progression.getLast() - progression.getFirst()) / progression.getStep() + 1;
        // An empty progression, such as first 5 and last 4 with step 1, gives a count of 0, and
        // nextInt(0) then throws IllegalArgumentException.
        return progression.getFirst() + kotlin.random.Random.Default.nextInt(count) * progression.getStep();
    }
}
