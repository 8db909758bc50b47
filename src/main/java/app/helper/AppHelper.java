/*
 * Gathers static helpers used across the app, plus a small abstract base whose subclasses supply
 * getValue and copyWith. The helpers cover several areas: dictionary and pinyin lookups against
 * cached databases; messages, toasts and a loading indicator handed to runOnMainThread; zip
 * packing and unpacking; a password-based AES key builder paired with a CBC decrypter; a parser
 * that turns path strings into PathSegment arrays and Path objects; stroke-order card views; and
 * key-event dispatch below API 28. Mutable static state is shared between calls: showLoading and
 * hideLoading share loadingHud, and dispatchKeyCompat caches its reflective lookups in four static
 * fields. Several methods carry order rules, such as building a key before aesDecrypt, calling
 * getOpenId off the main thread after initialisation, and filling the object stash before starting
 * an activity. Many later methods are aliases that forward to an earlier one.
 */
package app.helper;

import collections.ArrayUtilsKt;
import collections.EmptyList;
import collections.ListUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import values.ValueKey;
import values.ValueMap;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.InterceptorKey;

import continuations.ContinuationImpl;

import compat.DispatchComponent;
import compat.KeyTag;
import compat.PageCacheHolder;

import functions.ActivityCallback;
import functions.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.AppCompatUtils;
import binder.IdentifierBinder;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.NumberOrganicMode;
import cardviews.CardStyles;
import app.util.HexCodec;
import app.util.HttpRequest;
import colors.ColorCompat;
import dictation.model.Dictation;
import app.dictionary.DictionaryDao;
import app.dictionary.Entry;
import app.model.StringFormatter;
import app.geometry.Neighbors;
import app.login.qq.QqLoginManager;
import app.aws.DictationCallbacks;
import matrix.ModuleMatrix;
import messages.MessageTask;
import app.support.MultiPurposeHolder;
import app.support.OpenIdServiceConnection;
import app.support.Singletons;
import path.PathSegment;
import app.pinyin.DictionaryDatabase;
import app.pinyin.SoundColumn;
import app.pinyin.SoundRow;
import app.config2.SettingsStore;
import app.plan.PlanViewHelper;
import app.pinyin2.Pinyin;
import scheduler.PostInitTask;
import app.settings.AppUtilsKt;
import stash.StashCompanion;
import strings.StringBuilders;
import com.ou.zhika.managers.stroker.Stroker;
import text.TextUtils2;
import app.text.StringSplitter;
import utils.AppUtils;
import core.KeyValuePair;
import core.LazyHolder;
import core.NoWhenBranchException;
import kotlin.Lazy;
import kotlin.LazyKt;
import dispatch.Dispatcher;

import kotlinx.coroutines.internal.DispatchedContinuation;

import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.managers.stroker.bihua.BihuaView;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.root.online.onlinelessons.OnlineTabedLessonListActivity;
import com.ou.zhika.root.plan.DayOfWordsActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Subclasses must implement getValue and copyWith. isAvailable reports false and the two change
 * callbacks do nothing unless a subclass overrides them. Every other member is static and needs no
 * instance.
 */
public abstract class AppHelper {
    public static String sharedText;
    public static transient boolean[] flags;
    public static ProgressDialog progressDialog;
    public static Toast toast;
    public static int counter;
    /**
     * Set once the menu-key method lookup has run, whether or not it found a method, so a failed
     * lookup is not retried on every key press.
     */
    public static boolean menuKeyMethodFetched;
    /**
     * The action bar's onMenuKeyEvent method found by that lookup, or null when the action bar
     * class has none.
     */
    public static Method onMenuKeyEventMethod;
    /**
     * The same one-time flag, for the dialog key-listener field lookup.
     */
    public static boolean keyListenerFieldFetched;
    /**
     * Dialog's private mOnKeyListener field made accessible, or null if the lookup failed.
     */
    public static Field onKeyListenerField;

    public abstract Object getValue();

    public abstract AppHelper copyWith(String name, ActivityCallback callback);

    /**
     * Default for subclasses that do not override it.
     */
    public boolean isAvailable() {
        return false;
    }

    /**
     * No-op hooks; the base class ignores both notifications.
     */
    public void onDisplayChanged(boolean z) {
    }

    public void onVisibilityChanged(boolean z) {
    }

    /**
     * Looks up the sound row for the entry's index in the given column of the default config. A
     * row is returned only when it exists and carries pronunciation data. A null index, a missing
     * row or a row with null pronData all give null. Only forCol is null-checked, so entry must
     * not be null.
     */
    public static final SoundRow findEntry(Entry entry, SoundColumn forCol) {
        NullChecks.checkNotNullParameter(forCol, "forCol");
        Number number = entry.idx;
        if (number != null) {
            int intValue = number.intValue();
            Object dictionaryDatabase = DictionaryDatabase.cache;
            SoundRow findSound2 = AppUtils.getDefaultConfig().findSound(intValue, forCol);
            if (findSound2 != null && findSound2.pronData != null) {
                return findSound2;
            }
        }
        return null;
    }

    /**
     * Same lookup as findEntry, keyed by the dictation's index and fixed to the Pinyin1 column,
     * with the same rule that rows without pronunciation data give null.
     */
    public static final SoundRow findPinyinEntry(Dictation dictation) {
        Number number = dictation.index;
        if (number != null) {
            int intValue = number.intValue();
            Object dictionaryDatabase = DictionaryDatabase.cache;
            SoundRow findSound2 = AppUtils.getDefaultConfig().findSound(intValue, SoundColumn.Pinyin1);
            if (findSound2 != null && findSound2.pronData != null) {
                return findSound2;
            }
        }
        return null;
    }

