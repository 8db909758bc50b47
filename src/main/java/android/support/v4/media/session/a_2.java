/*
 * Static forwarders to SessionHolder: each method hands its arguments, in the same order, to one
 * SessionHolder method and returns that method's result unchanged. The exception is L, which first
 * removes whitespace from the word through TextKit. No state is kept apart from the public flag a,
 * so the calls need no order of their own, and any result or exception of SessionHolder passes
 * straight through.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.cards.CardContract;
import app.cards.CardState;
import app.dictionary.Entry;
import app.dictionary.LessonItem;
import app.listener.CallbackHandler;
import app.pinyin.SoundColumn;
import app.wxlogin.WxLoginManager;
import com.ou.zhika.managers.user.HwLoginManager;
import glyph.StrokeData;
import kotlin.jvm.functions.Function0;

/** SessionHolder's static members under the obfuscated names that the code calls. */
public final class a_2 {
    /**
     * Only static members are used; the private constructor keeps the class from being created.
     */
    private a_2() {
    }

    /**
     * C answers a String for the given column, while y answers a SoundColumn for the same kinds of
     * arguments.
     */
    public static String C(Entry entry, SoundColumn soundCol) {
        return SessionHolder.soundColumnText(entry, soundCol);
    }

    public static ArrayList<String> D(Entry entry) {
        return SessionHolder.nonEmptyPinyins(entry);
    }

    /**
     * limit goes to pickWordsFromDictionary unchanged; no range check is made here.
     */
    public static ArrayList<String> E(Entry entry, int limit) {
        return SessionHolder.pickWordsFromDictionary(entry, limit);
    }

    public static WxLoginManager G() {
        return SessionHolder.getWxLoginManager();
    }

    public static HwLoginManager H() {
        return SessionHolder.getHwLoginManager();
    }

    public static File I(Context context) {
        return SessionHolder.createFontTempFile(context);
    }

    public static String J(Entry entry) {
        return SessionHolder.buildHintText(entry);
    }

    public static void K(CardContract card) {
        SessionHolder.setupCardViews(card);
    }

    /** A reading is looked up (and fetched) without whitespace, the form its sound is stored under. */
    public static boolean L(String word, boolean fetchIfMissing, boolean force) {
        return SessionHolder.processDictionaryWord(text.TextKit.removeWhitespace(word), fetchIfMissing, force);
    }

    public static boolean M(String value) {
        return SessionHolder.isSupportedValue(value);
    }

    public static CardState N(CardContract card) {
        return SessionHolder.computeCardSpacing(card);
    }

    public static void O(CardContract card, TextView sender) {
        SessionHolder.onCardClicked(card, sender);
    }

    /**
     * The mapped buffer comes straight from mapUriToBuffer; nothing here closes or copies it.
     */
    public static MappedByteBuffer Q(Context context, Uri uri) {
        return SessionHolder.mapUriToBuffer(context, uri);
    }

    public static void R(Context fromActivity) {
        SessionHolder.openMember(fromActivity);
    }

    public static void S(String word, boolean firstOnly) {
        SessionHolder.handleSelection(word, firstOnly);
    }

    public static String W(String value) {
        return SessionHolder.dropFirstTwo(value);
    }

    public static String X(String path) {
        return SessionHolder.stripExtension(path);
    }

    public static void Y(Window window) {
        SessionHolder.setLightStatusBar(window);
    }

    /**
     * link and sign go to shareLink in that order, after the context.
     */
    public static void Z(Context context, String link, String sign) {
        SessionHolder.shareLink(context, link, sign);
    }

    public static void a0(CardContract card, List<String> texts) {
        SessionHolder.fillCardTexts(card, texts);
    }

    public static StrokeData b0(String word) {
        return SessionHolder.findStrokes(word);
    }

    public static void c0(CardContract card, Button sender) {
        SessionHolder.onFavoriteClick(card, sender);
    }

    public static void d0(CardContract card, Button sender) {
        SessionHolder.onInfoClick(card, sender);
    }

    public static void e0(CardContract card, Button sender) {
        SessionHolder.onMoreClick(card, sender);
    }

    public static void f0(CardContract card, Button sender) {
        SessionHolder.onStrokeClick(card, sender);
    }

    public static void g0(CardContract card, TextView sender) {
        SessionHolder.onTextClick(card, sender);
    }

    public static void g() {
        SessionHolder.warnLowVolume();
    }

    /**
     * j answers the LessonItem that copyLesson returns, whereas k passes both items to
     * copyLessonInto and returns nothing.
     */
    public static LessonItem j(LessonItem source) {
        return SessionHolder.copyLesson(source);
    }

    public static void k(LessonItem source, LessonItem target) {
        SessionHolder.copyLessonInto(source, target);
    }

    /**
     * The async flag and the handler pass through as given; SessionHolder decides which thread
     * calls the handler.
     */
    public static void l(Context context, String path, String targetName, boolean async, CallbackHandler handler) {
        SessionHolder.copyAssetIfNeeded(context, path, targetName, async, handler);
    }

    /**
     * The arguments keep their order, toIndex before size, as checkToIndex takes them.
     */
    public static void m(int toIndex, int size) {
        SessionHolder.checkToIndex(toIndex, size);
    }

    /**
     * n and o return the booleans of copyRawResource and copyStream as they are; the stream given
     * to o is passed on, not closed here.
     */
    public static boolean n(File file, Resources resources, int id) {
        return SessionHolder.copyRawResource(file, resources, id);
    }

    public static boolean o(InputStream inputStream, File file) {
        return SessionHolder.copyStream(inputStream, file);
    }

    /**
     * p and w pass the string to decodeBase64 and encodeBase64 unchanged and return their results.
     */
    public static String p(String value) {
        return SessionHolder.decodeBase64(value);
    }

    /**
     * q calls deleteRecursively and r calls deleteFile with the same path; both return
     * SessionHolder's boolean.
     */
    public static boolean q(String path) {
        return SessionHolder.deleteRecursively(path);
    }

    public static boolean r(String path) {
        return SessionHolder.deleteFile(path);
    }

    /**
     * The two functions are passed to runBoth in the order given.
     */
    public static void s(Function0<?> first, Function0<?> second) {
        SessionHolder.runBoth(first, second);
    }

    /**
     * seconds is passed as a float without conversion; any change of unit happens in runDelayed.
     */
    public static void t(float seconds, Function0<?> action) {
        SessionHolder.runDelayed(seconds, action);
    }

    public static void u(Context context, String assetName, String destPath) {
        SessionHolder.copyAsset(context, assetName, destPath);
    }

    public static String w(String value) {
        return SessionHolder.encodeBase64(value);
    }

    public static Path x(String strokeStr) {
        return SessionHolder.parseStrokePath(strokeStr);
    }

    public static SoundColumn y(Entry entry, SoundColumn col) {
        return SessionHolder.getPinyinColumn(entry, col);
    }

    /** Set when the OpenID service may be asked (AppHelper.getOpenId); nothing sets it. */
    public static boolean a;
}
