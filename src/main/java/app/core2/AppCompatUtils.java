/*
 * Gathers static helpers that a large Android app calls from many screens, together with an
 * abstract base for turning font data into a Typeface. The helpers cover runtime permissions and
 * their annotated callbacks, MaterialDialog-based dialogs and an action sheet, color and drawable
 * compatibility below API 23, network checks, date parsing and formatting, bitmap capture and
 * saving, and converting square byte grids into QR module matrices. The dialog builders share the
 * static dialogShowing flag: each returns early while it is true and sets it just before show, so
 * at most one of these dialogs is opened at a time. The reflection-based drawable helpers cache
 * their looked-up Method objects in static fields, and getPreferences caches one SharedPreferences
 * instance. Many later methods only forward to earlier ones under other names or adapt Kotlin
 * function types to the callback interfaces.
 */
package app.core2;

import app.settings.AppUtilsKt;
import androidx.recyclerview.widget.RecyclerView;
import text.TextUtils2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.handler.ActionSheetConfig;

import app.work.WorkItem;

import app.callback3.SoundDownloader;
import app.callback3.UiCallbackHandler;

import app.permission.CompatHelper;
import androidx.core.app.ActivityCompat;
import app.permission.PermissionContext;
import app.permission.PermissionRequestTask;

import app.actions.ActionRunnable;
import app.actions.ColorCache;
import app.actions.ColorCacheEntry;
import app.actions.ColorCacheKey;
import app.actions.ColorStateListFallback;
import app.actions.ColorStateListInflater;
import app.actions.FontFamilyEntry;

import app.collections.ListUtils;
import app.collections.ArrayUtils;

import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;

import app.book.paths.ConfirmTextAction;
import app.book.paths.DialogCallbackAction;
import app.book.paths.DismissResetListener;
import app.book.paths.ResetDismissCallback;
import app.book.paths.StudyAllTask;
import app.book.paths.StudyColorIds;
import app.book.paths.TextConfirmAction;

import app.typeface.TypefaceProvider;

import app.callbacks.ActivityCallback;
import app.callbacks.ChoiceCallback;
import app.callbacks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;


import app.lesson2.PartEditAction;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;

import app.choice.SingleChoiceAdapter;

import app.qr.ModuleMatrix;
import app.qr.ModuleState;

import app.buffer.ByteGrid;

import app.drawable.DrawableWrapperImpl;

import app.result.LazyHolder;
import kotlin.Lazy;

import app.work.impl.BackgroundTask;

import app.dictionary.BookDao;
import app.dictionary.LessonItem;

import app.db.favorite.LessonEntity;

import app.callback.ResDbManager;

import app.pinyin.ActionHandler;


import app.base.BaseActivity;

import app.edge.DataStore;
import app.edge.OneTimeRunner;
import app.edge.PermissionResultHandler;

import app.stroke.StrokeDataChecker;

import app.shape.GestureRecognizer;

import app.util.HexCodec;

import app.menu.ActionModeWrapper;

import app.model.StringFormatter;

import app.text.StringSplitter;

import app.strings.StringHelper;

import app.store.StoreProvider;

import app.clicks.ButtonClickAction;

import app.toast.ToastHelper;

import ui.colorpicker.ColorSwatchAdapter;

import permissions.dialog.RunAfterPermission;

import permissions.support.PermissionSupport;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.b0_2;


import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.DayOfsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract base for typeface creation, where subclasses supply createFromFontInfo and
 * createFromFontFamilyEntry while the stream and resource paths go through a temporary file; every
 * static helper below works without an instance.
 */
public abstract class AppCompatUtils implements TypefaceProvider {
	/**
	 * Cached by getPreferences on its first call and returned on every later call, whatever
	 * context is passed then.
	 */
	public static SharedPreferences prefs;

	public static Method reflectedMethod;

	public static transient boolean[] flags;

	/**
	 * Reflected Drawable.setLayoutDirection for API levels below 23; it stays null when lookup
	 * failed, and it is cleared after one failed invoke so later calls stop retrying.
	 */
	public static Method setLayoutDirectionMethod;

	/**
	 * Set after the first lookup attempt, whether or not it succeeded, so
	 * setDrawableLayoutDirection performs the lookup at most once.
	 */
	public static boolean setLayoutDirectionChecked;

	/**
	 * Reflected Drawable.getLayoutDirection, found and cleared under the same rules as
	 * setLayoutDirectionMethod.
	 */
	public static Method getLayoutDirectionMethod;

	public static boolean getLayoutDirectionChecked;

	/**
	 * Shared guard for every dialog builder here: while it is true, each of them returns without
	 * building anything, and each sets it to true just before show().
	 */
	public static boolean dialogShowing;

	/**
	 * Holds the last action sheet that showActionSheet displayed; each new call replaces it.
	 */
	public static ActionSheetDialogFragment bottomSheet;

	public AppCompatUtils() {
		new ConcurrentHashMap<>();
	}

	public AppCompatUtils(int i) {
	}

	@Override
	public void release() {
	}

	@Override
	public void clear() {
	}

	/**
	 * Subclasses choose and load one of the given font entries for the requested style bits.
	 */
	public abstract Typeface createFromFontInfo(Context context, M.j_2[] fonts, int style);

