package androidx.core.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * A text view's selection action-mode callback as wrapped for API 26 and 27 (a is the callback
 * wrapped): it runs through AndroidX's own wrapper of TextViewCompat, which fixes the text
 * processing items of those levels.
 */
public final class j_2 implements ActionMode.Callback {
    public final ActionMode.Callback a;
    final ActionMode.Callback wrapper;

    public j_2(ActionMode.Callback a, TextView textView) {
        this.a = a;
        this.wrapper = TextViewCompat.wrapCustomSelectionActionModeCallback(textView, a);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapper.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapper.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapper.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapper.onDestroyActionMode(mode);
    }
}
