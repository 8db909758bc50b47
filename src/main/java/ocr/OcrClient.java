package ocr;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import app.db.favorite.LessonEntity;
import app.listener2.SelectableTextListener;
import app.ui.toolbar.FilterMode;
import app.ui2.ActionDispatcher;
import app.usercard.actions.LessonListAdapter;

/**
 * Word cells of one lesson row of the own-cards lesson list (usercard LessonListAdapter): a tap
 * on a cell opens the card screen on the lesson's text at the tapped index, as the known-words
 * list does for its rows. In selection mode a tap selects or unselects the cell instead (see
 * onTagStateChanged). Taps are ignored while a result is pending, or when the adapter has no
 * lessonCallback (the list screen). As in LessonItemClickListener, the lesson id goes along only
 * when the known-word filter is All.
 */
public final class OcrClient implements SelectableTextListener {
    public final LessonListAdapter adapter;
    public final int positionInGroup;
    public final LessonEntity lesson;
    public final int groupIndex;
    public final int position;
    public final LessonEntity item;

    public OcrClient(LessonListAdapter adapter, int positionInGroup, LessonEntity lesson, int groupIndex, int position, LessonEntity item) {
        this.adapter = adapter;
        this.positionInGroup = positionInGroup;
        this.lesson = lesson;
        this.groupIndex = groupIndex;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean isTagSelectable(SelectableTextView textView, String tag) {
        return !this.adapter.selectionMode;
    }

    @Override
    public void onTagClicked(SelectableTextView textView, String tag) {
        // Called while the row is built; the cells keep their default look.
    }

    @Override
    public void onTagStateChanged(SelectableTextView textView, String text, int index) {
        if (this.adapter.selectionMode) {
            // Select mode: the cell's index is added to or taken from the selection of this
            // lesson's row (its place in the flattened filtered lessons, as the selection actions
            // read it); a row left with no cells drops out of the selection.
            UserLessonListActivity activity = (UserLessonListActivity) this.adapter.context;
            int row = this.positionInGroup;
            java.util.List groups = (java.util.List) activity.filteredWords.children;
            for (int g = 0; g < this.groupIndex && g < groups.size(); g++) {
                row += ((java.util.List) groups.get(g)).size();
            }
            app.listener2.ItemIndex selection = null;
            for (Object item : this.adapter.sections) {
                if (((app.listener2.ItemIndex) item).row == row) {
                    selection = (app.listener2.ItemIndex) item;
                }
            }
            if (selection == null) {
                selection = new app.listener2.ItemIndex(row, new java.util.ArrayList());
                this.adapter.sections.add(selection);
            }
            boolean selected = !selection.tags.contains(index);
            if (selected) {
                selection.tags.add(index);
            } else {
                selection.tags.remove(Integer.valueOf(index));
                if (selection.tags.isEmpty()) {
                    this.adapter.sections.remove(selection);
                }
            }
            textView.setSelected(selected);
            return;
        }
        ActionDispatcher callback = this.adapter.lessonCallback;
        if (callback == null || text == null) {
            return;
        }
        UserLessonListActivity activity = (UserLessonListActivity) callback.target;
        if (activity.hasPendingResult()) {
            return;
        }
        Integer lessonId = app.settings.AppUtilsKt.getSettingsStore().knownWordFilterType == FilterMode.All
                ? this.lesson.getLessonId() : null;
        // 48 = no plan, no day (the lesson id is kept).
        app.util5.AppUtils.startMakeCardActivity(activity, text, index, lessonId, null, null, 48);
    }
}