    /**
     * Reads versionName of this app's own package. If the package manager reports the package as
     * unknown, "0" is returned instead of an exception.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * Returns the continuation that resumes should go through. A ContinuationImpl caches its
     * intercepted form. On the first call the interceptor is read from the coroutine context; if
     * there is one the continuation is wrapped in a DispatchedContinuation, otherwise the
     * continuation itself is used. The result is stored, so later calls return the same object.
     * Continuations of any other type are returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationImpl;
        NullChecks.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            Continuation continuation2 = continuationImpl.intercepted;
            if (continuation2 == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationImpl.getContext()
                        .get(InterceptorKey.KEY);
                if (interceptor != null) {
                    // The cast requires the context's interceptor to be a Dispatcher; any other
                    // interceptor type fails here with ClassCastException.
                    Dispatcher dispatcher = (Dispatcher) interceptor;
                    continuation2 = new DispatchedContinuation(dispatcher, continuationImpl);
                } else {
                    continuation2 = continuationImpl;
                }
                // Storing the result keeps one wrapper per continuation and makes repeat calls a
                // plain field read.
                continuationImpl.intercepted = continuation2;
                return continuation2;
            }
            return continuation2;
        }
        return continuation;
    }

    /**
     * When a Pinyin record is found for str, its five reading fields are collected in order with
     * nulls dropped. So pinyin1 "a", pinyin2 null and pinyin3 "b" give ["a", "b"], and a record
     * whose five fields are all null gives an empty list rather than the fallback. Only when no
     * record exists does the method search the cached dictionary with str itself.
     */
    public static final List lookupWords(String str) {
        NullChecks.checkNotNullParameter(str, "<this>");
        Pinyin findPinyin = AppUtils.findPinyin(str);
        if (findPinyin != null) {
            ArrayList arrayList = new ArrayList();
            String str2 = findPinyin.pinyin1;
            if (str2 != null) {
                arrayList.add(str2);
            }
            String str3 = findPinyin.pinyin2;
            if (str3 != null) {
                arrayList.add(str3);
            }
            String str4 = findPinyin.pinyin3;
            if (str4 != null) {
                arrayList.add(str4);
            }
            String str5 = findPinyin.pinyin4;
            if (str5 != null) {
                arrayList.add(str5);
            }
            String str6 = findPinyin.pinyin5;
            if (str6 != null) {
                arrayList.add(str6);
            }
            return arrayList;
        }
        Object dictionaryDao = DictionaryDao.cachedHolder;
        return AppUtils.getCacheInstance().search(str);
    }

    /**
     * Reads the whole file into one array sized from the file's length, then decodes it with the
     * platform default charset.
     */
    public static String readFileText(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        byte[] bArr = new byte[(int) randomAccessFile.length()];
        randomAccessFile.readFully(bArr);
        randomAccessFile.close();
        return new String(bArr);
    }

    /** The loading indicator shown by showLoading, until hideLoading. */
    public static io.github.rupinderjeet.kprogresshud.KProgressHUD loadingHud;

    /** Shows a loading indicator with the label over the activity; hideLoading closes it. */
    public static void showLoading(Activity activity, String label) {
        // Any indicator already shown is closed first, so only one is tracked in loadingHud and an
        // earlier one is not left on screen.
        hideLoading();
        // The indicator cannot be cancelled by the user, so it stays until hideLoading runs.
        loadingHud = io.github.rupinderjeet.kprogresshud.KProgressHUD.create(activity).setLabel(label).setCancellable(false).show();
    }

    /**
     * Dismisses the indicator only if it is still showing, but clears loadingHud in every case, so
     * a second call or a call with nothing shown does nothing more.
     */
    public static void hideLoading() {
        if (loadingHud != null && loadingHud.isShowing()) {
            loadingHud.dismiss();
        }
        loadingHud = null;
    }

    /**
     * Wraps the text in a MessageTask and passes it to runOnMainThread instead of showing it
     * directly.
     */
    public static void showMessage(Activity activity, String str) {
        AppCompatUtils.runOnMainThread(new MessageTask(activity, str, 8, false));
    }

    /**
     * Resolves the string resource through the activity, then shows it the same way showMessage
     * does.
     */
    public static void showMessageRes(Activity activity, int i) {
        showMessage(activity, activity.getString(i));
    }

    /**
     * Resolves the text through the application context, so no activity is needed, and passes
     * false as showToastText's flag.
     */
    public static void showResToast(int i) {
        Context context = TEApplication.appContext;
        String string = context.getString(i);
        showToastText(string, false);
    }

    /**
     * A null text is dropped silently. Otherwise a ToastRunnable carrying the flag and the text is
     * passed to runOnMainThread.
     */
    public static void showToastText(String str, boolean z) {
        if (str == null) {
            return;
        }
        AppCompatUtils.runOnMainThread(new ToastRunnable(z, str));
    }

