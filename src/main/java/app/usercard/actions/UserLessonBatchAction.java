/*
 * Runs list-level actions on UserLessonListActivity, chosen by actionType. 0 opens the PDF
 * activity and cancels preview tasks. 1 logs colour marking, clears the adapter sections, leaves
 * selection mode and refreshes. 2 enters selection mode. 3 opens the sort screen for the unit id.
 * 4 opens save-to-book. 5 hands the unit to the share screen. Any other value removes the selected
 * characters from the selected lessons. Every branch returns the unit value.
 */
package app.usercard.actions;

import app.settings.AppUtilsKt;
import app.plan.PlanViewHelper;

import android.content.Intent;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.root.usercard.UserLessonSortActivity;

import java.util.ArrayList;
import java.util.List;

import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.callback3.ActivityCallbackHandler;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.helper.AnalyticsEvents;
import app.core.UnitValue;
import app.corner.CornerStyle;
import app.db.favorite.LessonEntity;
import app.db.favorite.UnitEntity;
import app.lesson.UnitItem;
import app.lessons.LessonStore;
import app.listener2.ItemIndex;
import app.pdf.config.PdfPreviewManager;
import app.registry.Registry;
import app.config2.SettingsStore;
import app.edge.DataStash;
import app.uiutil.UiUtils;

public final class UserLessonBatchAction implements Task {

    public final int actionType;
    public final UserLessonListActivity activity;

    public UserLessonBatchAction(final UserLessonListActivity activity, final int n) {
        this.actionType = n;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        switch (this.actionType) {
            default: {
                final int default_MODE = UserLessonListActivity.DEFAULT_MODE;
                // Each selected ItemIndex gives a row in the flattened filtered lessons and a set
                // of character positions, its tags, to remove. A row past the end of the list is
                // skipped.
                final List list = this.activity.getSelectedItems();
                // The groups are flattened, so row numbers count across every group in order.
                final ArrayList list2 = new ArrayList(kotlin.collections.CollectionsKt.flatten((ArrayList) this.activity.filteredWords.children));
                for (final ItemIndex itemIndex : (List<ItemIndex>) list) {
                    if (itemIndex.row < list2.size()) {
                        // Edits go to the activity's matching stored lesson, not to the filtered
                        // copy.
                        final LessonEntity sameLesson = this.activity.findSameLesson((LessonEntity) list2.get(itemIndex.row));
                        String texts = sameLesson.getTexts();
                        if (texts != null) {
                            final List splitChars = UiUtils.splitChars(texts);
                            final ArrayList list3 = new ArrayList();
                            // character positions count only over words the filter shows
                            int n = -1;
                            for (final String s : (List<String>) splitChars) {
                                final Object settings = SettingsStore.lazyInstance;
                                // A word the filter hides is kept whole and does not advance the
                                // position counter.
                                if (!Registry.getConfig().filter.shouldShow(s)) {
                                    list3.add(s);
                                    continue;
                                }
                                final ArrayList<String> list4 = new ArrayList<String>();
                                // Example: visible words "ab" and "cd" with tags {1, 2} number the
                                // characters a=0, b=1, c=2, d=3, so "a" and "d" are kept.
                                for (int i = 0; i < s.length(); i++) {
                                    final char char1 = s.charAt(i);
                                    n++;
                                    final Integer position = n;
                                    if (!itemIndex.tags.contains(position)) {
                                        list4.add(String.valueOf(char1));
                                    }
                                }
                                // A word whose characters are all removed is dropped instead of
                                // kept as an empty string.
                                if (!list4.isEmpty()) {
                                    list3.add(CollectionUtils.joinToString(list4, "", null, null, null, 62));
                                }
                            }
                            if (list3.isEmpty()) {
                                texts = null;
                            }
                            else {
                                texts = UiUtils.joinWords(list3);
                            }
                        }
                        // When nothing remains, or the lesson had no text to begin with, the
                        // lesson is deleted instead of saved.
                        if (texts == null) {
                            LessonStore.deleteLessonFromDb(sameLesson);
                            continue;
                        }
                        sameLesson.setTexts(texts);
                        LessonStore.saveLessonToDb(sameLesson);
                    }
                }
                // Words are reloaded before selection mode is turned off.
                this.activity.loadUnitWords();
                this.activity.setSelectionMode(false);
                AnalyticsEvents.logEvent("myCartsDeleted");
                return UnitValue.INSTANCE;
            }
            case 2: {
                final int default_MODE2 = UserLessonListActivity.DEFAULT_MODE;
                this.activity.setSelectionMode(true);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final UnitEntity unitItem = this.activity.unitInfo;
                if (unitItem != null) {
                    final Intent intent = new Intent(this.activity, ShareBookActivity.class);
                    final Object stash = DataStash.Companion;
                    // The unit is passed through the shared stash under KEY_USERUNIT, not as an
                    // intent extra. Nothing opens when unitInfo is null.
                    Registry.getStash().put(unitItem, "KEY_USERUNIT");
                    this.activity.startActivity(intent);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final int default_MODE3 = UserLessonListActivity.DEFAULT_MODE;
                AnalyticsEvents.logEvent("CardColorMarked");
                final LessonListAdapter wordAdapter = this.activity.wordAdapter;
                if (wordAdapter != null) {
                    final ArrayList sections = wordAdapter.sections;
                    if (sections != null) {
                        sections.clear();
                    }
                }
                this.activity.setSelectionMode(false);
                this.activity.refreshAll();
                return UnitValue.INSTANCE;
            }
            case 4: {
                final int default_MODE4 = UserLessonListActivity.DEFAULT_MODE;
                CornerStyle.openSaveToBook(this.activity, this.activity.getString(2131887022), new ActivityCallbackHandler(14, this.activity));
                return UnitValue.INSTANCE;
            }
            case 3: {
                final UnitItem unitItem2 = this.activity.unitInfo;
                if (unitItem2 != null) {
                    final Number unitId = unitItem2.unitId;
                    // The sort screen opens only when both the unit and its id are present, and
                    // the id travels as the KEY_UNIT_ID extra.
                    if (unitId != null) {
                        final int intValue = unitId.intValue();
                        final Intent intent2 = new Intent(this.activity, UserLessonSortActivity.class);
                        intent2.putExtra("KEY_UNIT_ID", intValue);
                        this.activity.startActivity(intent2);
                        this.activity.overridePendingTransition(2130772011, 2130772002);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final int default_MODE5 = UserLessonListActivity.DEFAULT_MODE;
                UiUtils.startPdfActivity(this.activity);
                PdfPreviewManager.Companion.getClass();
                // Pending preview tasks are cancelled after the PDF activity is started.
                p_2.getInstance().cancelTasks();
                return UnitValue.INSTANCE;
            }
        }
    }
}
