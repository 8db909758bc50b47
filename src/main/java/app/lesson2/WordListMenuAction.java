/*
 * Runs one of the word list activity's menu actions against TabedWordListActivity, chosen by the
 * mode given at construction. Modes cover sharing the book, confirming an action on a built-in
 * part and starting the PDF screen with or without leaving selection mode. Others rebuild the
 * pager, or toggle the edit flag or the add-button setting and push the change to every
 * PartLessonFragment page. Any other mode enters selection mode. Each path returns Unit.
 */
package app.lesson2;

import android.content.Intent;



import app.base.BaseBindingFragment;
import app.binding.LessonListBinding;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.lesson.PartItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import app.pdf.config.PdfPreviewManager;
import app.settings.AppUtilsKt;
import app.task.ActionTask;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

public final class WordListMenuAction implements Function0 {
    public final TabedWordListActivity activity;
    public final int mode;

    public WordListMenuAction(TabedWordListActivity tabedWordListActivity, int i) {
        this.mode = i;
        this.activity = tabedWordListActivity;
    }

    @Override
    public final Object invoke() {
        // Shared counter for the page loops of modes 5 and 6, starting at 0.
        int i = 0;
        TabedWordListActivity tabedWordListActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Book book = tabedWordListActivity.book;
                // The book is handed over through the object store under KEY_BOOK rather than in
                // the intent; without a book nothing starts.
                if (book != null) {
                    Intent intent = new Intent(tabedWordListActivity, ShareBookActivity.class);
                    Object store = AppUtilsKt.getDataStash();
                    AppUtilsKt.getObjectStore().put(book, "KEY_BOOK");
                    tabedWordListActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i3 = TabedWordListActivity.initialValue;
                PartLessonFragment fragment = tabedWordListActivity.getCurrentFragment();
                if (fragment != null) {
                    PartItem partItem = fragment.selectedPart;
                    // Only a selected built-in part gets the dialog; user parts and fragments
                    // without a part do nothing. Confirming runs an ActionTask built from the part
                    // and the fragment.
                    if (partItem != null && !AppUtils.isUserUnit(partItem)) {
                        String title = fragment.getString(2131886571);
                        String unitTitle = AppUtils.getUnitTitle(partItem);
                        String confirmText = fragment.getString(2131886233);
                        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                        AppCompatUtils.showDefaultDialog(title, unitTitle, confirmText, fragment.requireActivity(), new ActionTask(partItem, 21, fragment), 8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int i2 = TabedWordListActivity.initialValue;
                // Mode 2 also leaves selection mode; mode 4 repeats the same steps without that.
                app.util5.AppUtils.startPdfActivity(tabedWordListActivity);
                PdfPreviewManager.companion.getClass();
                com.google.android.material.internal.p_2.getInstance().cancelTasks();
                tabedWordListActivity.setSelectionMode(false);
                return Unit.INSTANCE;
            }
            case 3: {
                int i4 = TabedWordListActivity.initialValue;
                tabedWordListActivity.setupPager();
                return Unit.INSTANCE;
            }
            case 4: {
                int i2 = TabedWordListActivity.initialValue;
                app.util5.AppUtils.startPdfActivity(tabedWordListActivity);
                PdfPreviewManager.companion.getClass();
                com.google.android.material.internal.p_2.getInstance().cancelTasks();
                return Unit.INSTANCE;
            }
            case 5: {
                int i5 = TabedWordListActivity.initialValue;
                Object obj = SettingsStore.lazyInstance;
                SettingsStore configHolder = AppUtilsKt.getConfigHolder();
                // The new value is the negation of what getSettingsStore reports. It is written to
                // getConfigHolder and saved only when the holder's current value differs.
                boolean z = !AppUtilsKt.getSettingsStore().lessonShowEditFlag;
                if (configHolder.lessonShowEditFlag != z) {
                    configHolder.lessonShowEditFlag = z;
                    configHolder.save();
                }
                FragmentPagerItemAdapter fragmentPagerItemAdapter = tabedWordListActivity.pagerAdapter;
                // A missing pager adapter gives 0 pages, and pages that are not PartLessonFragment
                // are skipped. Each lesson page rebuilds its display data, which returns early if
                // its view is gone.
                int count = fragmentPagerItemAdapter != null ? fragmentPagerItemAdapter.getCount() : 0;
                for (; i < count; i++) {
                    FragmentPagerItemAdapter fragmentPagerItemAdapter2 = tabedWordListActivity.pagerAdapter;
                    androidx.fragment.app.Fragment fragment = fragmentPagerItemAdapter2 != null ? fragmentPagerItemAdapter2.getPage(i) : null;
                    PartLessonFragment partLessonFragment = fragment instanceof PartLessonFragment ? (PartLessonFragment) fragment : null;
                    if (partLessonFragment != null) {
                        PartLessonFragment.rebuildDisplayData(partLessonFragment);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int i5 = TabedWordListActivity.initialValue;
                // The delayed ViewUpdateTask is posted on the current fragment's list before the
                // setting changes; checkNotNull throws if that fragment has no binding.
                BaseBindingFragment<?> baseBindingFragment = tabedWordListActivity.getCurrentFragment();
                if (baseBindingFragment != null) {
                    Object obj2 = baseBindingFragment.binding;
                    Intrinsics.checkNotNull(obj2);
                    LessonListBinding it = (LessonListBinding) obj2;
                    ViewUpdateTask viewUpdateTask = new ViewUpdateTask(1, it);
                    it.recyclerView.postDelayed(viewUpdateTask, 200L);
                }
                Object obj3 = SettingsStore.lazyInstance;
                SettingsStore configHolder2 = AppUtilsKt.getConfigHolder();
                boolean z = !AppUtilsKt.getSettingsStore().lessonShowAddButton;
                if (configHolder2.lessonShowAddButton != z) {
                    configHolder2.lessonShowAddButton = z;
                    configHolder2.save();
                }
                FragmentPagerItemAdapter fragmentPagerItemAdapter3 = tabedWordListActivity.pagerAdapter;
                int count = fragmentPagerItemAdapter3 != null ? fragmentPagerItemAdapter3.getCount() : 0;
                for (; i < count; i++) {
                    FragmentPagerItemAdapter fragmentPagerItemAdapter4 = tabedWordListActivity.pagerAdapter;
                    androidx.fragment.app.Fragment fragment2 = fragmentPagerItemAdapter4 != null ? fragmentPagerItemAdapter4.getPage(i) : null;
                    PartLessonFragment partLessonFragment2 = fragment2 instanceof PartLessonFragment ? (PartLessonFragment) fragment2 : null;
                    if (partLessonFragment2 != null) {
                        // Each lesson page reruns updateVisibility so its action layout follows
                        // the setting.
                        partLessonFragment2.updateVisibility();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int i6 = TabedWordListActivity.initialValue;
                // Selection mode is only entered when a current fragment exists.
                if (tabedWordListActivity.getCurrentFragment() != null) {
                    tabedWordListActivity.setSelectionMode(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