    /**
     * Extracts every entry of the zip archive at path str into directory str2. Each name loses one
     * leading slash or backslash. Directory entries become directories, and file entries are
     * written after any missing parent directories are created. Any failure, checked or not,
     * leaves through rethrowUnchecked, even though the method declares no exceptions.
     */
    public static void unzip(String str, String str2) {
        try {
            FileInputStream fileInputStream = new FileInputStream(str);
            ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String name = nextEntry.getName();
                if (name.startsWith("/") || name.startsWith("\\")) {
                    name = name.substring(1);
                }
                // entries that could escape the target directory are skipped
                if (name.contains("..")) {
                    continue;
                }
                if (nextEntry.isDirectory()) {
                    // Directory entry names end with a separator, so the last character is
                    // dropped: "img/" becomes "img" before mkdirs.
                    String substring = name.substring(0, name.length() - 1);
                    new File(com.umeng.commonsdk.a_2.k(StringBuilders.of(str2), File.separator, substring)).mkdirs();
                    continue;
                }
                File file = new File(com.umeng.commonsdk.a_2.k(StringBuilders.of(str2), File.separator, name));
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Bytes are copied 1024 at a time until read returns -1, which marks the end of
                // the current entry rather than of the whole archive.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            }
            zipInputStream.close();
            fileInputStream.close();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Adds every regular file under file to the stream, recursing into subdirectories. The entry
     * name is the file's path with its first i characters cut off and leading separators stripped.
     * So with i = 7, the file "/data/x/a/b.txt" under "/data/x" becomes "a/b.txt". Directories get
     * no entries of their own, so empty ones do not appear in the archive. Opening, finishing and
     * closing the zip stream is left to the caller.
     */
    public static void zipDirectory(ZipOutputStream zipOutputStream, File file, int i) {
        try {
            for (File file2 : file.listFiles()) {
                if (!file2.isDirectory()) {
                    byte[] bArr = new byte[2048];
                    String path = file2.getPath();
                    String substring = path.substring(i);
                    while (substring.startsWith("/") || substring.startsWith("\\")) {
                        substring = substring.substring(1);
                    }
                    FileInputStream fileInputStream = new FileInputStream(path);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048);
                    // Starting a new entry also closes the previous one, so no closeEntry call is
                    // needed between files.
                    zipOutputStream.putNextEntry(new ZipEntry(substring));
                    while (true) {
                        int read = bufferedInputStream.read(bArr, 0, 2048);
                        if (read == -1) {
                            break;
                        }
                        zipOutputStream.write(bArr, 0, read);
                    }
                    bufferedInputStream.close();
                } else {
                    // The same i is passed down, so names stay relative to the top-level
                    // directory.
                    zipDirectory(zipOutputStream, file2, i);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th without wrapping it. The type parameter is inferred as an unchecked type at the
     * call site, so the compiler asks for no throws clause even for checked exceptions. The method
     * never returns; its RuntimeException return type only lets callers write throw
     * rethrowUnchecked(th) so the path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Derives an AES key from httpRequest's fields. url, result and headers must be non-empty hex
     * strings of equal length, with headers exactly 2 × size characters, so each decodes to size
     * bytes. callback holds the hex salt, error names the SecretKeyFactory algorithm, and timeout
     * is the iteration count, which must not be negative. With size 16 the strings are 32
     * characters and the factory derives 16 × 8 = 128 bits, returned as an AES SecretKeySpec. Any
     * failed check ends in IllegalArgumentException.
     */
    public static SecretKeySpec buildAesKey(HttpRequest httpRequest) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String str = httpRequest.url;
        if (!TextUtils.isEmpty(str)) {
            String str2 = (String) httpRequest.result;
            if (!TextUtils.isEmpty(str2)) {
                String str3 = (String) httpRequest.headers;
                if (!TextUtils.isEmpty(str3)) {
                    String str4 = (String) httpRequest.callback;
                    if (!TextUtils.isEmpty(str4) && str.length() == str2.length() && str2.length() == str3.length() && str3.length() == httpRequest.size * 2 && httpRequest.timeout >= 0) {
                        String str5 = (String) httpRequest.error;
                        if (!TextUtils.isEmpty(str5)) {
                            Log.d("AGC_Keys", "build aes key, iterationCount:" + httpRequest.timeout);
                            byte[] decodeHex = HexCodec.decodeHex(str);
                            byte[] decodeHex2 = HexCodec.decodeHex(str2);
                            byte[] decodeHex3 = HexCodec.decodeHex(str3);
                            // the three key parts are shifted and xor-ed into the password
                            shiftBytes(decodeHex, -4);
                            byte[] xorBytes = xorBytes(decodeHex, decodeHex2);
                            shiftBytes(xorBytes, 6);
                            String encodeHex = HexCodec.encodeHex(xorBytes(xorBytes, decodeHex3));
                            Key key = SecretKeyFactory.getInstance(str5).generateSecret(new PBEKeySpec(
                                    encodeHex.toCharArray(), HexCodec.decodeHex(str4), httpRequest.timeout,
                                    httpRequest.size * 8));
                            Log.d("AGC_Keys", "build aes key end");
                            return new SecretKeySpec(key.getEncoded(), "AES");
                        }
                    }
                }
            }
        }
        throw new IllegalArgumentException("invalid data for generating the key.");
    }

    /**
     * Shifts each byte in place: a negative i shifts left by -i, and any other value shifts right
     * by i. Bytes widen to signed ints first, so right shifts copy the sign bit: (byte) 0x81 is
     * -127, -127 >> 6 is -2, stored as 0xFE. Left shifts drop high bits: 0x12 << 4 is 0x120, kept
     * as 0x20. An i of zero leaves the array unchanged.
     */
    public static void shiftBytes(byte[] bArr, int i) {
        for (int i2 = 0; i2 < bArr.length; i2++) {
            if (i < 0) {
                bArr[i2] = (byte) (bArr[i2] << (-i));
            } else {
                bArr[i2] = (byte) (bArr[i2] >> i);
            }
        }
    }

    /**
     * Decrypts an AES/CBC/PKCS5Padding blob. Mode 2 is Cipher.DECRYPT_MODE. A null key throws
     * NullPointerException. The header byte at offset 0 is skipped and never inspected.
     */
    public static byte[] aesDecrypt(SecretKeySpec secretKeySpec, byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (secretKeySpec == null) {
            throw new NullPointerException("key or cipherText must not be null.");
        }
        // the IV follows a one-byte header, the cipher text follows the IV
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, secretKeySpec, new IvParameterSpec(copyOfRange));
        // Cipher text starts at offset 16 + 1 = 17 and runs for bArr.length − 17 bytes, so a
        // 49-byte input decrypts exactly its last 32 bytes. A wrong key or damaged data normally
        // surfaces from doFinal as BadPaddingException.
        return cipher.doFinal(bArr, copyOfRange.length + 1, (bArr.length - copyOfRange.length) - 1);
    }

    /**
     * Returns a new array holding the pairwise xor of the two inputs and leaves both inputs
     * untouched. Two empty arrays give an empty result.
     */
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        if (bArr.length == bArr2.length) {
            byte[] bArr3 = new byte[bArr.length];
            for (int i = 0; i < bArr.length; i++) {
                bArr3[i] = (byte) (bArr[i] ^ bArr2[i]);
            }
            return bArr3;
        }
        throw new IllegalArgumentException("left and right must be the same length.");
    }

    /**
     * Fetches an identifier from an identity service, bound by component name, through the shared
     * holder. A static initialisation flag must be set and the caller must be off the main thread;
     * otherwise this throws. The whole lookup holds the holder's lock, so concurrent callers run
     * one at a time. With no cached binder it binds the service and waits; if no binder has
     * arrived after the wait, or the remote call fails, it returns an empty string.
     */
    public static String getOpenId(Context context) {
        if (android.support.v4.media.session.a_2.a) {
            MultiPurposeHolder multiPurposeHolder = Singletons.instance;
            Context applicationContext = context.getApplicationContext();
            synchronized (multiPurposeHolder) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    if (((IdentifierBinder) multiPurposeHolder.container) == null) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                        // Flag 1 is Context.BIND_AUTO_CREATE, so binding also starts the service
                        // if it is not running.
                        boolean bindService = applicationContext.bindService(intent, (OpenIdServiceConnection) multiPurposeHolder.drawable, 1);
                        if (bindService) {
                            // wait for the service connection to deliver the binder
                            synchronized (multiPurposeHolder.bounds) {
                                try {
                                    // The wait lasts at most 3000 ms and ends earlier if another
                                    // thread notifies bounds. An interrupt is printed and treated
                                    // like a timeout.
                                    multiPurposeHolder.bounds.wait(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        String str = "";
                        if (((IdentifierBinder) multiPurposeHolder.container) == null) {
                            return "";
                        }
                        try {
                            str = multiPurposeHolder.getOuid(applicationContext);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                        return str;
                    }
                    // With a binder already cached, the identifier is read directly, without
                    // binding again.
                    try {
                        return multiPurposeHolder.getOuid(applicationContext);
                    } catch (RemoteException e3) {
                        e3.printStackTrace();
                        return "";
                    }
                }
                throw new IllegalStateException("Cannot run on MainThread");
            }
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    /**
     * Compares two segment arrays by shape only. Both must be non-null and of equal length, and
     * each pair must match in command letter and in number of values. The values themselves are
     * not compared, so "M0 0L1 1" and "M5 5L9 9" count as the same, while an M with two values
     * against one with three does not.
     */
    public static boolean isSamePath(PathSegment[] pathSegmentArr, PathSegment[] pathSegmentArr2) {
        if (pathSegmentArr != null && pathSegmentArr2 != null) {
            if (pathSegmentArr.length != pathSegmentArr2.length) {
                return false;
            }
            for (int i = 0; i < pathSegmentArr.length; i++) {
                if (pathSegmentArr[i].command != pathSegmentArr2[i].command || pathSegmentArr[i].values.length != pathSegmentArr2[i].values.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the separator registered for valueKey in ValueMap.separators, or ", " when none is
     * registered, so ["a", "b"] with no entry gives "a, b".
     */
    public static String joinValues(ValueKey valueKey, Collection values) {
        NullChecks.checkNotNull(values, "values");
        Iterable iterable = (Iterable) values;
        String str = (String) ValueMap.separators.get(valueKey);
        if (str == null) {
            str = ", ";
        }
        return ListUtils.joinToString(iterable, str, null, null, null, 62);
    }

    /**
     * Returns a new array of length i holding the first min(i, length) elements, with extra slots
     * left at 0. So [1, 2, 3] with i = 5 gives [1, 2, 3, 0, 0], and with i = 2 gives [1, 2]. A
     * negative i throws IllegalArgumentException.
     */
    public static float[] resizeArray(float[] fArr, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        int length = fArr.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(i, length);
        float[] fArr2 = new float[i];
        System.arraycopy(fArr, 0, fArr2, 0, min);
        return fArr2;
    }

    /**
     * Builds one card view per stroke of a single character, each holding a BihuaView set to
     * successive stroke indexes from 0. It returns null unless str trims to exactly one character
     * and a stroker is found for it. size is the card box, borderStyle the frame, i the inner
     * inset, and z adds a stroke number. z2 goes to setShowOrganic, and z3 chooses whether every
     * dimension is scaled.
     */
    public static final ArrayList createStrokeCards(String str, Size size, BorderStyle borderStyle, int i, boolean z, boolean z2, boolean z3) {
        NullChecks.checkNotNullParameter(size, "box");
        NullChecks.checkNotNullParameter(borderStyle, "cardFrame");
        if (str != null) {
            String trim = TextUtils2.trim(str);
            if (trim != null && trim.length() == 1) {
                Context appContext0 = TEApplication.appContext;
                Context context = AppCompatUtils.getAppContext();
                Stroker findStroker = android.support.v4.media.session.a_2.b0(trim);
                if (findStroker != null) {
                    float f = 1.0f;
                    // f scales every dimension below. With z3 false, all sizes are used as given.
                    if (z3) {
                        f = com.umeng.commonsdk.a_2.c().density;
                    }
                    ArrayList builder = ListUtils.toMutableList(EmptyList.INSTANCE);
                    int size2 = findStroker.strokes.length;
                    for (int i2 = 0; i2 < size2; i2++) {
                        ViewGroup linearLayout;
                        // API 24 and above get a FrameLayout container and older levels a
                        // LinearLayout. Both receive the same layout params and children.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Context context2 = TEApplication.appContext;
                            Context appContext = AppCompatUtils.getAppContext();
                            linearLayout = new FrameLayout(appContext);
                        } else {
                            Context context2 = TEApplication.appContext;
                            Context appContext = AppCompatUtils.getAppContext();
                            linearLayout = new LinearLayout(appContext);
                        }
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams((int) (size.getWidth() * f), (int) (size.getHeight() * f)));
                        // The stroke view is inset by i on every side. For a 32 × 32 box with i =
                        // 3 and f = 2, the container is 64 × 64 and the view is (32 − 6) × 2 = 52
                        // square, with left and top margins of 6.
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams((int) ((size.getWidth() - (i * 2)) * f), (int) ((size.getHeight() - (i * 2)) * f));
                        layoutParams.leftMargin = (int) (i * f);
                        layoutParams.topMargin = (int) (i * f);
                        BihuaView bihuaView = new BihuaView(context, null);
                        bihuaView.setLayoutParams(layoutParams);
                        bihuaView.setStroker(findStroker);
                        bihuaView.setStrokeIndex(i2);
                        bihuaView.setShowOrganic(z2);
                        linearLayout.addView(bihuaView);
                        BorderStyle border = BorderStyle.Border;
                        // Only the plain Border style goes through applyBorderStyle; every other
                        // style is drawn as a card background in that style.
                        if (borderStyle == border) {
                            AppUtils.applyBorderStyle(linearLayout, null, border, false, 5);
                        } else {
                            CardStyles.setCardBackground(linearLayout, null, 0.0F, null, 0.0F, borderStyle, 0, 0, false, 239);
                        }
                        // The number label is 8 × f square with a 1 × f left margin and shows the
                        // stroke's one-based position, so the first card reads "1". It is added
                        // after the stroke view.
                        if (z) {
                            TextView textView = new TextView(context);
                            int i4 = (int) (8 * f);
                            ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams(i4, i4);
                            layoutParams2.leftMargin = (int) (1 * f);
                            layoutParams2.topMargin = 0;
                            textView.setLayoutParams(layoutParams2);
                            textView.setText(String.valueOf(i2 + 1));
                            textView.setTextSize(6.0f);
                            textView.setTextColor(getColorCompat(context, R.color.AppColorRed));
                            textView.setBackgroundColor(getColorCompat(context, R.color.white_opaque_70));
                            linearLayout.addView(textView);
                        }
                        builder.add(linearLayout);
                    }
                    return builder;
                }
            }
        }
        return null;
    }

    /**
     * Fills in defaults for createStrokeCards. When bit 2 of i is set, size is replaced by 32 ×
     * 32; the card gets the Border style, an inset of 3 and scaling. The configured bihuaStyle
     * decides the rest: any NumberOn mode shows numbers and any OrganicOn mode turns organic
     * drawing on, so NumberOn_OrganicOn enables both.
     */
    public static ArrayList createDefaultStrokeCards$default(String str, Size size, int i) {
        if ((i & 2) != 0) {
            size = new Size(32, 32);
        }
        BorderStyle border = BorderStyle.Border;
        Object lazyInstance = SettingsStore.lazyInstance;
        return createStrokeCards(str, size, border, 3, AppUtilsKt.getConfigHolder().bihuaStyle == NumberOrganicMode.NumberOn_OrganicOff || AppUtilsKt.getConfigHolder().bihuaStyle == NumberOrganicMode.NumberOn_OrganicOn, AppUtilsKt.getConfigHolder().bihuaStyle == NumberOrganicMode.NumberOff_OrganicOn || AppUtilsKt.getConfigHolder().bihuaStyle == NumberOrganicMode.NumberOn_OrganicOn, true);
    }

    /**
     * For example, a value of 5 with "width" gives "width value: 5". The value must be non-null.
     */
    public static String formatValue(Object obj, String str) {
        NullChecks.checkNotNullParameter(obj, "value");
        return str + " value: " + obj;
    }

    /**
     * Splits a path string into segments, each a command letter followed by its numbers. The first
     * character is always taken as a command. Scanning stops at every letter other than e and E,
     * and the trimmed text between two stops is one segment. z and Z segments get no values. A
     * letter at the very end becomes a segment of its own, so "M0 0Z" yields M [0, 0] and Z []. An
     * empty string gives an empty array.
     */
    public static PathSegment[] parsePathData(String str) {
        ArrayList arrayList = new ArrayList();
        int i3 = 1;
        int i4 = 0;
        for (; i3 < str.length(); i3++) {
            // advance to the next command letter; 'e' and 'E' belong to numbers
            for (; i3 < str.length(); i3++) {
                char charAt = str.charAt(i3);
                // (c − 'Z') × (c − 'A') ≤ 0 holds exactly when c lies between 'A' and 'Z'
                // inclusive; the second product does the same for lowercase.
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String trim = str.substring(i4, i3).trim();
            if (!trim.isEmpty()) {
                float[] values;
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        // The buffer is as long as the segment text, which no count of numbers can
                        // exceed. resizeArray later trims it to count.
                        float[] fArr = new float[trim.length()];
                        int length = trim.length();
                        int i5 = 1;
                        int count = 0;
                        // Each pass reads one number starting at i5. It stops at a space or comma,
                        // which is skipped, or at a minus that does not follow an exponent, or at
                        // a second dot; those last two stay as the start of the next number. For
                        // "M1.5-2" the first pass reads "1.5" and the second "-2"; "l.5.5" gives
                        // 0.5 and 0.5.
                        while (i5 < length) {
                            int i6 = i5;
                            boolean isExponential = false;
                            boolean secondDot = false;
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            for (; i6 < trim.length(); i6++) {
                                char charAt2 = trim.charAt(i6);
                                if (charAt2 == ' ') {
                                    isExponential = false;
                                    foundSeparator = true;
                                } else if (charAt2 != 'E' && charAt2 != 'e') {
                                    switch (charAt2) {
                                        case ',':
                                            isExponential = false;
                                            foundSeparator = true;
                                            break;
                                        case '-':
                                            // a minus starts a new number unless it follows an exponent
                                            if (i6 != i5 && !isExponential) {
                                                foundSeparator = true;
                                                endWithNegOrDot = true;
                                            }
                                            isExponential = false;
                                            break;
                                        case '.':
                                            if (!secondDot) {
                                                secondDot = true;
                                            } else {
                                                foundSeparator = true;
                                                endWithNegOrDot = true;
                                            }
                                            isExponential = false;
                                            break;
                                        default:
                                            isExponential = false;
                                            break;
                                    }
                                } else {
                                    isExponential = true;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // Two separators in a row leave an empty slice, which is skipped
                            // rather than parsed: in "L1, 2" the space after the comma adds
                            // nothing.
                            if (i5 < i6) {
                                fArr[count] = Float.parseFloat(trim.substring(i5, i6));
                                count++;
                            }
                            if (endWithNegOrDot) {
                                i5 = i6;
                            } else {
                                i5 = i6 + 1;
                            }
                        }
                        values = resizeArray(fArr, count);
                    } catch (NumberFormatException e) {
                        // A malformed number such as "1e" makes parseFloat throw. The error is
                        // rethrown with the segment text in its message.
                        throw new RuntimeException(StringFormatter.format("error in parsing \"", trim, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                arrayList.add(new PathSegment(trim.charAt(0), values));
            }
            i4 = i3;
        }
        // Handles a letter at the end of the string, which the loop stops at but never turns into
        // a segment; i3 − i4 == 1 marks that one-character remainder. A lone "Z" takes this path
        // too.
        if (i3 - i4 == 1 && i4 < str.length()) {
            arrayList.add(new PathSegment(str.charAt(i4), new float[0]));
        }
        return (PathSegment[]) arrayList.toArray(new PathSegment[0]);
    }

    /**
     * Parses str and replays the segments into a new Path. Only failures while appending are
     * wrapped with "Error in parsing " and the input; errors from parsePathData escape with their
     * own message.
     */
    public static Path parsePath(String str) {
        Path path = new Path();
        PathSegment[] parsePathData = parsePathData(str);
        try {
            PathSegment.appendTo(parsePathData, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(str), e);
        }
    }

    /**
     * Returns a new array with each segment passed through PathSegment's copy constructor, so
     * replacing an element of the copy leaves the source array unchanged.
     */
    public static PathSegment[] copyPathData(PathSegment[] pathSegmentArr) {
        PathSegment[] pathSegmentArr2 = new PathSegment[pathSegmentArr.length];
        for (int i = 0; i < pathSegmentArr.length; i++) {
            pathSegmentArr2[i] = new PathSegment(pathSegmentArr[i]);
        }
        return pathSegmentArr2;
    }

    /**
     * Hands a PostInitTask built with 1 to runOnMainThread instead of running it on the caller's
     * thread.
     */
    public static void postInitTask() {
        AppCompatUtils.runOnMainThread(new PostInitTask(1));
    }

    /**
     * Pre-dispatch step for API levels below 28; on newer levels it returns false. A KeyTag stored
     * on the view under a fixed tag id keeps a weak reference to the last event seen, plus a
     * sparse array from key code to a weakly held view. Seeing the same event object again returns
     * false, so each event is handled once. When the sparse array holds an entry for the key code,
     * the event is reported as consumed with true.
     */
    public static boolean preDispatchKey(View view, KeyEvent keyEvent) {
        WeakHashMap cache = PageCacheHolder.cache;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList pendingList = KeyTag.pendingList;
            KeyTag ensureTag = (KeyTag) view.getTag(2131297277);
            Reference reference = null;
            // The tag is created on first use with all fields null; pendingByKey is allocated
            // lazily just below.
            if (ensureTag == null) {
                ensureTag = new KeyTag();
                ensureTag.viewsWithListeners = null;
                ensureTag.pendingByKey = null;
                ensureTag.lastEvent = null;
                view.setTag(2131297277, ensureTag);
            }
            Reference weakReference = ensureTag.lastEvent;
            if (weakReference == null || weakReference.get() != keyEvent) {
                ensureTag.lastEvent = new WeakReference<>(keyEvent);
                if (ensureTag.pendingByKey == null) {
                    ensureTag.pendingByKey = new SparseArray<>();
                }
                SparseArray sparseArray = ensureTag.pendingByKey;
                // Action 1 is KeyEvent.ACTION_UP. A key-up takes and removes the entry for its
                // key, so a later event for the same key finds none.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View last = (View) reference.get();
                    if (last != null && last.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) last.getTag(2131297278);
                        if (listeners != null) {
                            int i = listeners.size() - 1;
                            if (i >= 0) {
                                listeners.get(i).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dispatches a key event on behalf of a window callback; from API 28 it simply delegates to
     * the component. Below that, an Activity gets onUserInteraction, then its action bar's
     * menu-key handling, then the window, then tryDispatch on the decor view, then
     * KeyEvent.dispatch. A Dialog passes through its key listener before the same window chain.
     * Any other callback tries the view and then the component. A null component returns false.
     */
    public static boolean dispatchKeyCompat(DispatchComponent dispatchComponent, View view, Window.Callback callback, KeyEvent keyEvent) {
        boolean handled = true;
        boolean menuHandled = false;
        if (dispatchComponent != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return dispatchComponent.dispatchKeyEvent(keyEvent);
            }
            KeyEvent.DispatcherState state = null;
            if (callback instanceof Activity) {
                Activity activity = (Activity) callback;
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so only
                // the menu key on a window with an action bar reaches the reflective call.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                        // The lookup runs once. The flag is set even if it failed, and the result
                        // lives in static fields shared by every activity.
                        if (!menuKeyMethodFetched) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                                // the action bar has no menu key handler
                            }
                            menuKeyMethodFetched = true;
                        }
                        Method method2 = onMenuKeyEventMethod;
                        if (method2 != null) {
                            try {
                                Object invoke = method2.invoke(actionBar, keyEvent);
                                // A null result counts as not handled; only true stops the event
                                // here.
                                if (invoke != null) {
                                    menuHandled = (Boolean) invoke;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // treated as not handled
                            }
                        }
                        if (menuHandled) {
                            return handled;
                        }
                    }
                }
                // Each step runs only when the one before did not handle the event. handled stays
                // true unless KeyEvent.dispatch itself returns false.
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    View decorView = window.getDecorView();
                    if (!PageCacheHolder.tryDispatch(decorView, keyEvent)) {
                        handled = keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state, activity);
                    }
                }
                return handled;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // The private listener field is looked up reflectively once and cached like the
                // menu method. If the field is missing or cannot be read, the listener counts as
                // absent and the event goes straight to the window.
                if (!keyListenerFieldFetched) {
                    try {
                        onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                        onKeyListenerField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        // the dialog has no key listener field
                    }
                    keyListenerFieldFetched = true;
                }
                Field field = onKeyListenerField;
                DialogInterface.OnKeyListener onKeyListener;
                if (field != null) {
                    try {
                        onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                    } catch (IllegalAccessException e) {
                        onKeyListener = null;
                    }
                } else {
                    onKeyListener = null;
                }
                // A listener that returns true ends dispatch with true; false falls through to the
                // window chain.
                if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(keyEvent)) {
                        View decorView = window.getDecorView();
                        if (!PageCacheHolder.tryDispatch(decorView, keyEvent)) {
                            handled = keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state, dialog);
                        }
                    }
                }
                return handled;
            }
            // Other callbacks offer the event to the view first when it is non-null, then to the
            // component.
            if (view != null && PageCacheHolder.tryDispatch(view, keyEvent) || dispatchComponent.dispatchKeyEvent(keyEvent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a dictionary record for str and fills in its readings. A blank string, a null
     * extractKey or no matching row gives null. A one-character string is looked up in the Entry
     * table; longer strings try Phrase, then Idiom. Each query matches the key against item1 minus
     * its first two characters, since SUBSTR from position 3 with length LENGTH − 2 runs to the
     * column's end. A found Pinyin record overwrites all five reading fields, nulls included.
     */
    public static final Entry findCharacterEntry(String str) {
        Entry entry2;
        NullChecks.checkNotNullParameter(str, "<this>");
        Object dictionaryDao = DictionaryDao.cachedHolder;
        DictionaryDao cacheInstance = AppUtils.getCacheInstance();
        Entry entry3 = null;
        if (TextUtils2.trim(str).length() > 0) {
            String extractKey = android.support.v4.media.session.a_2.w(str);
            if (extractKey != null) {
                if (str.length() == 1) {
                    entry2 = (Entry) PlanViewHelper.queryOne(cacheInstance, "SELECT * FROM  Entry  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{extractKey}, new DictationCallbacks(cacheInstance, 13));
                    if (entry2 == null) {
                        entry2 = null;
                    }
                } else {
                    entry2 = (Entry) PlanViewHelper.queryOne(cacheInstance, "SELECT * FROM  Phrase  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{extractKey}, new DictationCallbacks(cacheInstance, 14));
                    if (entry2 == null) {
                        entry2 = (Entry) PlanViewHelper.queryOne(cacheInstance, "SELECT * FROM  Idiom  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?", new String[]{extractKey}, new DictationCallbacks(cacheInstance, 15));
                        if (entry2 == null) {
                            entry2 = null;
                        }
                    }
                }
                entry3 = entry2;
            }
        }
        if (entry3 != null) {
            AppUtils.findPinyin(str);
            Pinyin findPinyin = AppUtils.findPinyin(str);
            if (findPinyin != null) {
                entry3.pinyin1 = findPinyin.pinyin1;
                entry3.pinyin2 = findPinyin.pinyin2;
                entry3.pinyin3 = findPinyin.pinyin3;
                entry3.pinyin4 = findPinyin.pinyin4;
                entry3.pinyin5 = findPinyin.pinyin5;
            }
            return entry3;
        }
        return null;
    }

    /**
     * Groups key-value pairs into a ValueMap of string lists. Null keys are treated as empty, and
     * blank keys are skipped. A collection value has each element stringified and appended to what
     * the key already holds; an empty collection adds nothing. Any other value becomes a string:
     * for a key flagged true in ValueMap.booleanKeys it replaces the list with a one-element list,
     * otherwise it is appended. So ("a", 1) then ("a", 2) give a = ["1", "2"], or ["2"] when a is
     * flagged.
     */
    public static ValueMap toMultiMap(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ValueMap valueMap = new ValueMap();
        for (KeyValuePair keyValuePair : (Iterable<KeyValuePair>) iterable) {
            String key = (String) keyValuePair.key;
            if (key == null) {
                key = "";
            }
            boolean blank = StringSplitter.isBlank(key);
            Collection collection2 = null;
            // blank keys are skipped
            if (blank) {
                key = null;
            }
            if (key != null) {
                Object value = keyValuePair.value;
                if (value instanceof Collection) {
                    Collection collection3 = (Collection) value;
                    if (!collection3.isEmpty()) {
                        collection2 = collection3;
                    }
                    if (collection2 != null) {
                        Iterable collection4 = (Iterable) collection2;
                        ArrayList arrayList = new ArrayList(ArrayUtilsKt.collectionSizeOrDefault(collection4));
                        for (Object obj : collection4) {
                            arrayList.add(String.valueOf(obj));
                        }
                        Collection arrayList2 = (Collection) valueMap.get(key);
                        ArrayList arrayList3 = new ArrayList(ArrayUtilsKt.collectionSizeOrDefault(arrayList));
                        for (Object obj2 : arrayList) {
                            arrayList3.add(String.valueOf(obj2));
                        }
                        valueMap.put(key, ListUtils.plusCollection(arrayList2, arrayList3));
                    }
                    continue;
                }
                String str = value.toString();
                NullChecks.checkNotNull(str, "value");
                Map map = ValueMap.defaults;
                boolean listKey = isListKey(new ValueKey(key));
                if (listKey) {
                    String str2 = str.toString();
                    NullChecks.checkNotNull(str2, "value");
                    valueMap.put(key, (Collection) AppUtils.singletonListOf(str2));
                    continue;
                }
                if (listKey) {
                    throw new NoWhenBranchException(0);
                }
                valueMap.put(key, ListUtils.plusElement((Collection) valueMap.get(key), str.toString()));
            }
        }
        return valueMap;
    }

    /**
     * Turns each map entry into a KeyValuePair and groups the pairs with toMultiMap, so blank
     * keys, collection values and flagged keys follow the same rules. The map must be non-null.
     */
    public static ValueMap mapToMultiMap(Map map) {
        NullChecks.checkNotNull(map, "source");
        Iterable entrySet = map.entrySet();
        ArrayList arrayList = new ArrayList(ArrayUtilsKt.collectionSizeOrDefault(entrySet));
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            arrayList.add(new KeyValuePair(entry.getKey(), entry.getValue()));
        }
        return toMultiMap(arrayList);
    }

    /**
     * Bytes available to apps on the data partition: block size times available blocks, so 1000
     * free 4096-byte blocks give 4,096,000. The long getters keep large partitions from
     * overflowing int.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    public static String getDocumentPath() {
        Context context = TEApplication.appContext;
        return com.umeng.commonsdk.a_2.f(StringFormatter.getDirectory(0, "Document"), "/");
    }

    /**
     * API 23 and above resolve the color through ColorCompat with the resources; older levels fall
     * back to Resources.getColor.
     */
    public static int getColorCompat(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ColorCompat.getColor(context.getResources(), i);
        }
        return context.getResources().getColor(i);
    }

    /**
     * "image/jpeg" and "image/jpg" both give ".jpg", and any unknown type, or null, also falls
     * back to ".jpg". Matching is exact, so "IMAGE/PNG" counts as unknown.
     */
    public static String extensionForMime(String str) {
        return "image/jpeg".equals(str) ? ".jpg" : "image/jpg".equals(str) ? ".jpg" : "image/png".equals(str) ? ".png" : "image/gif".equals(str) ? ".gif" : "image/bmp".equals(str) ? ".bmp" : "image/webp".equals(str) ? ".webp" : "image/heic".equals(str) ? ".heic" : ".jpg";
    }

    /**
     * True only when ValueMap.booleanKeys maps the key to true; an absent key or a false entry
     * gives false. toMultiMap uses this to choose between replacing and appending.
     */
    public static boolean isListKey(ValueKey valueKey) {
        Boolean bool = (Boolean) ((Map) ValueMap.booleanKeys).get(valueKey);
        return bool != null ? bool.booleanValue() : false;
    }

    public static QqLoginManager getQqLoginManager() {
        return (QqLoginManager) ((LazyHolder) QqLoginManager.lazyInstance).getValue();
    }

    /**
     * Wraps the task in a LazyHolder without running it. The Function0 overload below does the
     * same for lambdas, and lazy returns that holder typed as Lazy.
     */
    public static LazyHolder wrapLazy(Task task) {
        return new LazyHolder(task);
    }

    /** wrapLazy for any Function0, lambdas included. */
    public static LazyHolder wrapLazy(Function0 task) {
        return new LazyHolder(task);
    }

    /**
     * Reports which of the eight cells around (i, i2) hold the same value as it, passed to
     * Neighbors in the order (i−1, i2−1), (i+1, i2−1), (i−1, i2), (i, i2−1), (i+1, i2), (i−1,
     * i2+1), (i, i2+1), (i+1, i2+1).
     */
    public static final Neighbors neighbors(ModuleMatrix moduleMatrix, int i, int i2) {
        NullChecks.checkNotNullParameter(moduleMatrix, "<this>");
        int i3 = i + 1;
        int i4 = i2 + 1;
        return new Neighbors(isEqualAt(moduleMatrix, i, i2, i - 1, i2 - 1), isEqualAt(moduleMatrix, i, i2, i3, i2 - 1), isEqualAt(moduleMatrix, i, i2, i - 1, i2), isEqualAt(moduleMatrix, i, i2, i, i2 - 1), isEqualAt(moduleMatrix, i, i2, i3, i2), isEqualAt(moduleMatrix, i, i2, i - 1, i4), isEqualAt(moduleMatrix, i, i2, i, i4), isEqualAt(moduleMatrix, i, i2, i3, i4));
    }

    /**
     * Any Throwable from either valueAt call is caught and stored as a Result failure, which maps
     * to false; otherwise the comparison's own result is returned.
     */
    public static final boolean isEqualAt(ModuleMatrix moduleMatrix, int i, int i2, int i3, int i4) {
        Object wrapException;
        try {
            wrapException = moduleMatrix.valueAt(i3, i4) == moduleMatrix.valueAt(i, i2);
        } catch (Throwable th) {
            wrapException = AppCompatUtils.createFailure(th);
        }
        // a lookup outside the matrix counts as not equal
        Boolean bool = Boolean.FALSE;
        return (Boolean) (wrapException instanceof kotlin.Result.Failure ? bool : wrapException);
    }

    /**
     * Passes plan and dayOf to DayOfWordsActivity through the shared object stash under "KEY_PLAN"
     * and "KEY_DAYOF", not as intent extras. Both puts come before startActivity, so the values
     * are in place when the activity starts.
     */
    public static final void openDayOfWords(Activity activity, Plan plan, DayOf dayOf) {
        NullChecks.checkNotNullParameter(plan, "plan");
        NullChecks.checkNotNullParameter(dayOf, "dayOf");
        Intent intent = new Intent(activity, DayOfWordsActivity.class);
        Object companion = StashCompanion.instance;
        AppUtilsKt.getObjectStash().put(plan, "KEY_PLAN");
        AppUtilsKt.getObjectStash().put(dayOf, "KEY_DAYOF");
        activity.startActivity(intent);
    }

    /**
     * The same hand-off for a book, stored under "KEY_BOOK" before the tabbed lesson list is
     * opened.
     */
    public static final void openOnlineBook(Activity activity, OnlineBook onlineBook) {
        NullChecks.checkNotNullParameter(onlineBook, "book");
        Intent intent = new Intent(activity, OnlineTabedLessonListActivity.class);
        Object companion = StashCompanion.instance;
        AppUtilsKt.getObjectStash().put(onlineBook, "KEY_BOOK");
        activity.startActivity(intent);
    }

    public static SubscriptionInfoManager getSubscriptionManager() {
        return (SubscriptionInfoManager) ((LazyHolder) SubscriptionInfoManager.lazyInstance).getValue();
    }

    /**
     * Aliases: the resource-only forms go to showResToast, and the activity forms go to
     * showMessageRes.
     */
    public static void showToast(int i) {
        showResToast(i);
    }

    public static void showToast(String str, boolean z) {
        showToastText(str, z);
    }

    public static void showToast(Activity activity, int i) {
        showMessageRes(activity, i);
    }

    public static void showToastRes(int i) {
        showResToast(i);
    }

    /**
     * The activity is ignored; the text is resolved through the application context, as
     * showResToast does.
     */
    public static void showToastRes(Activity activity, int i) {
        showResToast(i);
    }

    public static void showToastResource(Activity activity, int i) {
        showMessageRes(activity, i);
    }

    public static int getColor(Context context, int i) {
        return getColorCompat(context, i);
    }

    public static void postPostInitTask() {
        postInitTask();
    }

    /**
     * Returns the holder from wrapLazy typed as Lazy; the task is not run here.
     */
    public static Lazy lazy(Function0 task) {
        return wrapLazy(task);
    }

    public static final void openBookDetail(Activity activity, OnlineBook onlineBook) {
        openOnlineBook(activity, onlineBook);
    }

    public static SubscriptionInfoManager getSubscriptionInfoManager() {
        return getSubscriptionManager();
    }

    /**
     * Forwards i unchanged, so the caller's bit 2 decides whether size is replaced by 32 × 32.
     */
    public static ArrayList createDefaultStrokeCards(String str, Size size, int i) {
        return createDefaultStrokeCards$default(str, size, i);
    }

    /** The path of the app's private directory name, created with mode when missing. */
    public static String getPath(int mode, String name) {
        return AppCompatUtils.getAppContext().getDir(name, mode).getPath();
    }

    public static Context getAppContext() {
        return AppCompatUtils.getAppContext();
    }

    /**
     * Reads the shared repository from its lazy holder.
     */
    public static app.ui.toolbar.KnownWordRepository getKnownWords() {
        return (app.ui.toolbar.KnownWordRepository) ((Lazy) app.ui.toolbar.KnownWordRepository.lazyHolder).getValue();
    }

    /**
     * Forwards all three arguments unchanged to the companion in app.util2.
     */
    public static void openBoardActivity(Context activity, int showIndex, String text) {
        app.util2.AppHelper.Companion.openBoardActivity(activity, showIndex, text);
    }

    public static void showOptionsDialog(String text, String subtitle, ArrayList customItems, app.base.BaseActivity activity) {
        AppCompatUtils.showOptionsDialog(text, subtitle, customItems, activity);
    }

    public static void showDefaultDialog(String title, String subtitle, String positiveText, Activity activity, app.callbacks.Task consumer, int i) {
        AppCompatUtils.showDefaultDialog(title, subtitle, positiveText, activity, consumer, i);
    }

    public static void showActionModeWrapper(app.menu.ActionModeWrapper wrapper, androidx.fragment.app.FragmentManager fragmentManager) {
        AppCompatUtils.showActionSheet(wrapper, fragmentManager);
    }

    public static final Entry findEntry(String str) {
        return findCharacterEntry(str);
    }

    /** The same check, for a callback typed with the callback package's alias. */
    public AppHelper copyWith(String name, app.callback.ActivityCallback callback) {
        // The cast throws ClassCastException unless callback also implements the ActivityCallback
        // type the abstract method takes.
        return copyWith(name, (ActivityCallback) callback);
    }

    /** Shows the loading indicator with the string labelRes as its label; hideLoading closes it. */
    public static void showProgressDialog(Activity activity, int labelRes) {
        showLoading(activity, activity.getString(labelRes));
    }

    public static final ArrayList convertStrokesToCard(String str, Size size, BorderStyle borderStyle, int i, boolean z, boolean z2, boolean z3) {
        return createStrokeCards(str, size, borderStyle, i, z, z2, z3);
    }
}
