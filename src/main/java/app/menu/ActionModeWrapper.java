/*
 * One class serving several unrelated roles, chosen by the constructor or factory used; the four
 * Object fields change type with the role and each method casts them to what it expects. As an
 * action-mode bridge, items holds a Context, callback an ActionMode.Callback, wrappers a list of
 * cached mode wrappers and menus a map of cached menus. As an action-sheet builder, wrappers and
 * menus hold title and message, items the actions and callback the config. The typeface
 * constructors index emoji metadata, and visitDependency orders a dependency graph.
 */
package app.menu;

import P.A_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.m_2;
import androidx.emoji2.text.q_2;
import androidx.fragment.app.FragmentManager;

import app.actionsheet.ActionSheetDialogFragment;
import app.core2.AppCompatUtils;
import app.handler.ActionSheetConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import k.B_2;
import k.l_2;

import p.k_2;

public final class ActionModeWrapper implements x0.a_2 {

    public static ActionModeWrapper instance;

    public Object wrappers;
    public Object items;
    public Object menus;
    public Object callback;

    public ActionModeWrapper() {
    }

    /**
     * Synchronized so only one instance is built; later calls return it and ignore their
     * arguments. Its parts are built with the application context, not the caller's.
     */
    public static synchronized ActionModeWrapper getInstance(Context context, ActionSheetConfig config) {
        if (instance == null) {
            ActionModeWrapper wrapper = new ActionModeWrapper();
            Context appContext = context.getApplicationContext();
            wrapper.callback = new AppUtils(appContext, config);
            wrapper.items = new BookDao(appContext, config);
            wrapper.wrappers = new LazyValue(appContext, config);
            wrapper.menus = new CharacterViewHolder(appContext, config);
            instance = wrapper;
        }
        return instance;
    }

    /**
     * Value 4 sets only callback and items, 6 fills all four fields with p-package containers and
     * a SparseArray, and any other value sets an O.c_2, a k_2 map in items, an ArrayList and a
     * HashSet.
     */
    public ActionModeWrapper(int i) {
        switch (i) {
            case 4:
                this.callback = new ActionSheetConfig(24);
                this.items = J6.s_2.a;
                return;
            default:
                this.callback = new O.c_2(10);
                this.items = new k_2(0);
                this.wrappers = new ArrayList();
                this.menus = new HashSet();
                return;
            case 6:
                this.callback = new p.f(0);
                this.items = new SparseArray();
                this.wrappers = new p.h_2();
                this.menus = new p.f(0);
                return;
        }
    }

    @Override
    public View h() {
        // Requires callback to hold a LinearLayout; any other role throws ClassCastException here.
        return (LinearLayout) this.callback;
    }

    @Override
    public View getRoot() {
        return h();
    }

