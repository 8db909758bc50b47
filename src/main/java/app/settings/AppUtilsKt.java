/*
 * Static helpers shared across the app. They read Cursor columns, returning null or -1 when a
 * column is missing or SQL NULL, and one reader decrypts Base64 AES/CBC text. Others handle date
 * arithmetic and parsing, code point and emoji checks, view, theme and resource lookups, in-app
 * purchase requests whose results arrive through callbacks, and a dialog that asks the user to
 * solve a random arithmetic question. Getters hand out lazily created shared instances held by
 * other classes. Many public methods are aliases forwarding to a single implementation, so editing
 * that implementation changes every alias at once.
 */
package app.settings;

import I6.h_2;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import V6.l_2;
import kotlin.jvm.functions.Function1;

import app.verify.CosSecrets;
import app.chapter.SoundEntry;
import app.pinyin.ActionHandler;
import app.db.book.CursorMapper;
import app.db.SoundRow;
import app.usercard.actions.LessonRenameCallback;
import app.util5.AppUtils;
import app.util2.AppHelper;
import app.core2.AppCompatUtils;
import app.startup2.VersionChecker;
import app.config2.SettingsStore;
import app.subscribe.SubscribeManager;
import app.edge.DataStash;
import app.prefs.AppSettings;
import app.layout.DialogHost;
import app.message.MessageCallbacks;
import app.dialog.DialogActions;
import app.bravivo.RectInsets;
import app.view.TagData;
import iap.request.IapRequestAdapter;
import iap.request.RequestCallback;

