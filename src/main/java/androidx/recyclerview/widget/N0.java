package androidx.recyclerview.widget;

import android.content.SharedPreferences;

import app.adapter2.GroupedList;
import app.callbacks.ActionDispatcher;
import app.cloud.FileMetaInfo;
import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's store of download meta info ("CMetaInfo"): one SharedPreferences file per kind of
 * download, named by {@link #b} ("CMetaInfo_Book", "CMetaInfo_ResDb", ...), holding one entry per
 * downloaded file name with the size and update date the server reported for it. Used by
 * BookDataManager, ResDbManager and DownloadAction to decide whether a file must be downloaded
 * again (needsUpdate) and to remember a finished download (D).
 *
 * The obfuscated name also stands for the app's grouped list built as N0(3): that role is the
 * GroupedList this class extends. The other classes merged under the same name (card helpers,
 * request callbacks) are not written here.
 */
public class N0 extends GroupedList {
    /** Grouped-list role: the children lists, under the names the code reads them by. */
    public final ArrayList items = this.children;
    public final Object c = this.children;
    /** Lazy SharedPreferences of this store (ActionDispatcher kind 21 opens the file named b). */
    public final Lazy a;
    /** Name of the SharedPreferences file; in the grouped-list role, the group keys. */
    public final Object b;

    /** An empty grouped list; the argument is the flags of the obfuscated constructor and is not used. */
    public N0(int flags) {
        this.a = null;
        this.b = this.groups;
    }

    public N0(String name) {
        this.b = name;
        this.a = AppHelper.wrapLazy(new ActionDispatcher(21, this));
    }

    /** Grouped-list role: removes every group. */
    public final void B() {
        clear();
    }

    /** Grouped-list role: removes the child at positionInGroup from the group at groupIndex. */
    public final void C(int positionInGroup, int groupIndex) {
        removeItem(positionInGroup, groupIndex);
    }

    /** Grouped-list role: the children of the group at groupIndex. */
    public final List getGroup(int groupIndex) {
        return getChildren(groupIndex);
    }

    /** The children of the group at groupIndex, under the obfuscated name the dictation lists call. */
    public final List r(int groupIndex) {
        return getChildren(groupIndex);
    }

    /** Grouped-list role: adds item to the group with this key (a new key starts a group). */
    public final void j(Object group, Object item) {
        addToGroup(group, item);
    }

    /** Grouped-list role: appends a group holding a copy of items, so later changes to items stay out of it. */
    public final void k(Object group, List items) {
        addGroup(group, new ArrayList(items));
    }

    /** The SharedPreferences that hold the entries (key: file name). */
    public final SharedPreferences v() {
        return (SharedPreferences) this.a.getValue();
    }

    /** Remembers the meta info of a finished download under its file name. */
    public final void D(FileMetaInfo info) {
        if (info == null || info.fileName == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("fileName", info.fileName);
            if (info.sizeInBytes != null) {
                json.put("sizeInBytes", info.sizeInBytes.intValue());
            }
            if (info.updateDate != null) {
                json.put("updateDate", info.updateDate);
            }
        } catch (JSONException e) {
            return;
        }
        v().edit().putString(info.fileName, json.toString()).apply();
    }

    /** The stored meta info of a file name, or null when nothing (readable) is stored. */
    public final FileMetaInfo get(String fileName) {
        if (fileName == null) {
            return null;
        }
        String text = v().getString(fileName, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            FileMetaInfo info = new FileMetaInfo();
            info.fileName = fileName;
            info.sizeInBytes = json.has("sizeInBytes") ? Integer.valueOf(json.getInt("sizeInBytes")) : null;
            info.updateDate = json.has("updateDate") ? json.getString("updateDate") : null;
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * True when the server's meta info differs from what was stored at the last download: nothing
     * stored yet, another update date or another size. Unknown (null) server values do not count
     * as a difference.
     */
    public final boolean needsUpdate(FileMetaInfo remote) {
        if (remote == null) {
            return false;
        }
        FileMetaInfo stored = get(remote.fileName);
        if (stored == null) {
            return true;
        }
        if (remote.updateDate != null && !Objects.equals(remote.updateDate, stored.updateDate)) {
            return true;
        }
        return remote.sizeInBytes != null && !Objects.equals(remote.sizeInBytes, stored.sizeInBytes);
    }

    /** Calls block with every stored file name (a copy of the keys, so block may remove entries). */
    public final void execute(Function1 block) {
        for (String fileName : new ArrayList<>(v().getAll().keySet())) {
            block.invoke(fileName);
        }
    }

    /** Card-helper role: the shadow padding last set around the card's content (left, top, right, bottom). */
    public final int[] shadowPadding = new int[4];

    /** Card-helper role: sets the shadow padding around the card's content. */
    public final void E(int left, int top, int right, int bottom) {
        shadowPadding[0] = left;
        shadowPadding[1] = top;
        shadowPadding[2] = right;
        shadowPadding[3] = bottom;
    }

    /** Grouped-list role: the children of group (childrenOf) under the obfuscated name the own-cards list calls. */
    public final List q(Object group) {
        return childrenOf(group);
    }
}