    /**
     * Returns null when a_2.I gives no File, when a_2.o(stream, file) returns false, or when
     * either call or Typeface.createFromFile throws a RuntimeException. The finally block deletes
     * the file on every path that got past the null check, so the Typeface must be created while
     * the file still exists.
     */
    public Typeface createFromInputStream(Context context, InputStream stream) {
        File cacheFile = android.support.v4.media.session.a_2.I(context);
        if (cacheFile == null) {
            return null;
        }

        try {
            if (android.support.v4.media.session.a_2.o(stream, cacheFile)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Follows the same File-then-Typeface path as createFromInputStream, except that a_2.n(file,
     * resources, id) decides success; the file is deleted on each exit, and a RuntimeException
     * leads to null.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        File cacheFile = android.support.v4.media.session.a_2.I(context);
        if (cacheFile == null) {
            return null;
        }

        try {
            if (android.support.v4.media.session.a_2.n(cacheFile, resources, i)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    public abstract Typeface createFromFontFamilyEntry(Context context, FontFamilyEntry fontFamilyEntry, Resources resources, int i);

    /**
     * Calling this on this class always throws; a subclass has to override it before it can be
     * used.
     */
    public Typeface createFromFontInfoWithFallback(int i, Context context, List list) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Scores each entry against the requested style and keeps the lowest score, with the first
     * entry winning a tie; an empty array returns null.
     */
    public M.j_2 pickClosestFont(M.j_2[] fontInfoArr, int style) {
        M.j_2 fontInfo = null;

		new GestureRecognizer(7);
		// Bit 0 of style selects the target weight and bit 1 selects italic. For example, style 3
		// asks for weight 700, italic.
		int weight = (style & 1) == 0 ? 400 : 700;
		boolean italic = (style & 2) != 0;
		int bestScore = Integer.MAX_VALUE;

        // Find the closest matching font
        for (M.j_2 info : fontInfoArr) {
            // A weight gap counts twice per unit and an italic mismatch costs 1, so weight almost
            // always dominates. With target 700 italic, an entry with c=700 and d=false scores 1,
            // while one with c=400 and d=true scores 600.
            int score = Math.abs(info.c - weight) * 2 + (info.d == italic ? 0 : 1);
            if (fontInfo == null || bestScore > score) {
                fontInfo = info;
                bestScore = score;
            }
        }
		return fontInfo;
	}

	/**
	 * Wraps the single request in a list and builds a C0.f from this object and that list. When
	 * the continuation's n flag is false, a L0.d_2 built from it is passed to workManager.m.j;
	 * otherwise only a log message listing continuation.l is written. The cast of this to C0.n_2
	 * throws ClassCastException for any other subclass.
	 */
	public void enqueue(WorkItem request) {
		List list = Collections.singletonList(request);
		C0.n_2 workManager = (C0.n_2) this;
		if (list.isEmpty()) {
			throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
		}
		C0.f continuation = new C0.f(workManager, list);
		if (!continuation.n) {
			L0.d_2 enqueueRunnable = new L0.d_2(continuation);
			workManager.m.j(enqueueRunnable);
		} else {
			B0.r_2 logger = B0.r_2.c();
			String message = StringFormatter.concat("Already enqueued work ids (", TextUtils.join(", ", continuation.l), ")");
			Throwable[] throwables = new Throwable[0];
			logger.f(C0.f.o, message, throwables);
		}
	}

	/**
	 * Throws IllegalArgumentException with str as its message when z is false; otherwise it
	 * returns without doing anything.
	 */
	public static void checkArgument(String str, boolean z) {
		if (!z) {
			throw new IllegalArgumentException(str);
		}
	}

	/**
	 * Hashes the UTF-8 bytes of input with SHA-256, appends the hex form of the 32-byte digest to
	 * prefix, and looks up a string resource with that name in packageName. An id of 0, a missing
	 * resource or a digest failure each give null.
	 */
	public static String getHashedStringResource(Context context, String packageName, String prefix, String input) {
		try {
			byte[] bytes = input.getBytes("utf-8");
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] result = digest.digest(bytes);
			String hashedName = prefix + HexCodec.encodeHex(result);
			if (TextUtils.isEmpty(hashedName)) return null;
			int resId = context.getResources().getIdentifier(hashedName, "string", packageName);
			if (resId == 0) return null;
			try {
				return context.getResources().getString(resId);
			} catch (Resources.NotFoundException ee) {
				return null;
			}
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			android.util.Log.e("ResourcesUtils", "getResources exception:" + e.getMessage());
			return null;
		}
	}

    public static final void openDayOfsActivity(Activity activity, Plan plan) {
        Intent intent = new Intent(activity, DayOfsActivity.class);
        // The store value read here is not used; what matters is that the plan is put under
        // "KEY_PLAN" before startActivity, so the entry is already in the store when the new
        // activity is launched.
        Object store = DataStore.instance;
        StoreProvider.getDataStore().put(plan, "KEY_PLAN");
        activity.startActivity(intent);
    }

    /**
     * Accepts only major.minor.patch with an optional "-suffix", because the minor and patch
     * groups are not optional in the pattern. For example, "1.2.3-beta" gives (1, 2, 3, "beta"),
     * "4.0.10" gives suffix "", and "1.2" or "v1.2.3" give null. A number group too large for an
     * int makes Integer.parseInt throw NumberFormatException.
     */
    public static A0.f parseVersion(String str) {
		A0.f version;
		if (str == null || StringSplitter.isEmpty(str)) {
			return null;
		}
		String str2 = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?";
		Matcher matcher = Pattern.compile(str2).matcher(str);
		if (!matcher.matches()) {
			return null;
		}
		String group = matcher.group(1);
		Integer parseInt = group == null ? null : Integer.parseInt(group);
		if (parseInt == null) {
			return null;
		}
		String group2 = matcher.group(2);
		Integer parseInt2 = group2 == null ? null : Integer.parseInt(group2);
		if (parseInt2 == null) {
			return null;
		}
		String group3 = matcher.group(3);
		Integer parseInt3 = group3 == null ? null : Integer.parseInt(group3);
		if (parseInt3 == null) {
			return null;
		}
		String group4 = matcher.group(4) != null ? matcher.group(4) : "";
		version = new A0.f(parseInt.intValue(), parseInt2.intValue(), parseInt3.intValue(), group4);
		return version;
	}

	/**
	 * Bit 1 of i drops the title, so the dialog is built without one. If the dialog already has a
	 * list adapter, its items and callback are replaced; otherwise a new SingleChoiceAdapter is
	 * installed.
	 */
	public static void showSingleChoiceDialog(String str, List items,
			int initialSelection, Activity activity,
            ChoiceCallback callback, int i) {
		if ((i & 1) != 0) {
			str = null;
		}

		if (dialogShowing) return;
		
		MaterialDialog materialdialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
		if (str != null) {
			DialogHost.setTitle(materialdialog, str, 1);
		}

		ConfirmTextAction clickCallback = new ConfirmTextAction(materialdialog, callback, 0);
		if (initialSelection < -1 && initialSelection >= items.size()) {
			throw new IllegalArgumentException(
					"Initial selection " + initialSelection + " must be between -1 and the size of your items array " + items.size()
			);
		}
		if (app.ui.util.AppUtils.getRecyclerAdapter(materialdialog) != null) {
			android.util.Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
			b0_2 recyclerAdapter = (b0_2) app.ui.util.AppUtils.getRecyclerAdapter(materialdialog);
			// Updating an existing list works only when that list came from a single-choice
			// adapter; any other adapter type throws.
			if (!(recyclerAdapter instanceof SingleChoiceAdapter)) {
				throw new IllegalStateException(
						"updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
			}
			SingleChoiceAdapter checkableListAdapter = (SingleChoiceAdapter) recyclerAdapter;
			checkableListAdapter.items = items;
			checkableListAdapter.callback = clickCallback;
			checkableListAdapter.refresh();
		} else {
			boolean z2;
			// The action button starts enabled only when something is preselected. For example,
			// initialSelection 2 enables it and -1 disables it until the user picks an item.
			if (initialSelection > -1) {
				z2 = true;
			} else {
				z2 = false;
			}
			app.util2.AppHelper.setActionButtonEnabled(materialdialog, z2);
			app.ui.util.AppUtils.setDialogAdapter(materialdialog,
					new SingleChoiceAdapter(materialdialog, items, initialSelection, clickCallback));
		}
		// The dismiss listener is attached before the flag is set and the dialog shown; it is the
		// only hook this method leaves for when the dialog goes away.
		materialdialog.setOnDismissListener(new DismissResetListener(2));
		dialogShowing = true;
		materialdialog.show();
	}

	/**
	 * Shows the fixed palette from StudyColorIds as a grid inside a custom dialog view. The column
	 * count comes from an integer resource, and selectedColor is passed to the adapter to mark the
	 * current choice.
	 */
	public static void showColorPickerDialog(Integer selectedColor, Activity activity, ActivityCallback callback) {
		if (dialogShowing) return;

		int[] colors = StudyColorIds.colors;
		MaterialDialog materialdialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
		UiCallbackHandler selectionHandler = new UiCallbackHandler(callback, materialdialog);
		Map config = materialdialog.getConfig();
		// The same Boolean.FALSE is stored under all four color keys in the dialog config before
		// the custom view and the adapter read it.
		Boolean disabled = Boolean.FALSE;
		config.put("color_wait_for_positive", disabled);
		config.put("color_custom_argb", disabled);
		config.put("color_show_alpha", disabled);
		config.put("color_change_action_button_color", disabled);
		app.dialog.AppUtils.setCustomView(materialdialog, 2131493005, null, false, 62);
		DialogRecyclerView gridRecyclerView = (DialogRecyclerView) app.dialog.AppUtils.getCustomView(materialdialog).findViewById(2131296612);
		int spanCount = materialdialog.getContext().getResources().getInteger(2131361797);
		gridRecyclerView.setLayoutManager(new GridLayoutManager(materialdialog.getWindowContext(), spanCount));
		gridRecyclerView.attach(materialdialog);
		gridRecyclerView.setAdapter(new ColorSwatchAdapter(materialdialog, colors, selectedColor, selectionHandler, false));
		materialdialog.setOnDismissListener(new DismissResetListener(0));
		dialogShowing = true;
		materialdialog.show();
	}

	/**
	 * Checks a per-(resources, theme) cache first, then tries to inflate the resource as
	 * color-state-list XML, and otherwise falls back to the framework. Only lists inflated here
	 * are put into the cache.
	 */
	public static ColorStateList getColorStateListCompat(Context context, int i) {
		Resources resources = context.getResources();
		Resources.Theme theme = context.getTheme();
		ColorCacheKey key = new ColorCacheKey(resources, theme);
        Object cacheLock;
		ColorStateList foreground = null;
		ColorStateList cached = null;
		cacheLock = ColorCache.lock;
		synchronized (cacheLock) {
			SparseArray colorStateListCacheEntries = (SparseArray) ColorCache.cache.get(key);
			if (colorStateListCacheEntries != null && colorStateListCacheEntries.size() > 0) {
				ColorCacheEntry entry = (ColorCacheEntry) colorStateListCacheEntries.get(i);
				if (entry != null) {
					// An entry is reused only if it was stored under an equal configuration and a
					// matching theme hash, where a null theme needs a stored hash of 0. Otherwise
					// it is removed, so a configuration change such as rotation forces a fresh
					// inflate.
					if (entry.configuration.equals(resources.getConfiguration())
							&& ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
						cached = entry.colors;
					} else {
						colorStateListCacheEntries.remove(i);
					}
				}
			}
		}
		if (cached != null) {
			return cached;
		}
		// One TypedValue per thread is reused across calls to avoid allocating one for each
		// lookup.
		ThreadLocal threadLocal = ColorCache.typedValueHolder;
		TypedValue typedValue = (TypedValue) threadLocal.get();
		if (typedValue == null) {
			typedValue = new TypedValue();
			threadLocal.set(typedValue);
		}
		resources.getValue(i, typedValue, true);
		// Types 28 to 31 are TypedValue's plain color-integer types; those values skip XML
		// inflation and go straight to the framework fallback. Any other type is parsed as XML,
		// and an inflation exception is logged and leaves the framework to resolve the color.
		if (typedValue.type < 28 || typedValue.type > 31) {
			XmlResourceParser xml = resources.getXml(i);
			try {
				foreground = ColorStateListInflater.inflate(resources, xml, theme);
			} catch (Exception e) {
				Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
		}
		if (foreground != null) {
			ColorCache.put(key, i, foreground, theme);
		} else if (Build.VERSION.SDK_INT >= 23) {
			foreground = ColorStateListFallback.getColorStateList(resources, i, theme);
		} else {
			foreground = resources.getColorStateList(i);
		}
		return foreground;
	}

	public static void checkNonNegative(int i) {
		if (i < 0) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The tip runs through the one-time runner keyed by str, so repeated calls with the same key
	 * do at most what runOnce allows for that key. The ActionRunnable carries i and the list.
	 */
	public static void loadRecyclerData(String str, SwipeRecyclerView swipeRecyclerView, int i) {
		Object runner = OneTimeRunner.placeholder;
		app.ui.util.AppUtils.getOneTimeRunner().runOnce(new ActionRunnable(i, 1, swipeRecyclerView), str);
	}

	/**
	 * Shows the no-network toast only when the network is down and showToast is true. A null
	 * showToast throws NullPointerException on unboxing, but only in the offline case.
	 */
	public static boolean checkNetwork(Context context, Boolean showToast) {
		if (!isNetworkAvailable(context)) {
			if (showToast) {
				ToastHelper.showToast(2131886774);
			}
			return false;
		}
		return true;
	}

	/**
	 * Parses the fixed English, GMT-based HTTP date form, for example "Sun, 06 Nov ...",
	 * regardless of the device locale. A new formatter is created per call because
	 * SimpleDateFormat is not thread-safe. Unparseable input and any other throwable both give
	 * null.
	 */
	public static Date parseHttpDate(final String value) {
		if (value == null) {
			return null;
		} else {
			final DateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
			df.setTimeZone(TimeZone.getTimeZone("GMT"));
			try {
				return df.parse(value);
			} catch (final ParseException e) {
				e.printStackTrace();
			} catch (final Throwable ignored) {
			}
			return null;
		}
	}

    /**
     * Returns 0 for granted and -1 for denied, matching PackageManager's codes. Only
     * POST_NOTIFICATIONS below API 33 takes the special path, and there the answer is whether the
     * app's notifications are allowed, because the permission does not exist as a runtime grant on
     * those versions.
     */
    public static int checkSelfPermission(final Context context, final String permission) {
        boolean notificationsEnabled = true;
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        PermissionContext permContext = new PermissionContext(context);
        if (Build.VERSION.SDK_INT >= 24) {
            notificationsEnabled = E.l_2.a(permContext.context);
        } else {
            // Below API 24, reads the notification app-op through reflection on checkOpNoThrow,
            // where any mode other than 0 means denied. Any reflection failure is swallowed and
            // leaves the answer as granted.
            final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final String packageName = context.getApplicationContext().getPackageName();
            final int uid = applicationInfo.uid;
            try {
                final Class<?> forName = Class.forName(AppOpsManager.class.getName());
                final Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = String.class;
                final Method method = forName.getMethod("checkOpNoThrow", parameterTypes);
                // OP_POST_NOTIFICATION is a static field, so the argument given to get is ignored.
                final Integer opValue = (Integer) forName.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                if ((Integer) method.invoke(appOpsManager, opValue, Integer.valueOf(uid), packageName) != 0) {
                    notificationsEnabled = false;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                    | IllegalAccessException | RuntimeException ex) {
            }
        }
        return notificationsEnabled ? 0 : -1;
    }

	/**
	 * Follows the default-argument mask pattern: bit 2 drops the message, 8 the hint, 32 the
	 * negative text and 64 the negative target, while 16 and 128 replace the positive and cancel
	 * texts with resource strings. Bit 256 forces a max length of 20 and bit 512 forces
	 * non-numeric input. For example, i2 = 8|256 gives no hint and maxLength 20; bits 1 and 4
	 * change nothing here.
	 */
	public static void showConfirmDialog(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, ActivityCallback consumer, int i2) {
		if ((i2 & 2) != 0) {
			str = null;
		}
		String hint = (i2 & 8) != 0 ? null : str2;
		String positive;
		if ((i2 & 16) != 0) {
			positive = com.umeng.commonsdk.a_2.d(2131886221);
		} else {
			positive = positiveText;
		}
		String negative = (i2 & 32) != 0 ? null : negativeText;
		PartEditAction target = (i2 & 64) != 0 ? null : returnTarget;
		String cancel;
		if ((i2 & 128) != 0) {
			cancel = com.umeng.commonsdk.a_2.d(2131886223);
		} else {
			cancel = cancelText;
		}
		int maxLength = (i2 & 256) != 0 ? 20 : i;
		boolean z = (i2 & 512) != 0 ? false : isNumericInput;

		// The defaults above are worked out even when the guard then returns without showing a
		// dialog.
		if (dialogShowing) return;

		MaterialDialog materialdialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
		DialogHost.setTitle(materialdialog, title, 1);
		if (str != null) {
			DialogHost.setMessage(materialdialog, null, str, null, 5);
		}
		app.dialog.AppUtils.showInputDialog(materialdialog, hint, input, maxLength, z, 346);
		// The positive button reports through TextConfirmAction kind 0 to consumer, the negative
		// through kind 1 to target, and cancel runs ButtonClickAction(7).
		DialogHost.setPositiveButton(materialdialog, null, positive,
				new TextConfirmAction(0, consumer), 1);
		DialogHost.setNegativeButton(materialdialog, negative,
				new TextConfirmAction(1, target), 1);
		DialogHost.setCancelButton(materialdialog, null, cancel, new ButtonClickAction(7), 1);
        materialdialog.setOnDismissListener(new DismissResetListener(1));
		dialogShowing = true;
		materialdialog.show();
	}

	/**
	 * Below API 23 this reads the color without a theme, through the older Resources overload.
	 */
	public static int getColorCompat(Context context, int i) {
		if (Build.VERSION.SDK_INT >= 23) {
			return CompatHelper.getColor(context, i);
		}
		return context.getResources().getColor(i);
	}

	/**
	 * Puts null first: the same reference, including two nulls, gives 0, and a null left side
	 * gives -1. Otherwise the result is the left value's compareTo.
	 */
	public static int compareNullable(Comparable comparable, Comparable comparable2) {
		if (comparable == comparable2) {
			return 0;
		}
		if (comparable == null) {
			return -1;
		}
		if (comparable2 == null) {
			return 1;
		}
		return comparable.compareTo(comparable2);
	}

	/**
	 * Counts the characters left after StringHelper.removeWhitespace; a lesson with no texts
	 * counts 0.
	 */
	public static final int getTextLength(LessonItem receiver) {
		String text = app.util4.AppUtils.getLessonTexts(receiver);
		if (text == null) {
			text = "";
		}
		return StringHelper.removeWhitespace(text).length();
	}

	/**
	 * Below API 23 the answer is always true, and this happens before the null-context check, so a
	 * null context throws only on API 23 and later. An empty permission list also gives true. Each
	 * permission goes through checkSelfPermission, so POST_NOTIFICATIONS below API 33 reflects
	 * whether notifications are enabled.
	 */
	public static boolean hasPermissions(Context context, String... permissions) {
		if (Build.VERSION.SDK_INT < 23) {
			android.util.Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
			return true;
		}
		if (context == null) {
			throw new IllegalArgumentException("Can't check permissions for null context");
		}
		for (String str : permissions) {
			if (checkSelfPermission(context, str) != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * If the application context is unset, Intrinsics.throwUninitializedPropertyAccessException
	 * is called and "throw null" then raises a NullPointerException should it return.
	 */
	public static Context getAppContext() {
		Context context = TEApplication.appContext;
		if (context == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mContext");
			throw null;
		}
		return context;
	}

    /**
     * Each of these getters returns the value of a shared Lazy, so the first call builds the
     * instance and every later call returns the same one.
     */
    public static ResDbManager getPrefsHolder() {
        return (ResDbManager) ((Lazy) ResDbManager.lazyValue).getValue();
    }

    public static SoundDownloader getSettingsHolder() {
        return (SoundDownloader) ((Lazy) SoundDownloader.instance).getValue();
    }

    public static StrokeDataChecker getStrokeDataChecker() {
        return (StrokeDataChecker) ((Lazy) StrokeDataChecker.lazyInstance).getValue();
    }

    public static BookDao getBookDao() {
        return (BookDao) ((Lazy) BookDao.cachedHolder).getValue();
    }

    /**
     * A null context, or no active network, both give false; otherwise the active network's
     * isAvailable decides.
     */
    public static boolean isNetworkAvailable(Context context) {
		if (context != null) {
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
					.getActiveNetworkInfo();
			if (activeNetworkInfo != null) {
				return activeNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * Copies the wrapper's wrappers field into the title, menus into the message and items into
	 * the list; a field holding another type throws ClassCastException. The fragment is kept in
	 * bottomSheet and shown under its class name as the tag.
	 */
	public static final void showActionSheet(ActionModeWrapper receiver, FragmentManager fragmentManager) {
		ActionSheetConfig config = new ActionSheetConfig(24);
		config.title = (String) receiver.wrappers;
		config.message = (String) receiver.menus;
		List items = (List) receiver.items;
		config.items = items;
		(bottomSheet = new ActionSheetDialogFragment(config)).show(fragmentManager, ActionSheetDialogFragment.class.getName());
	}

	/**
	 * If every permission is already held, this reports an all-granted result at once, with each
	 * grant code 0, to subscriber.host, and the annotated callbacks run immediately. Otherwise the
	 * rationale dialog is shown if any one permission needs it, falling back to a default text
	 * when rationale is null; if none needs it, the permissions are requested directly.
	 */
	public static void requestPermissionsWithRationale(Activity activity, String rationale, int requestCode, String... permissions) {
		PermissionSupport subscriber = PermissionSupport.of(activity);
		String rationaleText = rationale == null ? subscriber.getContext().getString(2131886956) : rationale;
		String valueString = subscriber.getContext().getString(android.R.string.ok);
		String cancelString = subscriber.getContext().getString(android.R.string.cancel);
		String[] permissionsCopy = (String[]) permissions.clone();
		if (hasPermissions(subscriber.getContext(), (String[]) permissionsCopy.clone())) {
			String[] granted = (String[]) permissionsCopy.clone();
			int[] grantResults = new int[granted.length];
			for (int index = 0; index < granted.length; index++) {
				grantResults[index] = 0;
			}
			dispatchPermissionResult(requestCode, granted, grantResults, subscriber.host);
			return;
		}
		String[] requested = (String[]) permissionsCopy.clone();
		for (String permission : requested) {
			if (subscriber.shouldShowRationale(permission)) {
				subscriber.showRationaleDialog(rationaleText, valueString, cancelString, -1, requestCode, requested);
				return;
			}
		}
		subscriber.requestPermissions(requestCode, requested);
	}

	/**
	 * POST_NOTIFICATIONS below API 33 never needs a rationale. API 32 and later, 31, and 23 to 30
	 * each use their own CompatHelper call, and below API 23 the answer is false.
	 */
	public static boolean isRationaleNeeded(Activity activity, String permission) {
		if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
			return false;
		} else if (Build.VERSION.SDK_INT >= 32) {
			return CompatHelper.shouldShowRationale32(activity, permission);
		} else if (Build.VERSION.SDK_INT == 31) {
			return CompatHelper.shouldShowRationale31(activity, permission);
		} else if (Build.VERSION.SDK_INT >= 23) {
			return CompatHelper.shouldShowRationale(activity, permission);
		} else {
			return false;
		}
	}

	/**
	 * Always posts, so the runnable runs on a later main-loop pass even when the caller is already
	 * on the main thread.
	 */
	public static void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/**
	 * Rejects null or empty names, then sets aside every POST_NOTIFICATIONS entry below API 33
	 * because those versions have no such runtime permission. For example, {CAMERA,
	 * POST_NOTIFICATIONS} on API 30 gives s = 1 and the filtered array {CAMERA}. If every entry
	 * was set aside, nothing is requested and no result callback happens.
	 */
	public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
		HashSet hashSet = new HashSet();
		int i = 0;
		for (int i2 = 0; i2 < permissions.length; i2++) {
			if (TextUtils.isEmpty(permissions[i2])) {
				throw new IllegalArgumentException(com.umeng.commonsdk.a_2.k(new StringBuilder("Permission request for permissions "),
						Arrays.toString(permissions), " must not contain null or empty values"));
			}
			if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i2], "android.permission.POST_NOTIFICATIONS")) {
				hashSet.add(Integer.valueOf(i2));
			}
		}
		int s = hashSet.size();
		String[] permissionsToRequest;
		if (s > 0) {
			permissionsToRequest = new String[permissions.length - s];
		} else {
			permissionsToRequest = permissions;
		}
		if (s > 0) {
			if (s == permissions.length) {
				return;
			}
			int i3 = 0;
			while (i < permissions.length) {
				if (!hashSet.contains(Integer.valueOf(i))) {
					permissionsToRequest[i3] = permissions[i];
					i3++;
				}
				i++;
			}
		}
		if (Build.VERSION.SDK_INT >= 23) {
			CompatHelper.requestPermissions(activity, permissions, requestCode);
			return;
		}
		// Below API 23 the filtered list is posted to the main thread as a PermissionRequestTask
		// only when the activity implements the result callback; otherwise nothing happens.
		if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
			new Handler(Looper.getMainLooper()).post(new PermissionRequestTask(permissionsToRequest, activity, requestCode, 0));
		}
	}

	public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
		ArrayList arrayList = new ArrayList();
		ArrayList arrayList2 = new ArrayList();
		for (int i = 0; i < permissions.length; i++) {
			String str = permissions[i];
			if (grantResults[i] == 0) {
				arrayList.add(str);
			} else {
				arrayList2.add(str);
			}
		}
		for (Object receiver : receivers) {
			if (!arrayList2.isEmpty() && (receiver instanceof PermissionResultHandler)) {
                ((PermissionResultHandler) receiver).showSettingsDialogIfNeeded(requestCode, arrayList2);
            }
			if (!arrayList.isEmpty() && arrayList2.isEmpty()) {
				Class<?> cls = receiver.getClass();
				boolean generated;
				if (receiver.getClass().getSimpleName().endsWith("_")) {
					try {
						generated = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
					} catch (ClassNotFoundException e) {
						generated = false;
					}
				} else {
					generated = false;
				}
				// AndroidAnnotations subclasses carry the annotated methods in their superclass
				if (generated) {
					cls = cls.getSuperclass();
				}
				// Walks the whole class chain up to Object, so matching annotated methods declared
				// in superclasses run as well, each one invoked on the same receiver.
				for (; cls != null; cls = cls.getSuperclass()) {
					for (Method method : cls.getDeclaredMethods()) {
						RunAfterPermission callback = method.getAnnotation(RunAfterPermission.class);
						if (callback != null && callback.value() == requestCode) {
							// Annotated methods must take no parameters; one that does stops the
							// dispatch with a RuntimeException, and access or invocation failures
							// are logged and skipped.
							if (method.getParameterTypes().length > 0) {
								throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
							}
							try {
								if (!method.isAccessible()) {
									method.setAccessible(true);
								}
								method.invoke(receiver);
							} catch (IllegalAccessException e2) {
								android.util.Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e2);
							} catch (InvocationTargetException e3) {
								android.util.Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A null lessonEntity skips the dialog and goes straight to openSaveTo with the note.
	 * Otherwise the unit name is shown as the title and the lesson name as the message, and the
	 * entity is held in an ObjectRef for the positive action.
	 */
	public static final void showLessonNoteDialog(String note, Activity fromActivity, LessonEntity lessonEntity) {
		Ref.ObjectRef ref = new Ref.ObjectRef();
		ref.element = lessonEntity;
		if (lessonEntity != null) {
			if (dialogShowing) return;

			MaterialDialog materialdialog = new MaterialDialog(fromActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
			materialdialog.title(null, ((LessonEntity) ref.element).getUnitName());
			materialdialog.message(null, ((LessonEntity) ref.element).getLessonName(), null);
			DialogHost.setPositiveButton(materialdialog, Integer.valueOf(2131886221), null,
					new ActionHandler(ref, 1, note), 2);
			// The negative action gets the activity instead of the entity, with kind 2, and cancel
			// uses ButtonClickAction(10).
			DialogHost.setNegativeButton(materialdialog, null, new ActionHandler(fromActivity, 2, note), 2);
			DialogHost.setCancelButton(materialdialog, Integer.valueOf(2131886223), null, new ButtonClickAction(10), 2);
	        materialdialog.setOnDismissListener(new DismissResetListener(5));
			dialogShowing = true;
			materialdialog.show();
			return;
		}
		app.util3.AppUtils.openSaveTo(fromActivity, note);
	}

	/**
	 * The cancel text is read before the guard, so getAppContext throws here even when a dialog is
	 * already showing if the application context is not set. The consumer receives the choice
	 * through ConfirmTextAction kind 1.
	 */
	public static void showItemsDialog(String title, String item0, String item1, Activity activity, ChoiceCallback consumer) {
		String cancelString = getAppContext().getString(2131886230);
		Intrinsics.checkNotNull(cancelString);
		if (dialogShowing) return;

		MaterialDialog materialdialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
		if (title != null) {
			DialogHost.setTitle(materialdialog, title, 1);
		}
		app.ui.util.AppUtils.setListItems(materialdialog, ArrayUtils.listOf(new String[]{item0, item1}), new ConfirmTextAction(materialdialog, consumer, 1));
		DialogHost.setCancelButton(materialdialog, null, cancelString, new ButtonClickAction(9), 1);
        materialdialog.setOnDismissListener(new DismissResetListener(4));
		dialogShowing = true;
		materialdialog.show();
	}

	/**
	 * Starts from a mutable copy of J6.s_2.a. If text has any non-whitespace characters, two
	 * StudyAllTask items of kinds 0 and 1 are added, and then customItems. The subtitle becomes
	 * the sheet title, and the message is a resource string formatted with the character count.
	 * For example, "a b" counts 2, so both items are added and the message is formatted with 2.
	 */
	public static void showOptionsDialog(String text, String subtitle, ArrayList customItems, BaseActivity activity) {
		ArrayList mutableListOf = ListUtils.copyToMutable(J6.s_2.a);
		int length = StringHelper.removeWhitespace(text).length();
		if (length > 0) {
			String firstLabel = com.umeng.commonsdk.a_2.d(2131886226);
			StudyAllTask firstTask = new StudyAllTask(activity, text, 0);
			mutableListOf.add(new ActionItem(firstLabel, null, firstTask, 14));
			String secondLabel = com.umeng.commonsdk.a_2.d(2131886227);
			StudyAllTask secondTask = new StudyAllTask(activity, text, 1);
			mutableListOf.add(new ActionItem(secondLabel, null, secondTask, 14));
		}
		mutableListOf.addAll(customItems);
		ActionModeWrapper wrapper = new ActionModeWrapper(4);
		wrapper.wrappers = subtitle;
		Object[] formatArgs = new Object[]{length};
		wrapper.menus = StringFormatter.getFormattedString(formatArgs, 1, getAppContext(), 2131886228);
		wrapper.setItems(mutableListOf);
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		showActionSheet(wrapper, supportFragmentManager);
	}

	public static final void showTwoButtonDialog(String str, String str2, String str3,
			String str4, Activity fromActivity, Task consumer) {
		showDialogWithCallbacks(str, str2, str3, str4, fromActivity, consumer, null, null);
	}

	/**
	 * The positive button runs consumer, the cancel button runs consumer2, and the dismiss
	 * callback receives consumer3; a null title or message is simply left out.
	 */
	public static final void showDialogWithCallbacks(String str, String str2, String str3,
			String str4, Activity fromActivity, Task consumer, Task consumer2, Task consumer3) {
		if (dialogShowing) return;

		MaterialDialog materialdialog = new MaterialDialog(fromActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
		if (str != null) {
			DialogHost.setTitle(materialdialog, str, 1);
		}
		if (str2 != null) {
			DialogHost.setMessage(materialdialog, null, str2, null, 5);
		}
		DialogHost.setPositiveButton(materialdialog, null, str3,
				new DialogCallbackAction(consumer, 0), 1);
		DialogHost.setCancelButton(materialdialog, null, str4,
				new DialogCallbackAction(consumer2, 1), 1);
        materialdialog.setOnDismissListener(new ResetDismissCallback(consumer3));
		dialogShowing = true;
		materialdialog.show();
	}

	/**
	 * Bit 1 of i drops the title and bit 2 drops the subtitle; the cancel text always comes from a
	 * resource string.
	 */
	public static void showDefaultDialog(String title, String subtitle, String positiveText,
			Activity activity, Task consumer, int i) {
		String dialogTitle = (i & 1) != 0 ? null : title;
		String dialogSubtitle = (i & 2) != 0 ? null : subtitle;
		showTwoButtonDialog(dialogTitle, dialogSubtitle, positiveText, com.umeng.commonsdk.a_2.d(2131886223), activity, consumer);
	}

	public static final kotlin.Result.Failure wrapException(Throwable exception) {
		return new kotlin.Result.Failure(exception);
	}

	/**
	 * Inserts a MediaStore image row named filename plus ".jpg" and writes the bitmap as a JPEG at
	 * quality 90. The relative path into a Pictures subfolder is set only on API 29 and later. A
	 * null insert result writes nothing, and I/O exceptions are printed instead of thrown.
	 */
	public static void saveBitmapToGallery(Context context, Bitmap bitmap, String filename) {
	    ContentValues values = new ContentValues();
	    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename + ".jpg");
	    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
	    if (Build.VERSION.SDK_INT >= 29) {
	        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/汉字卡");
	    }
	    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outStream;
	    if (uri != null) {
	        try {
	            outStream = context.getContentResolver().openOutputStream(uri);
	            if (outStream != null) {
	                try {
	                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                        outStream.flush();
	                } finally {
                        outStream.close();
                    }
	            } else {
                    if (outStream != null) outStream.close();
                }
	        } catch (Exception exception) {
	            exception.printStackTrace();
	        }
	    }
	}
	
	/**
	 * PNG is lossless, so the quality argument of 90 has no effect. The stream is closed by
	 * try-with-resources, and failures are only printed.
	 */
	public static void saveBitmapToFile(Bitmap bitmap, String filePath) {
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses a fixed Chinese locale, so the output does not follow the device locale; a null date
	 * gives null.
	 */
	public static String formatDate(Date input) {
		if (input == null)
			return null;
		SimpleDateFormat simpleDf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return simpleDf.format(input);
	}

	public static String formatDateTime(Date input) {
		if (input == null)
			return null;
		SimpleDateFormat simpleDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
		return simpleDf.format(input);
	}

	/**
	 * field is a Calendar field constant, and overflow rolls over into larger units. For example,
	 * DAY_OF_MONTH with -1 on the 1st of a month gives the last day of the previous month. A null
	 * date gives null.
	 */
	public static Date addToDate(Date date, int field, int amount) {
		if (date != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.add(field, amount);
			return cal.getTime();
		}
		return null;
	}

	/**
	 * Because T is erased, the cast does nothing at run time, so any Throwable, including a
	 * checked exception, is thrown without being declared. The RuntimeException return type only
	 * lets callers write "throw rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}

	/**
	 * Any value that is not a Result.Failure, including null, passes through without effect.
	 */
	public static final void rethrowIfFailed(Object failure) {
		if (failure instanceof kotlin.Result.Failure) {
			throw rethrow(((kotlin.Result.Failure) failure).exception);
		}
	}

	public static void requireNonNull(Object obj, String str) {
		if (obj == null) {
			throw new NullPointerException(str);
		}
	}

	/**
	 * The grid must be square. A cell equal to exactly 1 becomes dark and every other value light,
	 * indexed by row and then column. For example, a 21x21 grid fills 441 modules.
	 */
	public static final ModuleMatrix toModuleMatrix(ByteGrid byteGrid) {
		int height = byteGrid.height;
		int width = byteGrid.width;
		if (width != height) {
			throw new IllegalStateException("Non-square qr byte matrix");
		}
		ModuleMatrix matrix = new ModuleMatrix(width);
		for (int row = 0; row < width; row++) {
			for (int column = 0; column < width; column++) {
				matrix.set(row, column, byteGrid.get(row, column) == 1 ? ModuleState.DarkPixel : ModuleState.LightPixel);
			}
		}
		return matrix;
	}

	/**
	 * The bounds are checked before the order. For example, (2, 5, 4) throws
	 * IndexOutOfBoundsException, (3, 1, 4) throws IllegalArgumentException, and (2, 2, 4) passes
	 * as an empty range.
	 */
	public static void checkRange(int start, int end, int size) {
		if (start < 0 || end > size) {
			throw new IndexOutOfBoundsException("fromIndex: " + start + ", toIndex: " + end + ", size: " + size);
		}
		if (start > end) {
			throw new IllegalArgumentException(StringFormatter.formatRange(start, "fromIndex: ", end, " > toIndex: "));
		}
	}

	/**
	 * From API 23, or for a drawable that already supports tinting, the same object comes back;
	 * otherwise it is wrapped so that tinting can be applied to it.
	 */
	public static Drawable wrapDrawable(Drawable drawable) {
		if (Build.VERSION.SDK_INT >= 23 || drawable instanceof androidx.core.graphics.drawable.TintAwareDrawable) {
			return drawable;
		}
		DrawableWrapperImpl wrapper = new DrawableWrapperImpl();
		wrapper.state = wrapper.createState();
		wrapper.setWrappedDrawable(drawable);
		DrawableWrapperImpl.findProjectedDrawableMethod();
		return wrapper;
	}

	/**
	 * AbsListView, Gallery and Spinner return right after their own listeners are cleared, so
	 * their background, click and touch listeners and their children are left as they are. Other
	 * views lose their type-specific references, their background callback and listeners, and
	 * every child is unbound recursively before removeAllViews.
	 */
	public static final void unbindViews(View view) {
		if (view instanceof AbsListView) {
			AbsListView listView = (AbsListView) view;
			listView.setOnItemSelectedListener(null);
			listView.setOnItemClickListener(null);
			listView.setOnItemLongClickListener(null);
			listView.setAdapter(null);
			return;
		}
		if (view instanceof Gallery) {
			AdapterView gallery = (Gallery) view;
			gallery.setOnItemClickListener(null);
			gallery.setOnItemSelectedListener(null);
			gallery.setOnItemLongClickListener(null);
			return;
		}
		if (view instanceof Spinner) {
			((Spinner) view).setOnItemSelectedListener(null);
			return;
		}
		// ImageButton is tested before ImageView because it is a subclass; both only lose their
		// image.
		if (view instanceof ImageButton) {
			((ImageButton) view).setImageDrawable(null);
		} else if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(null);
		} else if (view instanceof SeekBar) {
			SeekBar bar = (SeekBar) view;
			bar.setProgressDrawable(null);
			bar.setOnSeekBarChangeListener(null);
		} else if (view instanceof WebView) {
			WebView webView = (WebView) view;
			webView.clearCache(true);
			webView.clearView();
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
		} else if (view instanceof ToggleButton) {
			((ToggleButton) view).setOnCheckedChangeListener(null);
		}
		// Detaching the background's callback stops the drawable from keeping a reference back to
		// the view.
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		view.setBackgroundDrawable(null);
		view.setOnClickListener(null);
		view.setOnTouchListener(null);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			int childCount = group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				unbindViews(group.getChildAt(i));
			}
			group.removeAllViews();
		}
	}

	/**
	 * From API 23 clearing the outer drawable is enough. Below that, the filter is also cleared on
	 * the inner drawable of inset and wrapped drawables and on every non-null child of a
	 * container.
	 */
	public static void clearColorFilters(Drawable drawable) {
		if (Build.VERSION.SDK_INT >= 23) {
			drawable.clearColorFilter();
			return;
		}
		drawable.clearColorFilter();
		if (drawable instanceof InsetDrawable) {
			clearColorFilters(((InsetDrawable) drawable).getDrawable());
		} else if (drawable instanceof androidx.core.graphics.drawable.WrappedDrawable) {
			clearColorFilters(((DrawableWrapperImpl) drawable).wrappedDrawable);
		} else if (drawable instanceof DrawableContainer) {
			DrawableContainer drawableContainer = (DrawableContainer) drawable;
			DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState)
					drawableContainer.getConstantState();
			if (constantState != null) {
				int childCount = constantState.getChildCount();
				for (int i = 0; i < childCount; i++) {
					Drawable child = constantState.getChild(i);
					if (child != null) {
						clearColorFilters(child);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the direction was set. Below API 23 it goes through the cached
	 * reflected method, and after one failed invoke it returns false without retrying.
	 */
	public static boolean setDrawableLayoutDirection(Drawable drawable, int i) {
		if (Build.VERSION.SDK_INT >= 23) {
			return CompatHelper.setLayoutDirection(drawable, i);
		}
		if (!setLayoutDirectionChecked) {
			try {
				setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
				setLayoutDirectionMethod.setAccessible(true);
			} catch (NoSuchMethodException e) {
				Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
			}
			setLayoutDirectionChecked = true;
		}
		Method method = setLayoutDirectionMethod;
		if (method != null) {
			try {
				method.invoke(drawable, new Object[]{i});
				return true;
			} catch (Exception e) {
				Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
				setLayoutDirectionMethod = null;
			}
		}
		return false;
	}

	/**
	 * Returns 0, the left-to-right direction, whenever the reflected getter is missing or fails
	 * below API 23.
	 */
	public static int getDrawableLayoutDirection(Drawable drawable) {
		if (Build.VERSION.SDK_INT >= 23) {
			return CompatHelper.getLayoutDirection(drawable);
		}
		if (!getLayoutDirectionChecked) {
			try {
				getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", new Class[0]);
				getLayoutDirectionMethod.setAccessible(true);
			} catch (NoSuchMethodException e) {
				Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
			}
			getLayoutDirectionChecked = true;
		}
		Method method = getLayoutDirectionMethod;
		if (method != null) {
			try {
				return ((Integer) method.invoke(drawable, new Object[0])).intValue();
			} catch (Exception e) {
				Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
				getLayoutDirectionMethod = null;
			}
		}
		return 0;
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so this must be called from a thread
	 * that has one, or it throws. Each call makes its own single-thread executor; shutdown right
	 * after submit lets the task finish and then lets that thread end.
	 */
	public static void runInBackground(Runnable task, Runnable callback) {
		Handler handler = new Handler();
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.submit(new BackgroundTask(task, callback, handler, 5));
		executor.shutdown();
	}

	public static void setDrawableTint(Drawable drawable, int color) {
		drawable.setTint(color);
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance. From API 24 the file
	 * lives in device-protected storage, so it can be read before the user unlocks the device.
	 */
	public static synchronized SharedPreferences getPreferences(Context context) {
		if (prefs == null) {
			if (Build.VERSION.SDK_INT >= 24) {
				Context storageContext = context.createDeviceProtectedStorageContext();
				prefs = storageContext.getSharedPreferences("aegis", 0);
			} else {
				prefs = context.getApplicationContext().getSharedPreferences("aegis", 0);
			}
		}
		return prefs;
	}

	/**
	 * Uses the view's current size, and a zero width or height makes createBitmap throw. The
	 * bitmap is filled white (-1 is 0xFFFFFFFF) before the view is laid out at the origin and
	 * drawn onto it.
	 */
	public static Bitmap captureView(View view) {
		int width = view.getWidth();
		int height = view.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(-1);
		view.layout(0, 0, width, height);
		view.draw(canvas);
		return bitmap;
	}

	public static final void releaseView(View view) {
		unbindViews(view);
	}

	/**
	 * Same as getBookDao; the first call builds the Lazy value, so calling it early moves that
	 * cost forward.
	 */
	public static BookDao preloadBookData() {
		return getBookDao();
	}

	public static StrokeDataChecker preloadStrokeData() {
		return getStrokeDataChecker();
	}

	/**
	 * Returns the application context, not any network state.
	 */
	public static Context getNetworkState() {
		return getAppContext();
	}

	public static Context getCtx() {
		return getAppContext();
	}

	/**
	 * Same as showTwoButtonDialog: title, message, positive text, cancel text, then the positive
	 * action.
	 */
	public static final void showConfirmDialog(String str, String str2, String str3,
			String str4, Activity fromActivity, Task consumer) {
		showTwoButtonDialog(str, str2, str3, str4, fromActivity, consumer);
	}

	public static void showConfirmDialog$default(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, ActivityCallback consumer, int i2) {
		showConfirmDialog(title, str, input, str2, positiveText, negativeText, returnTarget, cancelText, i, isNumericInput, activity, consumer, i2);
	}

	public static void showDialog(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, ActivityCallback consumer, int i2) {
		showConfirmDialog(title, str, input, str2, positiveText, negativeText, returnTarget, cancelText, i, isNumericInput, activity, consumer, i2);
	}

	public static void showDefaultDialog$default(String title, String subtitle, String positiveText,
			Activity activity, Task consumer, int i) {
		showDefaultDialog(title, subtitle, positiveText, activity, consumer, i);
	}

	public static void showChoiceDialog(String title, String item0, String item1, Activity activity, ChoiceCallback consumer) {
		showItemsDialog(title, item0, item1, activity, consumer);
	}

	public static Bitmap createImageFromView(View view) {
		return captureView(view);
	}

	public static ResDbManager getResDbManager() {
		return getPrefsHolder();
	}

	public static Object createFailure(Throwable exception) {
		return kotlin.ResultKt.createFailure(exception);
	}

	/** The number of characters in the lesson's texts, whitespace left out. */
	public static int countForLesson(LessonItem lesson) {
		return lesson.getTexts() == null ? 0 : TextUtils2.removeWhitespace(lesson.getTexts()).length();
	}

	public static final void showSheet(ActionModeWrapper receiver, FragmentManager fragmentManager) {
		showActionSheet(receiver, fragmentManager);
	}

	public static void showActionSheet(String text, String subtitle, ArrayList customItems, BaseActivity activity) {
		showOptionsDialog(text, subtitle, customItems, activity);
	}

	public static app.db.stats.EBookRepository getWordStore() {
		return app.util3.AppUtils2.getWordStore();
	}

	/** loadRecyclerData (the swipe tip shown once per key) under the name that the favorites screen calls. */
	public static void showTip(String key, SwipeRecyclerView list, int position) {
		loadRecyclerData(key, list, position);
	}

	public static void showBottomSheet(ActionModeWrapper receiver, FragmentManager fragmentManager) {
		showActionSheet(receiver, fragmentManager);
	}

	public static StrokeDataChecker getStrokeDatabase() {
		return getStrokeDataChecker();
	}

	public static BookDao getBookDatabase() {
		return getBookDao();
	}

	public static SoundDownloader getSoundManager() {
		return (SoundDownloader) ((Lazy) SoundDownloader.instance).getValue();
	}

	public static SoundDownloader getSoundDownloader() {
		return getSoundManager();
	}

	public static boolean isNetworkConnectable(Context context, Boolean showToast) {
		return checkNetwork(context, showToast);
	}

	public static void saveBitmap(Bitmap bitmap, String filePath) {
		saveBitmapToFile(bitmap, filePath);
	}

	public static int getColor(Context context, int colorRes) {
		return getColorCompat(context, colorRes);
	}

	/** The resource databases' manager, under the name that clearing the cache calls. */
	public static ResDbManager getResultsDao() {
		return getResDbManager();
	}

	/**
	 * Adapts the Kotlin function to the callback interface with a method reference; a null
	 * function stays null.
	 */
	public static void showSingleChoiceDialog(String str, List items, int initialSelection, Activity activity, Function2 callback, int i) {
		showSingleChoiceDialog(str, items, initialSelection, activity, callback == null ? null : (ChoiceCallback) callback::invoke, i);
	}

	/**
	 * Same adapter pattern as above: a method reference wraps the Function1, and null is passed
	 * through.
	 */
	public static void showColorPickerDialog(Integer selectedColor, Activity activity, Function1 callback) {
		showColorPickerDialog(selectedColor, activity, callback == null ? null : (ActivityCallback) callback::invoke);
	}

	public static void showConfirmDialog(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, Function1 consumer, int i2) {
		showConfirmDialog(title, str, input, str2, positiveText, negativeText, returnTarget, cancelText, i, isNumericInput, activity, consumer == null ? null : (ActivityCallback) consumer::invoke, i2);
	}

	public static void showConfirmDialog$default(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, Function1 consumer, int i2) {
		showConfirmDialog(title, str, input, str2, positiveText, negativeText, returnTarget, cancelText, i, isNumericInput, activity, consumer == null ? null : (ActivityCallback) consumer::invoke, i2);
	}

	/**
	 * Wraps the Function2 as a ChoiceCallback before delegating to the interface overload, keeping
	 * null as null.
	 */
	public static void showItemsDialog(String title, String item0, String item1, Activity activity, Function2 consumer) {
		showItemsDialog(title, item0, item1, activity, consumer == null ? null : (ChoiceCallback) consumer::invoke);
	}

	/**
	 * Each Function0 becomes a Task through a method reference, and a null function becomes a null
	 * Task.
	 */
	public static final void showTwoButtonDialog(String str, String str2, String str3,
			String str4, Activity fromActivity, Function0 consumer) {
		showTwoButtonDialog(str, str2, str3, str4, fromActivity, consumer == null ? null : (Task) consumer::invoke);
	}

	public static final void showDialogWithCallbacks(String str, String str2, String str3,
			String str4, Activity fromActivity, Function0 consumer, Function0 consumer2, Function0 consumer3) {
		showDialogWithCallbacks(str, str2, str3, str4, fromActivity, consumer == null ? null : (Task) consumer::invoke,
				consumer2 == null ? null : (Task) consumer2::invoke, consumer3 == null ? null : (Task) consumer3::invoke);
	}

	public static void showDefaultDialog(String title, String subtitle, String positiveText,
			Activity activity, Function0 consumer, int i) {
		showDefaultDialog(title, subtitle, positiveText, activity, consumer == null ? null : (Task) consumer::invoke, i);
	}

	/** A list dialog titled title with the two items item0 and item1; consumer gets the index picked. */
	public static void showConfirmDialog(String title, String item0, String item1, Activity activity, Function2 consumer) {
		showItemsDialog(title, item0, item1, activity, consumer);
	}

	/** showDialog for a consumer that is a plain Function1 (the own-textbook name dialog). */
	public static void showDialog(String title, String str, String input, String str2, String positiveText,
			String negativeText, PartEditAction returnTarget, String cancelText, int i, boolean isNumericInput, Activity activity, Function1 consumer, int i2) {
		// Unlike the other adapters, consumer must not be null here, because evaluating
		// consumer::invoke on null throws NullPointerException.
		showConfirmDialog(title, str, input, str2, positiveText, negativeText, returnTarget, cancelText, i, isNumericInput, activity, (ActivityCallback) consumer::invoke, i2);
	}

	/** Whether the network is up, without a toast, under the name the WeChat member screen calls. */
	public static Boolean checkNetwork() {
		return Boolean.valueOf(checkNetwork(getAppContext(), Boolean.FALSE));
	}

	/** Kotlin's Intrinsics.areEqual under the name the WeChat member screen calls. */
	public static boolean areEqual(Object first, Object second) {
		return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
	}

	/**
	 * The QR shapes' module matrix from a square byte grid (Buffer2 of kind 0): a cell of exactly 1
	 * becomes a dark module, every other value a light one; the matrix is indexed [x][y].
	 */
	public static final app.matrix.ModuleMatrix toBitMatrix(app.buffer.Buffer2 grid) {
		// Squareness is checked on count against rows, and the same dark-only-for-exactly-1 rule
		// as in toModuleMatrix decides each module.
		int width = grid.count;
		if (width != grid.rows) {
			throw new IllegalStateException("Non-square qr byte matrix");
		}
		app.matrix.ModuleMatrix matrix = new app.matrix.ModuleMatrix(width);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < width; y++) {
				matrix.set(x, y, grid.getCell(x, y) == 1 ? app.matrix.ModuleState.DarkPixel : app.matrix.ModuleState.LightPixel);
			}
		}
		return matrix;
	}
}