import app.text.g_2;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import android.support.v4.media.session.SessionHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.support.api.client.Status;
import com.ou.zhika.R;
import com.ou.zhika.root.make.MakeMoreActivity;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class AppUtilsKt {

    /**
     * Whole calendar days from sDate to eDate, negative when eDate is earlier. Formatting each
     * date to yyyy-MM-dd and parsing it back drops the time of day in the default time zone. So
     * 23:00 on one day to 01:00 on the next counts as 1, not 0.
     */
    public static final int daysBetween(Date sDate, Date eDate) {
        try {
            // parse returns null only in unusual cases; the fallback below keeps the original
            // Date, time of day included.
            Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(new SimpleDateFormat("yyyy-MM-dd").format(sDate));
            if (startDate == null) {
                startDate = sDate;
            }
            Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(new SimpleDateFormat("yyyy-MM-dd").format(eDate));
            if (endDate == null) {
                endDate = eDate;
            }

            // 1000 * 60 * 60 * 24 = 86,400,000 ms per day. Rounding absorbs days of 23 or 25 hours.
            return (int) Math.round((endDate.getTime() - startDate.getTime()) / (double) (1000 * 60 * 60 * 24));
        } catch (Throwable thrown) {
            // Any failure, including the checked ParseException, propagates unchecked through
            // rethrow, so callers see the original exception rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Empty input returns null, as does a null from encodeToken, and an empty encoding returns "".
     * Otherwise two characters drawn from the 62-character alphabet go in front of the encoding.
     * For example, if the encoding is "Q1", the result might be "k7Q1".
     */
    public static final String addRandomPrefix(String str) {
        if (!str.equals("")) {
            String encode = encodeToken(str);
            if (encode != null) {
                if ("".equals(encode))
                    return "";

                final String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                Random random = new Random();
                StringBuffer sb = new StringBuffer();
                // Runs exactly twice, so the prefix is always two characters. A fresh Random per
                // call means repeated calls on the same input usually differ.
                for (int i = 2; i > 0; i--) {
                    int number = random.nextInt(base.length());
                    sb.append(base.substring(number, number + 1));
                }
                return sb.toString() + encode;
            }
        }
        return null;
    }

    public static final String encodeToken(String token) {
        return android.support.v4.media.session.a_2.w(token);
    }

    /**
     * Empty input returns null instead of being passed to the helpers.
     */
    public static final String decodeString(String str) {
        if (!str.equals("")) {
            return android.support.v4.media.session.a_2.p(android.support.v4.media.session.a_2.W(str));
        }
        return null;
    }

    /**
     * Null when the column is absent (index -1) or holds SQL NULL; otherwise the stored text. str2
     * stays null for SQL NULL, so both cases yield null.
     */
    public static final String getStringColumn(Cursor $this$getStringColumn, String colName) {
        String str = null;
        String str2 = null;
        int colIndex = $this$getStringColumn.getColumnIndex(colName);
        if (colIndex != -1) {
            if (!$this$getStringColumn.isNull(colIndex)) {
                str2 = $this$getStringColumn.getString(colIndex);
            }
            str = str2;
        }
        return str;
    }

    /**
     * Same lookup rules as getStringColumn, but returns the raw bytes of a BLOB column.
     */
    public static final byte[] getBlobColumn(Cursor $this$getBlobColumn, String colName) {
        byte[] bArr = null;
        byte[] bArr2 = null;
        int colIndex = $this$getBlobColumn.getColumnIndex(colName);
        if (colIndex != -1) {
            if (!$this$getBlobColumn.isNull(colIndex)) {
                bArr2 = $this$getBlobColumn.getBlob(colIndex);
            }
            bArr = bArr2;
        }
        return bArr;
    }

    /**
     * Null when the column is absent, SQL NULL, empty or not decryptable. Layout expected after
     * Base64 decoding: a 16-byte IV followed by the ciphertext. Any exception from decoding, key
     * derivation or decryption is printed and turned into null, so a wrong password or corrupt
     * data never reaches the caller as an exception.
     */
    public static final String getDecryptedString(Cursor $this$decryptColumn, String colName) {
        String decrypted = null;
        int colIndex = $this$decryptColumn.getColumnIndex(colName);
        if (colIndex != -1) {
            if (!$this$decryptColumn.isNull(colIndex)) {
                String encrypted = $this$decryptColumn.getString(colIndex);

                if (!encrypted.equals("")) {
                    // The password is looked up under the db_encrypt_password key; the same value
                    // must have been used when the column was encrypted.
                    String password = CosSecrets.INSTANCE.resolveSecret("db_encrypt_password", "2FpbmkyMDI2");
                    try {
                        if (encrypted.equals(""))
                            return "";

                        // 解码密文
                        byte[] encryptedData = Base64.decode(encrypted, Base64.DEFAULT);

                        // A payload of 16 bytes or fewer has no room for ciphertext after the IV
                        // and yields null. A 48-byte payload, for example, splits into a 16-byte
                        // IV and 32 bytes, which is two AES blocks.
                        if (encryptedData.length > 16) {
                            // 提取IV向量和密文
                            android.support.v4.media.session.a_2.m(16, encryptedData.length);
                            byte[] iv = Arrays.copyOfRange(encryptedData, 0, 16);
                            android.support.v4.media.session.a_2.m(encryptedData.length, encryptedData.length);
                            byte[] ciphertext = Arrays.copyOfRange(encryptedData, 16, encryptedData.length);

                            // AES算法初始化
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            Charset charset = f7.a_2.a;
                            // SHA-256 always yields 32 bytes, so the derived key is an AES-256 key
                            // whatever the password length.
                            byte[] keyBytes = digest.digest(password.getBytes(charset));
                            SecretKey secretKey = new SecretKeySpec(keyBytes, "AES");
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            // CBC with PKCS5 padding needs the IV stored with this value; doFinal
                            // throws if the padding check fails, which lands in the catch.
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

                            // 解密
                            byte[] plaintext = cipher.doFinal(ciphertext);
                            Objects.requireNonNull(plaintext);

                            decrypted = new String(plaintext, charset);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        decrypted = null;
                    }
                }
            }
        }
        return decrypted;
    }

    /**
     * Null when the column is absent, SQL NULL or empty; otherwise the stored text goes through
     * the same helper chain as decodeString.
     */
    public static final String getDecodedString(Cursor $this$decodeString, String colName) {
        String str = null;
        String str2 = null;
        int colIndex = $this$decodeString.getColumnIndex(colName);
        if (colIndex != -1) {
            if (!$this$decodeString.isNull(colIndex)) {
                str2 = $this$decodeString.getString(colIndex);
                if (!str2.equals("")) {
                    str = android.support.v4.media.session.a_2.p(android.support.v4.media.session.a_2.W(str2));
                }
            }
        }
        return str;
    }

    /**
     * Parses the column with the pattern yyyy-MM-dd HH:mm:ss.SSS. Text lacking the milliseconds
     * part or otherwise malformed gives null, because the ParseException is caught, as is anything
     * else thrown by the outer try.
     */
    public static final Date getDateColumn(Cursor $this$getDateColumn, String colName) {
        String str = null;
        Date date = null;
        int colIndex = $this$getDateColumn.getColumnIndex(colName);
        if (colIndex != -1) {
            if (!$this$getDateColumn.isNull(colIndex)) {
                str = $this$getDateColumn.getString(colIndex);
            }
            if (str != null) {
                // A new SimpleDateFormat per call, since instances of that class are not
                // thread-safe. Locale.CHINA fixes how the pattern is read regardless of the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                try {
                    try {
                        date = sdf.parse(str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date = null;
                    }
                } catch (Throwable th2) {
                }
            }
        }
        return date;
    }

    /**
     * -1 stands for both a missing column and SQL NULL, so a caller cannot tell either case from a
     * stored -1.
     */
    public static final int getIntColumn(Cursor $this$getIntColumn, String colName) {
        int colIndex = $this$getIntColumn.getColumnIndex(colName);
        if (colIndex != -1) {
            //判断是否为空，为空返回-1
            if (!$this$getIntColumn.isNull(colIndex)) {
                return $this$getIntColumn.getInt(colIndex);
            }
            return -1;
        }
        return -1;
    }

    /**
     * Steps by code point, not by char. A surrogate pair advances i by 2, so "a😀" has three chars
     * but yields two entries, 97 and 128512.
     */
    public static final ArrayList<Integer> getCodePoints(String $this$codePoints) {
        ArrayList<Integer> result = new ArrayList<>();
        int codePoint;
        for (int i = 0; i < $this$codePoints.length(); i += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt($this$codePoints, i);
            result.add(Integer.valueOf(codePoint));
        }
        return result;
    }

    /**
     * True when every code point falls in one of the listed ranges. For an empty string the loop
     * never runs, so the result is true as well.
     */
    public static final boolean isEmojiOnly(String text) {
        ArrayList<Integer> codePoints = getCodePoints(text);
        if (!codePoints.isEmpty()) {
            for (Integer codePoint : codePoints) {
                int value = codePoint.intValue();
                // Emoji blocks, symbols and dingbats, variation selectors, regional indicators, zero-width joiner
                if (127744 <= value && value < 129792 || 9728 <= value && value < 10176
                        || 65024 <= value && value < 65040 || 127462 <= value && value < 127488
                        || value == 8205) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * getResourceEntryName throws when the view has no id or the id is not a resource; both cases
     * become "UNKNOWN".
     */
    public static String getViewResourceName(View $this$resourceName) {
        try {
            String resourceEntryName = $this$resourceName.getContext().getResources().getResourceEntryName($this$resourceName.getId());
            return resourceEntryName;
        } catch (Exception e2) {
            return "UNKNOWN";
        }
    }

    public static String getResourceEntryName2(Context $this$resourceEntryName2, int id) {
        try {
            // -1 is View.NO_ID, answered as "UNKNOWN" without a lookup. Other ids that are not
            // resources throw and are handled in the catch.
            String resEntryName = id != -1 ? $this$resourceEntryName2.getResources().getResourceEntryName(id) : "UNKNOWN";
            return resEntryName;
        } catch (Exception e2) {
            return com.umeng.commonsdk.a_2.e(id, "?");
        }
    }

    public static final Date addDays(Date $this$addDays, int day) {
        Date date = AppCompatUtils.addToDate($this$addDays, 5, day);
        return date;
    }

    /**
     * Only a plain ColorDrawable background yields a color. Gradients, images, state lists and a
     * missing background all give null.
     */
    public static final Integer getBackgroundColor(View $this$backgroundColor) {
        Drawable drawable = $this$backgroundColor.getBackground();
        ColorDrawable colorDrawable = drawable instanceof ColorDrawable ? (ColorDrawable) drawable : null;
        return colorDrawable != null ? Integer.valueOf(colorDrawable.getColor()) : null;
    }

    public static String getCallerInfo() {
        StackTraceElement[] code = new Throwable().getStackTrace();
        // Element 0 is getCallerInfo itself, so element 1 is the method that called it. The text
        // has the form ".(File.java:N) method()".
        StackTraceElement caller = code[1];
        String callString = "." + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + caller.getMethodName() + "()";

        return callString;
    }

    public static String getCallerFileLine() {
        StackTraceElement[] code = new Throwable().getStackTrace();
        // Same frame choice as getCallerInfo, without the method name.
        StackTraceElement caller = code[1];
        String callString = "." + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";

        return callString;
    }

    // Lazily created singletons
    public static AppHelper getAppHelper() {
        // getValue creates the instance on first access and returns the same one afterwards. Each
        // getter below reads a different Lazy held by its class.
        return (AppHelper) ((Lazy) AppHelper.instanceHolder).getValue();
    }

    public static VersionChecker getVersionChecker() {
        return (VersionChecker) ((Lazy) VersionChecker.lazyInstance).getValue();
    }

    public static SettingsStore getSettingsStore() {
        return (SettingsStore) ((Lazy) SettingsStore.lazyInstance).getValue();
    }

    public static SubscribeManager getSubscribeManager() {
        return (SubscribeManager) ((Lazy) SubscribeManager.lazyInstance).getValue();
    }

    public static DataStash getDataStash() {
        return (DataStash) ((Lazy) DataStash.dc).getValue();
    }

    public static AppSettings getRepository() {
        return (AppSettings) ((Lazy) AppSettings.lazyInstance).getValue();
    }

    // Names the callers use for the shared instances above
    public static final Object appState = SettingsStore.lazyInstance;

    public static SettingsStore getConfigHolder() {
        return getSettingsStore();
    }

    public static SettingsStore getSettings() {
        return getSettingsStore();
    }

    /**
     * Whatever its name, each of these aliases returns the single DataStash from getDataStash.
     */
    public static DataStash getNetworkManager() {
        return getDataStash();
    }

    public static DataStash getObjectStash() {
        return getDataStash();
    }

    public static DataStash getObjectStore() {
        return getDataStash();
    }

    public static AppSettings getAppSettings() {
        return getRepository();
    }

    public static AppSettings getConfig() {
        return getRepository();
    }

    /**
     * Returns AppSettings, like getConfig and getStore.
     */
    public static AppSettings getAIApiClient() {
        return getRepository();
    }

    public static AppSettings getStore() {
        return getRepository();
    }

    public static SubscribeManager getSessionStore() {
        return getSubscribeManager();
    }

    // Names the callers use for the cursor readers and text codecs above
    public static final int getInt(Cursor $this$getInt, String colName) {
        // Inherits the -1 result for a missing or NULL column.
        return getIntColumn($this$getInt, colName);
    }

    /** The column's stored text (two random characters and the encoded text) decoded; its callers read such columns. */
    public static final String getString(Cursor $this$getString, String colName) {
        return getDecodedString($this$getString, colName);
    }

    public static final String getStringOrNull(Cursor $this$getStringOrNull, String colName) {
        // Raw text without decoding, unlike getString.
        return getStringColumn($this$getStringOrNull, colName);
    }

    public static final Date getDate(Cursor $this$getDate, String colName) {
        return getDateColumn($this$getDate, colName);
    }

    /**
     * All three names add a fresh random prefix, so calling twice on the same text usually gives
     * different results.
     */
    public static final String encode(String str) {
        return addRandomPrefix(str);
    }

    public static final String encodeString(String str) {
        return addRandomPrefix(str);
    }

    public static final String formatName(String str) {
        return addRandomPrefix(str);
    }

    /**
     * Without the random prefix, so the same token always maps to the same output, which suits use
     * as a key.
     */
    public static final String encodeKey(String token) {
        return encodeToken(token);
    }

    public static final String encodeWithoutPrefix(String token) {
        return encodeToken(token);
    }

    public static final String toPhraseKey(String token) {
        return encodeToken(token);
    }

    public static final String normalizeString(String str) {
        return decodeString(str);
    }

    public static String getViewName(View $this$viewName) {
        return getViewResourceName($this$viewName);
    }

    public static boolean hasRequestBody(String $this$hasRequestBody) {
        // Only exact, case-sensitive "GET" and "HEAD" count as bodiless. "POST", "PUT" and
        // "DELETE" give true, and so does lower-case "get".
        return ($this$hasRequestBody.equals("GET") || $this$hasRequestBody.equals("HEAD")) ? false : true;
    }

    /**
     * Asynchronous: the result arrives through the listeners, not a return value. Each adapter
     * gets the same callback with its own code, one for success and one for failure.
     */
    public static final void queryProductInfo(IapClient iapClient, List<String> productIds, int type, RequestCallback callback) {
        Log.i("IapRequestHelper", "call obtainProductInfo");
        // Fails fast with NullPointerException before any request is built.
        Objects.requireNonNull(iapClient);
        ProductInfoReq productInfoReq = new ProductInfoReq();
        productInfoReq.setPriceType(type);
        productInfoReq.setProductIds(productIds);
        iapClient.obtainProductInfo(productInfoReq)
                .addOnSuccessListener(new IapRequestAdapter(callback, 4))
                .addOnFailureListener(new IapRequestAdapter(callback, 5));
    }

    public static final void queryOwnedPurchases(IapClient iapClient, int type, RequestCallback callback) {
        Log.i("IapRequestHelper", "call obtainOwnedPurchases");
        Objects.requireNonNull(iapClient);
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(type);
        // A null continuation token starts the query from the first page; no follow-up page is
        // requested here.
        ownedPurchasesReq.setContinuationToken(null);

        iapClient.obtainOwnedPurchases(ownedPurchasesReq)
                .addOnSuccessListener(new IapRequestAdapter(callback, 2))
                .addOnFailureListener(new IapRequestAdapter(callback, 3));
    }

    /**
     * The developer payload is fixed and not taken from the arguments, so every purchase intent
     * carries the same value.
     */
    public static final void requestPurchaseIntent(IapClient iapClient, String id, int type, RequestCallback callback) {
        Log.i("IapRequestHelper", "call createPurchaseIntent");
        Objects.requireNonNull(iapClient);
        PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
        purchaseIntentReq.setPriceType(type);
        purchaseIntentReq.setProductId(id);
        purchaseIntentReq.setDeveloperPayload("testPurchase");

        iapClient.createPurchaseIntent(purchaseIntentReq)
                .addOnSuccessListener(new IapRequestAdapter(callback, 6))
                .addOnFailureListener(new IapRequestAdapter(callback, 7));
    }

    /**
     * When the status offers a resolution, its screen is started and the outcome comes back to
     * this activity's onActivityResult with requestCode. A null status or one without a resolution
     * is only logged.
     */
    public static final void resolveStatus(Activity $this$resolveStatus, Status status, int requestCode) {
        if (status == null) {
            Log.e("IapRequestHelper", "status is null");
            return;
        }
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult($this$resolveStatus, requestCode);
            } catch (IntentSender.SendIntentException exp) {
                Log.e("IapRequestHelper", String.valueOf(exp.getMessage()));
            }
        } else {
            Log.e("IapRequestHelper", "intent is null");
        }
    }

    public static final boolean isEmptyButtonLayout(DialogActionButtonLayout $this$isEmpty) {
        // True when the layout exists and has at least one visible button or a visible checkbox
        // prompt; a null layout gives false.
        return $this$isEmpty != null && ($this$isEmpty.getVisibleButtons().length != 0 || isVisibleView($this$isEmpty.getCheckBoxPrompt()));
    }

    /**
     * Visibility 0 is View.VISIBLE. A Button must also pass a check on its text, while any other
     * view only needs to be visible.
     */
    public static final boolean isVisibleView(View $this$isVisible) {
        if ($this$isVisible instanceof Button) {
            if (($this$isVisible.getVisibility() == 0) && !g_2.c0(g_2.n0((CharSequence) (((Button) $this$isVisible).getText())))) {
                return true;
            }
        } else if (($this$isVisible.getVisibility() == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Scales all four edges about the origin, so scale 2 turns (1, 2, 3, 4) into (2, 4, 6, 8). The
     * input is left unchanged.
     */
    public static final RectF scaleRectF(float scale, RectF rectf) {
        return new RectF(rectf.left * scale, rectf.top * scale, rectf.right * scale, rectf.bottom * scale);
    }

    public static final RectInsets scaleBounds(RectInsets $this$scaleBounds, float scale) {
        // The arguments are passed as top, left, right, bottom; that order must match the
        // RectInsets constructor.
        return new RectInsets($this$scaleBounds.top * scale, $this$scaleBounds.left * scale, $this$scaleBounds.right * scale, $this$scaleBounds.bottom * scale);
    }

    public static final SizeF scaleSizeF(SizeF $this$scale, float scale) {
        return new SizeF($this$scale.getWidth() * scale, $this$scale.getHeight() * scale);
    }

    /**
     * Today's date from the default calendar with the picker's hour and minute; seconds and
     * milliseconds are zero. Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, passed
     * through unchanged) and DAY_OF_MONTH.
     */
    public static final GregorianCalendar toCalendar(TimePicker $this$toCalendar) {
        Calendar cdr = Calendar.getInstance();
        int year = cdr.get(1);
        int month = cdr.get(2);
        int day = cdr.get(5);
        // From SDK 24 on, getHour and getMinute are used; older devices use getCurrentHour and
        // getCurrentMinute.
        int hour = Build.VERSION.SDK_INT >= 24 ? $this$toCalendar.getHour() : $this$toCalendar.getCurrentHour();
        int minute = Build.VERSION.SDK_INT >= 24 ? $this$toCalendar.getMinute() : $this$toCalendar.getCurrentMinute();
        GregorianCalendar calendar = new GregorianCalendar(year, month, day, hour, minute);
        return calendar;
    }

    public static final void setViewTagData(View $this$tagData, TagData data) {
        // A keyed tag, so it does not overwrite a plain setTag value on the same view; read it
        // back with getTag using the same key.
        $this$tagData.setTag(R.id.tag_key_data, data);
    }

    public static final boolean isLayoutRtl(ViewGroup $this$isLayoutRtl) {
        Resources resources = $this$isLayoutRtl.getResources();
        Configuration configuration = resources.getConfiguration();
        // 1 is View.LAYOUT_DIRECTION_RTL; it comes from the resource configuration, not from the
        // view's own resolved direction.
        return configuration.getLayoutDirection() == 1;
    }

    /**
     * Each extra is added only when its value is non-null, so the started activity sees an absent
     * key rather than a null or 0.
     */
    public static final void startMakeMoreActivity(AppCompatActivity $this$startMakeMoreActivity, String str, Integer pdfLesson) {
        Intent intent = new Intent($this$startMakeMoreActivity, MakeMoreActivity.class);
        if (str != null) {
            intent.putExtra("KEY_INIT_TEXT", str);
        }
        if (pdfLesson != null) {
            intent.putExtra("KEY_USER_LESSON_ID", pdfLesson.intValue());
        }
        $this$startMakeMoreActivity.startActivity(intent);
    }

    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // resolveRefs set to true follows references, so the result holds the final value rather
        // than a reference to another attribute.
        boolean resolved = theme.resolveAttribute(attributeResId, typedValue, /* resolveRefs= */ true);
        return resolved ? typedValue : null;
    }

    /**
     * Returns the raw data field of the resolved value. A missing attribute throws
     * IllegalArgumentException whose message names the caller and the attribute's resource name.
     */
    public static int requireThemeAttribute(Context context, int attributeResId, String name) {
        TypedValue typedValue =
                resolveThemeAttribute(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(
                    String.format("%1$s requires a value for the %2$s attribute to be set"
                                    + " in your app theme. You can either set the attribute in your theme or update"
                                    + " your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            name, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue.data;
    }

    public static final void updateInputCounter(com.afollestad.materialdialogs.MaterialDialog $receiver, boolean checkMaxLength) {
        EditText inputField = com.ou.zhika.huawei01.action.AppUtils.getInputField($receiver);

        CharSequence text = inputField.getText();
        // A null text counts as length 0.
        int length = text != null ? text.length() : 0;

        // When checkMaxLength is false and the field is empty, nothing changes. A counter limit of
        // 0 or less means no limit, and the button is left as it is.
        if (checkMaxLength || length != 0) {
            int maxCharacterCounterLength = com.ou.zhika.huawei01.action.AppUtils.getInputLayout($receiver).getCounterMaxLength();
            if (maxCharacterCounterLength > 0) {
                // For example, with a limit of 20, a length of 20 enables the action button and 21
                // disables it.
                DialogActions.setActionButtonEnabled($receiver, length <= maxCharacterCounterLength);
            }
        }
    }

    /**
     * The correct answer is handed to the positive-button handler together with the callback and
     * dialog, which decide what happens with the typed input. The refresh button has its own
     * handler built from the same callback and dialog.
     */
    public static void showMathCaptchaDialog(
            Activity activity,
            l_2 callback) {

        // 1. 随机题型
        int kind = AppUtils.randomIntInRange(new c7.c_2(0, 3, 1)); // 0:+,1:-,2:×,3:÷
        // The two operands are drawn independently, so they may be equal.
        int a = AppUtils.randomIntInRange(new c7.c_2(5, 10, 1));
        int b = AppUtils.randomIntInRange(new c7.c_2(5, 10, 1));

        // 2. 生成题目与答案
        String question;
        int answer;
        switch (kind) {
            // 加法
            case 0:
                question = a + " + " + b + " = ?";
                answer = a + b;
                break;
            // 减法: 避免负数
            case 1:
                // The larger operand goes first, so with a = 5 and b = 9 the question is "9 - 5 =
                // ?" and the answer is 4.
                int max = Math.max(a,b);
                int min = Math.min(a,b);
                question = max + " - " + min + " = ?";
                answer = max - min;
                break;
            // 乘法
            case 2:
                question = a + " × " + b + " = ?";
                answer = a * b;
                break;
            // 除法: 确保整除
            case 3:
                // Built from a product so the division is exact. With a = 6 and b = 7 the question
                // is "42 ÷ 6 = ?" and the answer is 7.
                int dividend = a * b;
                question = dividend + " ÷ " + a + " = ?";
                answer = b;
                break;
            // Any kind outside 0 to 3 falls back to addition, so question and answer are always
            // assigned.
            default:
                question = a + " + " + b + " = ?";
                answer = a + b;
                break;
        }

        // 3. 构建对话框
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());

        String title = AppCompatUtils.getAppContext().getString(R.string.IDS_AREYOUHUMAN);
        Objects.requireNonNull(title);
        DialogHost.title(dialog, title, 1);
        DialogHost.message(dialog, null, question, new MessageCallbacks(19), 1);
        com.ou.zhika.huawei01.action.AppUtils.showInputDialog(
                dialog,
                com.umeng.commonsdk.a_2.d(R.string.IDS_OK),
                null,
                null, false, 494
        );
        DialogHost.positiveButton(
                dialog,
                null, com.umeng.commonsdk.a_2.d(R.string.IDS_OK),
                new LessonRenameCallback(answer, callback, dialog),
                1
        );
        DialogHost.negativeButton(
                dialog,
                null,
                com.umeng.commonsdk.a_2.d(R.string.bn_refresh),
                new ActionHandler(callback, 14, dialog),
                1
        );
        // Touching outside does not dismiss the dialog, so it closes only through its buttons or
        // other dismiss paths.
        dialog.cancelOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Opens the keyboard together with the dialog so the answer can be typed at once; a
            // dialog without a window skips this.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    /**
     * The result is a Set, so duplicate elements of the list appear once.
     */
    public static final Set<Object> toHashSet(List<Object> $this$toHashSet) {
        Set set = J6.i_2.y0(SetsKt.emptySet());
        set.addAll($this$toHashSet);
        return set;
    }

    /**
     * Copies index, language, title and data into a new SoundEntry; any other field keeps the
     * value set by the SoundEntry constructor.
     */
    public static final SoundEntry copyFields(SoundRow $this$copyFields) {
        SoundEntry result = new SoundEntry();
        result.index = $this$copyFields.index;
        result.language = $this$copyFields.language;
        result.title = $this$copyFields.title;
        result.data = $this$copyFields.data;
        return result;
    }

    public static final boolean isAfter(Date $this$isAfter, Date dateToCompare) {
        // Strict: equal dates give false.
        return $this$isAfter.compareTo(dateToCompare) > 0;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at run time. At the call site T is
        // inferred as an unchecked type, so checked exceptions escape without a throws clause. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /** The column as a long; null when the column is missing or SQL NULL. */
    public static final Long getLong(Cursor cursor, String colName) {
        int colIndex = cursor.getColumnIndex(colName);
        // getLong's result is boxed into a Long, so null can mark a missing or NULL column where
        // getIntColumn uses -1.
        return colIndex == -1 || cursor.isNull(colIndex) ? null : cursor.getLong(colIndex);
    }

    /** A time column, stored as a date (see getDateColumn). */
    public static final Date getTimeColumn(Cursor $this$getTimeColumn, String colName) {
        // The stored text must include the full date and milliseconds, otherwise it parses to
        // null.
        return getDateColumn($this$getTimeColumn, colName);
    }

    /** showMathCaptchaDialog for any Function1 callback. */
    public static void showMathCaptchaDialog(Activity activity, Function1 callback) {
        // An l_2 is passed through as is; any other Function1 is wrapped in an anonymous l_2 whose
        // invoke forwards to it and returns its result.
        showMathCaptchaDialog(activity, callback instanceof l_2 ? (l_2) callback : new l_2() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        });
    }
}
