/*
 * Bundles many unrelated behaviours into one class. The constructor used and the kind field decide
 * which interface methods apply, and primary and secondary hold that behaviour's state, with a
 * different type for each kind. The behaviours include a lesson-database opener and row mapper, a
 * socket transport with a background dispatch thread, a cached resource-string decryptor,
 * work-database queries and inserts, review-list diff checks, emoji span deletion and glyph
 * checks, action-mode callbacks, storage head-request listeners, a lazy value and gradient stop
 * arrays. Each method casts primary and secondary to the types its own constructor stored, so a
 * call on an instance built for another kind throws ClassCastException for non-null values or
 * reads unrelated state.
 */
package app.handler;

import app.settings.AppUtilsKt;
import app.actionmode.CompatActionMode;
import app.actionmode.FrameworkActionMode;
import app.agc.ResourceReader;
import app.base.BaseActivity;
import app.binding.RootViewProvider;
import app.menu.ActionModeWrapper;
import app.collection.KeyValueMap;
import app.component.ComponentHolder;
import app.concurrent.CallbackExecutor;
import app.crypto.Base64Codec;
import app.crypto.CryptoSource;
import app.crypto.KeyMaterial;
import app.database.DatabaseHolder;
import app.database.DatabaseProvider;
import app.db.DbSupport;
import app.dictionary.LessonItem;
import app.emojidata.EmojiRepository;
import app.emojiedit.EmojiEditableFactory;
import app.emojiedit.EmojiTextListener;
import app.events.MessageListener;
import app.executor.MainThreadExecutor;
import app.chapter.SoundDbInfo;
import app.font.TypefaceResult;
import app.function.Initializer;
import app.future.ResultFuture;
import app.graphics.EdgeInsets;
import app.graphics.PaintChecks;
import app.language.Language;
import app.language.Languages;
import app.review.ReviewListAdapter;
import app.work.DayOfHolder;
import app.ui2.ActionDispatcher;
import app.listener2.SelectableTextListener;
import app.lists.ListUtils;
import kotlin.collections.CollectionsKt;
import app.menu.ActionMenu;
import app.menu.WrappedMenu;
import app.operation.OperationState;
import app.option.PopupOptions;
import app.paint.PaintApi23;
import app.pair.ValuePair;
import androidx.core.util.Pair;
import app.plan.PlanManager;
import app.planaccess.PlanAccess;
import app.popup.Popups;
import app.query.QueryRunner;
import app.reflect.Property;
import kotlin.jvm.functions.Function2;
import app.remote.RowMapper;
import app.resource.ResourceStrings;
import app.review.HeaderEntry;
import app.review.RecordEntry;
import app.review.ReviewEntry;
import androidx.room.RoomDatabase;
import app.room.SqlQuery;
import app.runnable.CallbackRunnable;
import app.runtime.CallableName;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.FunctionBase;
import app.screen.ScreenHelper;
import app.shape.PathSegment;
import app.pdf.enums.ThemeStyle;
import app.text.TextProvider;
import app.translation.LanguageNames;
import app.transport.FrameWriter;
import app.transport.TransportConfig;
import app.util2.AppHelper;
import app.view.MetadataTable;
import app.view.ViewAnimations;
import app.view.ViewAnimator;
import app.view.ViewInsets;
import app.words.WordExtractor;
import app.work.FailureResult;
import app.work.SuccessResult;
import app.work.TargetHolder;
import app.work.WorkOperation;
import app.workdb.EntityInserter;
import app.workdb.WorkEntry;

