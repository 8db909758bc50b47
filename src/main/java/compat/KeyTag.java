package compat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/** The per-view state of the unhandled-key dispatch below API 28, kept under a view tag. */
public final class KeyTag {
    /** Views that got an unhandled-key listener. */
    public static final ArrayList pendingList = new ArrayList();

    public WeakHashMap<View, Boolean> viewsWithListeners;
    public SparseArray<WeakReference<View>> pendingByKey;
    public WeakReference<KeyEvent> lastEvent;
}