    /**
     * Depth-first post-order walk: each node is appended to arrayList after all its dependencies,
     * read from the items map, and hashSet holds the nodes on the current path. Example: with
     * A→[B] and B→[C], visiting A appends C, B, A; if C also depended on A, reaching A while it is
     * on the path throws. Nodes already in arrayList return at once, so shared dependencies appear
     * once.
     */
    public void visitDependency(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList dependencies = (ArrayList) ((k_2) this.items).get(obj);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visitDependency(dependencies.get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    /**
     * Finds a cached wrapper by reference equality on the mode, or builds one over the Context in
     * items and caches it, so repeated callbacks for one mode get the same wrapper.
     */
    public j.f getActionModeWrapper(j.a_2 mode) {
        ArrayList arrayList = (ArrayList) this.wrappers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            j.f wrapper = (j.f) arrayList.get(i);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        j.f newWrapper = new j.f((Context) this.items, mode);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    public boolean dispatchActionItemClicked(j.a_2 mode, MenuItem menuItem) {
        j.f actionModeWrapper = getActionModeWrapper(mode);
        // The menu item is wrapped anew on every click; only modes and menus are cached.
        return ((ActionMode.Callback) this.callback).onActionItemClicked(actionModeWrapper, new k.s_2((Context) this.items, (J.a_2) menuItem));
    }

    public boolean dispatchCreateActionMode(j.a_2 mode, l_2 menuBuilder) {
        j.f actionModeWrapper = getActionModeWrapper(mode);
        k_2 menuMap = (k_2) this.menus;
        // One B_2 per menu builder, kept in menus, so the callback sees the same Menu across
        // calls.
        Menu menu = (Menu) menuMap.get(menuBuilder);
        if (menu == null) {
            menu = new B_2((Context) this.items, menuBuilder);
            menuMap.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.callback).onCreateActionMode(actionModeWrapper, menu);
    }

    public void setItems(List list) {
        this.items = list;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Writes title, message and actions into the shared config object before showing, so the
        // config carries the values of the latest call.
        ActionSheetConfig actionSheetConfig = (ActionSheetConfig) this.callback;
        actionSheetConfig.title = (String) this.wrappers;
        actionSheetConfig.message = (String) this.menus;
        List list = (List) this.items;
        actionSheetConfig.items = list;
        new ActionSheetDialogFragment(actionSheetConfig).show(fragmentManager, ActionSheetDialogFragment.class.getName());
    }

    /** The metadata list as the font reader returns it. */
    public ActionModeWrapper(Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadata) {
        this(typeface, new Y.b_2(metadata));
    }

    // Reads every metadata entry: its codepoint goes into the char array, the entry itself into the lookup tree.
    public ActionModeWrapper(Typeface typeface, Y.b_2 metadata) {
        this.menus = typeface;
        this.callback = metadata;
        this.wrappers = new q_2(1024);
        // a(6) gives the offset of field 6, or 0 when absent; following the relative offset stored
        // at that position leads to the vector, whose first int is its length.
        int sizeOffset = metadata.a(6);
        int size;
        if (sizeOffset != 0) {
            int position = sizeOffset + metadata.a;
            size = ((ByteBuffer) metadata.d).getInt(((ByteBuffer) metadata.d).getInt(position) + position);
        } else {
            size = 0;
        }
        // Two chars per entry so any codepoint, including a surrogate pair, fits at index * 2.
        this.items = new char[size * 2];
        // Reads the same field as size, so count equals size and the array is large enough.
        int countOffset = metadata.a(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadata.a;
            count = ((ByteBuffer) metadata.d).getInt(((ByteBuffer) metadata.d).getInt(position) + position);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            m_2 entry = new m_2(this, index);
            A_2 item = entry.b();
            int idOffset = item.a(4);
            // A missing id field gives codepoint 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) item.d).getInt(idOffset + item.a) : 0;
            Character.toChars(codepoint, (char[]) this.items, index * 2);
            A_2 lengthItem = entry.b();
            int lengthOffset = lengthItem.a(16);
            int length;
            if (lengthOffset != 0) {
                int position = lengthOffset + lengthItem.a;
                length = ((ByteBuffer) lengthItem.d).getInt(((ByteBuffer) lengthItem.d).getInt(position) + position);
            } else {
                length = 0;
            }
            // An entry whose field-16 vector is empty or absent fails this check.
            AppCompatUtils.checkArgument("invalid metadata codepoint length", length > 0);
            A_2 nodeItem = entry.b();
            // Reads field 16 again, the same length as above, so end is length − 1; e.g. length 2
            // gives end 1, and the entry is added to the tree over positions 0 to 1.
            int nodeOffset = nodeItem.a(16);
            int nodeLength;
            if (nodeOffset != 0) {
                int position = nodeOffset + nodeItem.a;
                nodeLength = ((ByteBuffer) nodeItem.d).getInt(((ByteBuffer) nodeItem.d).getInt(position) + position);
            } else {
                nodeLength = 0;
            }
            int end = nodeLength - 1;
            q_2 root = (q_2) this.wrappers;
            root.a(entry, 0, end);
        }
    }

    /** The sheet's title (wrappers) under the name the sheet builders use. */
    public String getTitle() {
        return (String) this.wrappers;
    }

    public void setTitle(String title) {
        this.wrappers = title;
    }

    /** The sheet's message (menus) under the name the sheet builders use. */
    public String getMessage() {
        return (String) this.menus;
    }

    public void setMessage(String message) {
        this.menus = message;
    }

    public void setActions(List actions) {
        setItems(actions);
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    /** A framework ActionMode over the support one, for the callbacks that take one (items holds the context). */
    public app.actionmode.FrameworkActionMode wrap(j.a_2 mode) {
        return new app.actionmode.FrameworkActionMode((Context) this.items, mode);
    }
}