import androidx.appcompat.app.C_2;
import androidx.appcompat.app.r_2;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.h_2;
import androidx.emoji2.text.t_2;
import androidx.lifecycle.y_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.meetsl.scardview.SCardView;
import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.HeadObjectResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceHandler implements Transport, WorkOperation, CosXmlResultListener, ResourceReader, SelectableTextListener,
        RootViewProvider, TextProvider, DatabaseHolder, DatabaseProvider, PathSegment, h_2 {
    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * Untyped state slots whose types depend on kind. Kind 3 keeps a ConcurrentHashMap cache and a
     * ComponentHolder, kinds 8 to 10 keep a WorkDatabase_Impl and an EntityInserter, and kind 23
     * keeps the old and new lists. isValidDatabase also places a path in secondary for the length
     * of its query.
     */
    public Object primary, secondary;
    /** The view a view-binding use of this class holds (its secondary at construction). */
    public Object value;

    /**
     * Leaves primary and secondary null. connect assigns both itself, whereas a method that reads
     * them first would hit a NullPointerException.
     */
    public ResourceHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The cursor must already sit on a row. Columns are read by name, item0 through item6 in
     * order: part id and name, unit id and name, lesson id and name, then the texts.
     */
    public static LessonItem mapLessonCursor(Cursor cursor) {
        LessonItem item = new LessonItem();
        item.setPartId(AppHelper.readInt(cursor, "item0"));
        item.setPartName(AppHelper.readString(cursor, "item1"));
        item.setUnitId(AppHelper.readInt(cursor, "item2"));
        item.setUnitName(AppHelper.readString(cursor, "item3"));
        item.setLessonId(AppHelper.readInt(cursor, "item4"));
        item.setLessonName(AppHelper.readString(cursor, "item5"));
        item.setTexts(AppHelper.readText(cursor, "item6"));
        return item;
    }

    /**
     * Removes a whole span of type t_2 in one key press. Returns false when any modifier key is
     * held, when a range is selected rather than a caret placed, or when no such span touches the
     * caret. A true result tells the caller the deletion already happened.
     */
    public static boolean deleteEmoji(Editable editable, KeyEvent keyEvent, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        // Equal ends that are not -1 mean a plain caret. A selected range, or an editable with no
        // selection, falls through to return false.
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            t_2[] spans = editable.getSpans(selectionStart, selectionEnd, t_2.class);
            if (spans == null || spans.length <= 0) {
                return false;
            }
            for (t_2 span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // A span is removed when deleting forward with the caret at its start, deleting
                // backward with the caret at its end, or when the caret sits strictly inside it.
                // For a span covering 4..6 with the caret at 6, forward false deletes it whole.
                // Forward true deletes nothing, because 6 is neither the start nor strictly
                // inside.
                if ((forward && spanStart == selectionStart) || ((!forward && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kind 28 callback that first forwards the destroy to the framework callback, using a mode
     * wrapped by the ActionModeWrapper in primary. It then resets state on the C_2 in secondary: x
     * is removed from the decor view only when w is set, any animator in y is cancelled, and a new
     * alpha-to-zero animation on v replaces it. Finally u is cleared, insets are requested on A
     * and J is called.
     */
    public void onDestroyActionMode(CompatActionMode mode) {
        ActionModeWrapper wrapper = (ActionModeWrapper) this.primary;
        FrameworkActionMode frameworkMode = wrapper.wrap(mode);
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(frameworkMode);
        C_2 c_2 = (C_2) this.secondary;
        if (c_2.w != null) {
            c_2.l.getDecorView().removeCallbacks(c_2.x);
        }
        if (c_2.v != null) {
            // Cancelling the earlier animator before storing the new one stops the old fade before
            // the new one takes its place in y.
            ViewAnimator current = c_2.y;
            if (current != null) {
                current.cancel();
            }
            ViewAnimator animator = ViewAnimations.animate(c_2.v);
            animator.alpha(0.0f);
            c_2.y = animator;
            animator.setListener(new r_2(2, this));
        }
        c_2.u = null;
        ViewGroup viewGroup = c_2.A;
        ViewInsets.requestApplyInsets(viewGroup);
        c_2.J();
    }

    /**
     * Requests insets on A, then adapts the ActionMenu to a framework Menu. The WrappedMenu is
     * cached in the wrapper's map under that ActionMenu, so repeated prepares reuse one wrapper
     * instead of building a new one each time. The framework callback's answer is returned
     * unchanged.
     */
    public boolean onPrepareActionMode(CompatActionMode mode, ActionMenu actionMenu) {
        ViewGroup viewGroup = ((C_2) this.secondary).A;
        ViewInsets.requestApplyInsets(viewGroup);
        ActionModeWrapper wrapper = (ActionModeWrapper) this.primary;
        FrameworkActionMode frameworkMode = wrapper.wrap(mode);
        KeyValueMap menus = (KeyValueMap) wrapper.menus;
        Menu menu = (Menu) menus.get(actionMenu);
        if (menu == null) {
            menu = new WrappedMenu((Context) wrapper.items, actionMenu);
            menus.put(actionMenu, menu);
        }
        return ((ActionMode.Callback) wrapper.callback).onPrepareActionMode(frameworkMode, menu);
    }

    /**
     * Status 0 hands a PostTask carrying the loaded typeface to the executor. Any other status
     * hands it a CallbackRunnable with that status instead, so both outcomes reach the
     * TargetHolder through the same executor.
     */
    public void onTypefaceResult(TypefaceResult result) {
        int status = result.status;
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        TargetHolder callback = (TargetHolder) this.primary;
        if (status == 0) {
            executor.execute(new PostTask(callback, result.typeface, 11, false));
            return;
        }
        executor.execute(new CallbackRunnable(status, 1, callback));
    }

    /**
     * Kind 1 state holder. The new state is stored in f under the lock, and a post of j to the
     * main thread is scheduled only when f held y_2.k just before this call. After that, a
     * SuccessResult completes the ResultFuture and a FailureResult fails it with its error. A
     * state of neither type leaves the future untouched.
     */
    public void markState(OperationState state) {
        y_2 liveData = (y_2) this.primary;
        boolean postValue;
        synchronized (liveData.a) {
            postValue = liveData.f == y_2.k;
            liveData.f = state;
        }
        if (postValue) {
            MainThreadExecutor.getInstance().postToMainThread(liveData.j);
        }
        if (state instanceof SuccessResult) {
            ((ResultFuture) this.secondary).complete((SuccessResult) state);
            return;
        }
        if (state instanceof FailureResult) {
            FailureResult failureResult = (FailureResult) state;
            ((ResultFuture) this.secondary).fail(failureResult.error);
        }
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    /**
     * Probes a candidate file by storing atPath in secondary, which getDatabasePath returns while
     * it is set. It then reads the Lesson row whose item4 is 1 through RowMapper 6. The file
     * counts as valid only when that row exists and its texts are non-null and non-empty. The
     * finally block clears secondary even when the query throws, so later opens go back to the
     * name held in primary.
     */
    @Override
    public boolean isValidDatabase(String atPath) {
        Checks.checkNotNull(atPath, "atPath");
        this.secondary = atPath;
        try {
            LessonItem lessonItem = (LessonItem) QueryRunner.queryFirst(this, "SELECT * FROM  Lesson  WHERE  item4 = ? ",
                    new String[]{String.valueOf(1)}, new RowMapper(6, this));
            if (lessonItem == null) {
                return false;
            }
            String texts = lessonItem.getTexts();
            return texts != null && texts.length() != 0;
        } finally {
            this.secondary = null;
        }
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return DbSupport.openDatabase(this);
    }

    /**
     * Kind 12 and every other kind differ only in the listener and activity types. When the
     * adapter has a listener, popup options 27 are shown anchored on the view's label over that
     * listener's activity, and true is returned. With no listener, false is returned and nothing
     * is shown. The text is only null-checked.
     */
    @Override
    public boolean isTagSelectable(SelectableTextView selectableTextView, String str) {
        switch (this.kind) {
            case 12: {
                Checks.checkNotNull(str, "text");
                DayOfHolder holder = (DayOfHolder) ((ReviewListAdapter) this.primary).listener;
                boolean handled;
                if (holder != null) {
                    TextView lbl = selectableTextView.getLbl();
                    Checks.checkNotNull(lbl, "textView");
                    PopupOptions options = new PopupOptions(27);
                    Popups.show(lbl, (DayOfWordsActivity) holder.target, options);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                Checks.checkNotNull(str, "text");
                ActionDispatcher holder = (ActionDispatcher) ((ReviewListAdapter) this.primary).listener;
                boolean handled;
                if (holder != null) {
                    TextView lbl = selectableTextView.getLbl();
                    Checks.checkNotNull(lbl, "textView");
                    PopupOptions options = new PopupOptions(27);
                    Popups.show(lbl, (FavoritesActivity) holder.target, options);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * Reads address and port from the config options and falls back to port 6300 when no port is
     * given; a non-numeric port makes parseInt throw NumberFormatException. The Socket constructor
     * connects immediately, so connection failures surface here as IOException. The connection
     * gets a FrameWriter on the socket output and a FrameReader on the input, and the two are
     * linked both ways.
     */
    @Override
    public void connect(TransportConfig config, MessageListener listener) throws IOException {
        HashMap options = config.options;
        String address = (String) options.get("address");
        String port = (String) options.get("port");
        Socket socket = new Socket(address, port == null ? 6300 : Integer.parseInt(port));
        GestureConnection gestureConnection = new GestureConnection(socket, listener);
        // The connection is stored in primary and the thread in secondary; flush and shutdown read
        // both later.
        this.primary = gestureConnection;
        gestureConnection.stream = new FrameWriter(socket.getOutputStream());
        FrameReader frameReader = new FrameReader(socket.getInputStream());
        gestureConnection.delegate = frameReader;
        frameReader.owner = gestureConnection;
        gestureConnection.active = true;
        Thread thread = new Thread(new DispatchTask(0, this));
        this.secondary = thread;
        // Daemon status has to be set before start, because Thread.setDaemon on a started thread
        // throws IllegalThreadStateException. As a daemon, the dispatch thread does not keep the
        // process alive on its own.
        thread.setName(ResourceHandler.class.getName());
        ((Thread) this.secondary).setDaemon(true);
        ((Thread) this.secondary).start();
    }

    @Override
    public String[] getSupportedKeys() {
        return null;
    }

    /**
     * Kind 3 lookup that caches each non-null result per key in the ConcurrentHashMap, so
     * decryption runs once per key. Null results are not cached and are retried on the next call.
     * The CryptoSource reached through the ComponentHolder picks the scheme. Kind 0 reads under
     * the agc_ prefix with a fixed key. Any other kind first tries key parameters from the
     * agc_plugin_ crypto_component entry and falls back to the fixed key.
     */
    @Override
    public String getString(String str, String defaultValue) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.primary;
        String cached = (String) cache.get(str);
        if (cached != null) {
            return cached;
        }
        CryptoSource source = (CryptoSource) ((ComponentHolder) this.secondary).target;
        String value;
        switch (source.kind) {
            case 0: {
                FrameReader decryptor = source.decryptor;
                String path = source.path;
                Context context = source.context;
                // The decryptor is built lazily on the first miss and kept on the source for later
                // keys. Its fixed key material combines four stored parts using PBKDF2WithHmacSHA1
                // at 5000 iterations.
                if (decryptor == null) {
                    String part1 = ResourceStrings.read(context, path, "agc_",
                            "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String part2 = ResourceStrings.read(context, path, "agc_",
                            "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String part3 = ResourceStrings.read(context, path, "agc_",
                            "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String part4 = ResourceStrings.read(context, path, "agc_",
                            "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    KeyMaterial material = new KeyMaterial(part1, part2, part3, part4, "PBKDF2WithHmacSHA1", 5000);
                    source.decryptor = new FrameReader(material);
                }
                value = source.decryptor.decrypt(ResourceStrings.read(context, path, "agc_", str));
                break;
            }
            default: {
                FrameReader decryptor = source.decryptor;
                String path = source.path;
                Context context = source.context;
                if (decryptor == null) {
                    // The component entry is Base64 text of a UTF-8 JSON object. Its rx, ry, rz,
                    // salt, algorithm and iterationCount fields become the KeyMaterial, so this
                    // path takes its derivation settings from the data rather than from constants.
                    String component = ResourceStrings.read(context, path, "agc_plugin_", "crypto_component");
                    FrameReader flexible;
                    if (component != null) {
                        try {
                            String json = new String(Base64Codec.decode(component), "utf-8");
                            JSONObject jSONObject = new JSONObject(json);
                            String rx = jSONObject.getString("rx");
                            String ry = jSONObject.getString("ry");
                            String rz = jSONObject.getString("rz");
                            String salt = jSONObject.getString("salt");
                            int iterationCount = jSONObject.getInt("iterationCount");
                            String algorithm = jSONObject.getString("algorithm");
                            KeyMaterial material = new KeyMaterial(rx, ry, rz, salt, algorithm, iterationCount);
                            flexible = new FrameReader(material);
                        } catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.getMessage());
                            flexible = null;
                        }
                    } else {
                        flexible = null;
                    }
                    source.decryptor = flexible;
                }
                // Reached both when no component entry exists and when parsing it failed. Once a
                // decryptor is stored, later calls skip both branches and reuse it.
                if (source.decryptor == null) {
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead");
                    Log.d("AGC_FixedDecrypt", "init");
                    String part1 = ResourceStrings.read(context, path, "agc_",
                            "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String part2 = ResourceStrings.read(context, path, "agc_",
                            "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String part3 = ResourceStrings.read(context, path, "agc_",
                            "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String part4 = ResourceStrings.read(context, path, "agc_",
                            "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    KeyMaterial material = new KeyMaterial(part1, part2, part3, part4, "PBKDF2WithHmacSHA1", 5000);
                    source.decryptor = new FrameReader(material);
                }
                // Unlike kind 0, the ciphertext itself is also read under the agc_plugin_ prefix.
                value = source.decryptor.decrypt(ResourceStrings.read(context, path, "agc_plugin_", str));
                break;
            }
        }
        // The null check also matters because ConcurrentHashMap.put throws NullPointerException on
        // a null value.
        if (value == null) {
            return null;
        }
        cache.put(str, value);
        return value;
    }

    /**
     * Returns the root view stored in primary for kinds 14 to 17 and every other kind. The cast
     * only checks that the stored view has the layout type for that kind: RelativeLayout for 15
     * and 16, LinearLayout for the rest.
     */
    @Override
    public View getContainerView() {
        switch (this.kind) {
            case 14:
                return (LinearLayout) this.primary;
            case 15:
                return (RelativeLayout) this.primary;
            case 16:
                return (RelativeLayout) this.primary;
            case 17:
                return (LinearLayout) this.primary;
            default:
                return (LinearLayout) this.primary;
        }
    }

    /**
     * Kind 19 label, tried in priority order. First comes an explicit text in secondary. Next,
     * when the preference is enabled and LanguageNames knows the code, the name from there. Then
     * the name of the matching entry in Languages.ALL, else null. For example, with secondary null
     * and the preference off, a code matching a Languages entry yields that entry's name.
     */
    @Override
    public String getText() {
        String str = (String) this.secondary;
        if (str != null) {
            return str;
        }
        String code = (String) this.primary;
        if (code != null) {
            if (AppHelper.preferences().isEnabled()) {
                if (LanguageNames.contains(code)) {
                    return LanguageNames.get(code);
                }
            }
        }
        Language language = findLanguage();
        if (language != null) {
            return language.name;
        }
        return null;
    }

    /**
     * Forwards the scroll view together with the two views stored in primary and secondary to
     * e_2.a.
     */
    @Override
    public void j(NestedScrollView view) {
        androidx.appcompat.app.e_2.a(view, (View) this.primary, (View) this.secondary);
    }

    /**
     * Calls writeSeparator(true, false) only while the connection is active and its socket is
     * still open. After shutdown closes the socket, the call does nothing.
     */
    @Override
    public void flush() throws IOException {
        GestureConnection gestureConnection = (GestureConnection) this.primary;
        if (gestureConnection.active && !((Socket) gestureConnection.socket).isClosed()) {
            gestureConnection.writeSeparator(true, false);
        }
    }

    @Override
    public void onTagClicked(SelectableTextView selectableTextView, String str) {
        switch (this.kind) {
            case 12:
                Checks.checkNotNull(str, "text");
                return;
            default:
                Checks.checkNotNull(str, "text");
                return;
        }
    }

    /**
     * True for any non-null Boolean, so a stored false still counts as having a value.
     */
    public boolean hasValue() {
        return (Boolean) this.secondary != null;
    }

    /**
     * Kind 23 identity check between the old list in primary and the new list in secondary. Two
     * headers match by id. Two records match when item, index and state are all equal. A header
     * paired with a record, or any other entry type, counts as a different item.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ReviewEntry oldEntry = (ReviewEntry) ((List) this.primary).get(oldPosition);
        ReviewEntry newEntry = (ReviewEntry) ((List) this.secondary).get(newPosition);
        if (oldEntry instanceof HeaderEntry && newEntry instanceof HeaderEntry) {
            return ((HeaderEntry) oldEntry).id == ((HeaderEntry) newEntry).id;
        }
        if (oldEntry instanceof RecordEntry && newEntry instanceof RecordEntry) {
            RecordEntry oldRecord = (RecordEntry) oldEntry;
            RecordEntry newRecord = (RecordEntry) newEntry;
            if (Checks.areEqual(oldRecord.item, newRecord.item) && oldRecord.index == newRecord.index
                    && oldRecord.state == newRecord.state) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records are compared here without state. So two records equal in item and index but
     * differing in state count as equal content, even though areItemsTheSame calls them different
     * items.
     */
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ReviewEntry oldEntry = (ReviewEntry) ((List) this.primary).get(oldPosition);
        ReviewEntry newEntry = (ReviewEntry) ((List) this.secondary).get(newPosition);
        if (oldEntry instanceof HeaderEntry && newEntry instanceof HeaderEntry) {
            return ((HeaderEntry) oldEntry).id == ((HeaderEntry) newEntry).id;
        }
        if (oldEntry instanceof RecordEntry && newEntry instanceof RecordEntry) {
            RecordEntry oldRecord = (RecordEntry) oldEntry;
            RecordEntry newRecord = (RecordEntry) newEntry;
            if (Checks.areEqual(oldRecord.item, newRecord.item) && oldRecord.index == newRecord.index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints whichever exception is present, client exception first. It then reports the failure
     * to the Function2 in secondary with a null result and the message.
     */
    @Override
    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Checks.checkNotNull(cosXmlRequest, "cosXmlRequest");
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
        } else if (cosXmlServiceException != null) {
            cosXmlServiceException.printStackTrace();
        }
        // The service exception's text goes into the message; a client-side failure passes its own.
        String message = com.umeng.commonsdk.a_2.t("download failed: ", cosXmlServiceException != null
                ? cosXmlServiceException.getLocalizedMessage() : cosXmlClientException != null
                ? cosXmlClientException.getLocalizedMessage() : null);
        ((Function2) this.secondary).invoke(null, message);
    }

    /**
     * Casts the result to HeadObjectResult, so any other result type throws ClassCastException. It
     * builds a SoundDbInfo named by primary and passes it to the callback with a null error.
     */
    @Override
    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
        Checks.checkNotNull(cosXmlRequest, "request");
        Checks.checkNotNull(cosXmlResult, "result");
        CosXmlResult headObjectResult = (HeadObjectResult) cosXmlResult;
        headObjectResult.printResult();
        SoundDbInfo fileInfo = new SoundDbInfo(null, null);
        fileInfo.name = (String) this.primary;
        // The first Last-Modified and first Content-Length header values become updateDate and
        // sizeInBytes, each null when its header is absent. For example, Content-Length ["2048"]
        // gives 2048. A length above Integer.MAX_VALUE or a non-numeric value makes parseInt throw
        // NumberFormatException.
        List<String> list = headObjectResult.headers.get("Last-Modified");
        String firstModified;
        String lastModified;
        if (list != null && (firstModified = (String) ListUtils.firstOrNull(list)) != null) {
            lastModified = firstModified.toString();
        } else {
            lastModified = null;
        }
        fileInfo.updateDate = lastModified;
        List<String> list2 = headObjectResult.headers.get("Content-Length");
        String firstLength;
        Integer size;
        if (list2 != null && (firstLength = (String) ListUtils.firstOrNull(list2)) != null) {
            size = Integer.parseInt(firstLength);
        } else {
            size = null;
        }
        fileInfo.sizeInBytes = size;
        ((Function2) this.secondary).invoke(fileInfo, null);
    }

    /**
     * Appends a quadratic curve from the path's current point, using secondary as the control
     * point and primary as the end point.
     */
    @Override
    public void appendTo(Path path) {
        PointF control = (PointF) this.secondary;
        float x = control.x;
        float y = control.y;
        PointF end = (PointF) this.primary;
        path.quadTo(x, y, end.x, end.y);
    }

    /**
     * Opens card study for the lesson in secondary at position. Kind 12 also requires PlanManager
     * to allow opening the activity's day, using index 0 when dayOf is null, and passes its plan
     * and dayOf with a final argument of 8. Every other kind passes null for both, with 56. Both
     * stop quietly when the adapter has no listener, the activity is closing, or the lesson has no
     * texts.
     */
    @Override
    public void onTagStateChanged(SelectableTextView selectableTextView, String str, int position) {
        int kind = this.kind;
        Checks.checkNotNull(str, "text");
        switch (kind) {
            case 12: {
                DayOfHolder holder = (DayOfHolder) ((ReviewListAdapter) this.primary).listener;
                if (holder != null) {
                    LessonItem lessonItem = (LessonItem) this.secondary;
                    DayOfWordsActivity dayOfWordsActivity = (DayOfWordsActivity) holder.target;
                    if (!dayOfWordsActivity.isClosing()) {
                        PlanManager planManager = PlanAccess.get();
                        DayOf dayOf = dayOfWordsActivity.dayOf;
                        if (PlanManager.canOpenDay(planManager, dayOf != null ? dayOf.dayIndex : 0, true)) {
                            String texts = lessonItem.getTexts();
                            if (texts != null) {
                                // Texts that ScreenHelper recognises as a word list get Style4
                                // applied and are passed as they are. Any other texts are passed
                                // through WordExtractor first.
                                if (ScreenHelper.isWordList(texts)) {
                                    AppHelper.styles().apply(ThemeStyle.Style4);
                                }
                                ScreenHelper.showCards(dayOfWordsActivity,
                                        !ScreenHelper.isWordList(texts) ? WordExtractor.extract(texts) : texts, position, null,
                                        dayOfWordsActivity.plan, dayOfWordsActivity.dayOf, 8);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ActionDispatcher holder = (ActionDispatcher) ((ReviewListAdapter) this.primary).listener;
                if (holder != null) {
                    LessonItem lessonItem = (LessonItem) this.secondary;
                    BaseActivity favoritesActivity = (FavoritesActivity) holder.target;
                    if (!favoritesActivity.isClosing()) {
                        String texts = lessonItem.getTexts();
                        if (texts != null) {
                            if (ScreenHelper.isWordList(texts)) {
                                AppHelper.styles().apply(ThemeStyle.Style4);
                            }
                            ScreenHelper.showCards(favoritesActivity,
                                    !ScreenHelper.isWordList(texts) ? WordExtractor.extract(texts) : texts, position, null,
                                    null, null, 56);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Closes the socket, then joins the dispatch thread, blocking until that thread ends. Calling
     * this before connect throws NullPointerException, because both slots are still null.
     */
    @Override
    public void shutdown() throws InterruptedException {
        ((GestureConnection) this.primary).closeSocket();
        ((Thread) this.secondary).join();
    }

    /**
     * Returns the work_spec_id of every dependency row naming str as its prerequisite, in cursor
     * order. A null id is bound as SQL NULL, and since = NULL matches no row, the result is an
     * empty list.
     */
    public ArrayList getDependentWorkIds(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Kind 3 prints fixed text and kind 13 prints both EdgeInsets. Every other kind uses
        // Object's form.
        switch (this.kind) {
            case 3:
                return "SecurityResourcesReader{mKey=, encrypt=true}";
            case 13:
                return "Bounds{lower=" + ((EdgeInsets) this.primary) + " upper=" + ((EdgeInsets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads only the first row. Null is returned when there is no row for key or its long_value is
     * NULL.
     */
    public Long getLongValue(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Linear search of Languages.ALL for the entry whose code equals primary. Returns null when
     * primary is null or nothing matches.
     */
    public Language findLanguage() {
        String code = (String) this.primary;
        if (code != null) {
            for (Object item : Languages.ALL) {
                if (Checks.areEqual(((Language) item).code, (String) this.primary)) {
                    return (Language) item;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Distinct tags of one work spec, with the same null binding and cursor cleanup as
     * getDependentWorkIds.
     */
    public ArrayList getTags(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Kind 20 lazy value. The first call runs the Initializer and stores its result in primary,
     * and later calls return the stored value. A null result throws IllegalStateException naming
     * the property. Because primary stays null in that case, the initializer runs again on the
     * next call. There is no locking, so two threads racing the first call can each run the
     * initializer.
     */
    public Object getLazyValue(Property property) {
        Checks.requireNotNull(property, "property");
        if (this.primary == null) {
            Object value = ((Initializer) (FunctionBase) this.secondary).create();
            if (value == null) {
                throw new IllegalStateException(com.umeng.commonsdk.a_2.k(new StringBuilder("Initializer block of property "),
                        ((CallableName) property).name, " return null"));
            }
            this.primary = value;
        }
        return this.primary;
    }

    /**
     * The answer is cached in metadata.c: 0 means not yet checked, and it is then set to 2 when a
     * glyph is found and 1 otherwise. So the measuring work runs at most once per metadata object
     * while it keeps that value.
     */
    public boolean isEmojiSupported(CharSequence charSequence, int start, int end, androidx.emoji2.text.m_2 metadata) {
        if (metadata.c == 0) {
            androidx.emoji2.text.d_2 glyphChecker = (androidx.emoji2.text.d_2) this.secondary;
            MetadataTable table = metadata.b();
            int offset = table.offset(8);
            // Reads a short at table slot 8, or 0 when the slot is absent. Below API 23, a value
            // above SDK_INT answers false at once without measuring.
            short sdkAdded = offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0;
            int sdk = Build.VERSION.SDK_INT;
            boolean hasGlyph;
            check: {
                if (sdk >= 23 || sdkAdded <= sdk) {
                    // A per-thread StringBuilder is reused to copy chars start to end-1. The loop
                    // advances the start parameter itself.
                    ThreadLocal builders = androidx.emoji2.text.d_2.b;
                    if (builders.get() == null) {
                        builders.set(new StringBuilder());
                    }
                    StringBuilder builder = (StringBuilder) builders.get();
                    builder.setLength(0);
                    for (; start < end; start++) {
                        builder.append(charSequence.charAt(start));
                    }
                    TextPaint paint = glyphChecker.a;
                    String text = builder.toString();
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasGlyph = PaintApi23.hasGlyph(paint, text);
                    } else {
                        int length = text.length();
                        // A single whitespace character counts as drawable without being measured.
                        if (length != 1 || !Character.isWhitespace(text.charAt(0))) {
                            float missingWidth = paint.measureText("\udb3f\udffd");
                            float emWidth = paint.measureText("m");
                            float width = paint.measureText(text);
                            float sumWidth = 0.0F;
                            // Zero width means nothing is drawn, so the answer is false.
                            if (width == 0.0F) {
                                hasGlyph = false;
                            } else {
                                // Multi-code-point text is first checked against twice the em
                                // width. For example, a width of 40 with an em width of 15 exceeds
                                // 30, so the answer is false.
                                if (text.codePointCount(0, text.length()) > 1) {
                                    // several code points drawn wider than two glyphs are not one emoji
                                    if (width > emWidth * 2.0F) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(text.codePointAt(index)) + index;
                                        sumWidth += paint.measureText(text, index, next);
                                    }
                                    // A combined glyph must be narrower than its code points
                                    // measured apart. For example, parts of 12 and 14 sum to 26,
                                    // so a whole width of 26 or more means no combination formed.
                                    if (width >= sumWidth) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                }
                                // A width equal to the reference string's width is ambiguous, so
                                // text bounds are compared. Identical bounds mean the text drew
                                // the same as the reference and count as no glyph.
                                if (width == missingWidth) {
                                    ThreadLocal rects = PaintChecks.RECTS;
                                    // Two Rects are cached per thread in PaintChecks.RECTS and
                                    // emptied before reuse, avoiding allocation on each check.
                                    ValuePair pair = (ValuePair) rects.get();
                                    if (pair == null) {
                                        pair = new ValuePair(new Rect(), new Rect());
                                        rects.set(pair);
                                    } else {
                                        ((Rect) pair.first).setEmpty();
                                        ((Rect) pair.second).setEmpty();
                                    }
                                    Rect missingBounds = (Rect) pair.first;
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                                    Rect textBounds = (Rect) pair.second;
                                    paint.getTextBounds(text, 0, length, textBounds);
                                    hasGlyph = !missingBounds.equals(textBounds);
                                } else {
                                    hasGlyph = true;
                                }
                            }
                        } else {
                            hasGlyph = true;
                        }
                    }
                } else {
                    hasGlyph = false;
                }
            }
            metadata.c = hasGlyph ? 2 : 1;
        }
        return metadata.c == 2;
    }

    /**
     * The insert runs inside a transaction. If insert throws, setTransactionSuccessful is never
     * reached, so endTransaction in finally rolls the transaction back.
     */
    public void insert(WorkEntry entry) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInserter) this.secondary).insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Kind 3 setup: an empty cache for getString and a ComponentHolder built from context and str.
     */
    public ResourceHandler(Context context, String str) {
        this.kind = 3;
        this.primary = new ConcurrentHashMap<>();
        this.secondary = new ComponentHolder(context, str);
    }

    /**
     * Kept for the tag callbacks: the adapter goes in primary, and the lesson goes in secondary.
     */
    public ResourceHandler(ReviewListAdapter holder, int position, int offset, LessonItem lessonItem, int kind) {
        this.kind = kind;
        this.primary = holder;
        this.secondary = lessonItem;
    }

    /**
     * value mirrors secondary as it stood at construction, so later writes to secondary do not
     * change it.
     */
    public ResourceHandler(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.value = secondary;
    }

    /**
     * Kind 20 starts with primary null, which makes the first getLazyValue call run the
     * initializer.
     */
    public ResourceHandler(Initializer initializer) {
        this.kind = 20;
        this.secondary = (FunctionBase) initializer;
    }

    /**
     * Kinds 8, 9 and 10 pair the database with EntityInserter variants 1, 3 and 5. Any other kind
     * uses variant 0.
     */
    public ResourceHandler(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = database;
                this.secondary = new EntityInserter(database, 1);
                return;
            case 9:
                this.primary = database;
                this.secondary = new EntityInserter(database, 3);
                return;
            case 10:
                this.primary = database;
                this.secondary = new EntityInserter(database, 5);
                return;
            default:
                this.primary = database;
                this.secondary = new EntityInserter(database, 0);
                return;
        }
    }

    /**
     * Kind 19 stores the code and, when it matches a known Language, applies that language through
     * ScreenHelper. Because primary is still null at the comparison, only a null code skips this
     * work.
     */
    public ResourceHandler(String code) {
        this.kind = 19;
        if (!Checks.areEqual((String) this.primary, code)) {
            this.primary = code;
            Language language = findLanguage();
            if (language != null) {
                ScreenHelper.applyLanguage(this, language, false);
            }
        }
    }

    /**
     * Reports IN_PROGRESS through markState straight away, so the holder carries a state from
     * construction on, while the future stays pending.
     */
    public ResourceHandler() {
        this.kind = 1;
        this.primary = new y_2();
        this.secondary = new ResultFuture();
        markState(WorkOperation.IN_PROGRESS);
    }

    public ResourceHandler(SCardView sCardView) {
        this.kind = 24;
        this.secondary = sCardView;
    }

    /**
     * Kind 29 keeps the wrapper and the glyph checker; the repository is not stored.
     */
    public ResourceHandler(ActionModeWrapper wrapper, EmojiRepository repository, androidx.emoji2.text.d_2 glyphChecker) {
        this.kind = 29;
        this.primary = wrapper;
        this.secondary = glyphChecker;
    }

    /**
     * Colour i pairs with position i. positions needs at least as many entries as colors,
     * otherwise get throws IndexOutOfBoundsException, and a null element fails on unboxing.
     */
    public ResourceHandler(ArrayList colors, ArrayList positions) {
        this.kind = 5;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = (Integer) colors.get(index);
            ((float[]) this.secondary)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two stops, at 0 and 1.
     */
    public ResourceHandler(int startColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops, with the centre colour at 0.5.
     */
    public ResourceHandler(int startColor, int centerColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Attaches an EmojiTextListener and installs one shared EmojiEditableFactory. The factory is
     * created under LOCK with a second null check, so concurrent first calls create a single
     * instance.
     */
    public ResourceHandler(EditText editText) {
        this.kind = 26;
        this.primary = editText;
        EmojiTextListener textListener = new EmojiTextListener(editText);
        this.secondary = textListener;
        editText.addTextChangedListener(textListener);
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // If looking up the DynamicLayout watcher class fails, the Throwable is
                        // ignored and the factory is still published and installed.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    public ResourceHandler(List oldItems, List newItems) {
        this.kind = 23;
        Checks.requireNotNull(oldItems, "oldItems");
        Checks.requireNotNull(newItems, "newItems");
        this.primary = oldItems;
        this.secondary = newItems;
    }

    /**
     * Kind 28 keeps the C_2 in secondary and the wrapper in primary for the action-mode callbacks.
     */
    public ResourceHandler(C_2 delegate, ActionModeWrapper wrapper) {
        this.kind = 28;
        this.secondary = delegate;
        this.primary = wrapper;
    }

    /**
     * Same answer as isValidDatabase, including its temporary use of secondary.
     */
    public boolean canOpen(String atPath) {
        return isValidDatabase(atPath);
    }

    /** Same mapping as mapLessonCursor, under the name the cursor mappers call. */
    public static LessonItem readRow(Cursor cursor) {
        // Delegates so both names share one column layout.
        return mapLessonCursor(cursor);
    }

    /**
     * The file opened: the path being checked by isValidDatabase while it runs, else the book
     * database that primary names (its base name, as Book.textDb holds it): the downloaded update
     * when there is one, else the bundled copy of the bookList entry of that name, copied from the
     * assets on first use; null for a name that is neither, so no query runs.
     */
    @Override
    public String getDatabasePath() {
        if (this.secondary instanceof String) {
            return (String) this.secondary;
        }
        String textDb = (String) this.primary;
        if (textDb == null) {
            return null;
        }
        if (book.update.BookDataManager.hasBookFile(textDb)) {
            return book.update.BookDataManager.getBookPath(textDb);
        }
        // Only a bundled entry whose name equals textDb is copied and returned. The copy step is
        // given isValidDatabase to check the copied file.
        for (Object item : app.book.paths.ResourceLists.bookList) {
            app.book.paths.ResPath bundled = (app.book.paths.ResPath) item;
            if (textDb.equals(bundled.name)) {
                app.util5.AppUtils.copyAssetDatabase((assets.AssetTarget) this::isValidDatabase, bundled, false);
                return bundled.filePath;
            }
        }
        return null;
    }

    @Override
    public String[] getAttachedPaths() {
        return null;
    }

    @Override
    public boolean isWritable() {
        // isReadOnly always returns false, so this always returns true.
        return !isReadOnly();
    }

    @Override
    public boolean isCreateNeeded() {
        return false;
    }
}
