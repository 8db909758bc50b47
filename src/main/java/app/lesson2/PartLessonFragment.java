/*
 * Shows the lessons of one part of the current book, grouped by unit, in a RecyclerView, and opens
 * the dialogs that edit those lessons and parts. onViewCreated finds the part named by the
 * KEY_PART_ID argument, builds the adapter around displayData and calls reloadLessons.
 * reloadLessons hands a fresh group container to two ActionTask steps. rebuildDisplayData runs
 * from onResume and from WordListMenuAction. It derives displayData from lessonGroups by titling
 * and filtering each lesson and dropping units left empty. Dialog results go to LessonEditAction,
 * which saves and calls reloadLessons, and to PartEditAction, which saves and reports to a
 * callback.
 */
package app.lesson2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.SessionHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter2.GroupedAdapter;
import app.base.BaseBindingFragment;
import app.binding.LessonListBinding;
import app.common.CommonUtils;
import app.plan.PlanViewHelper;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.lesson.LessonRepository;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.listener.click.ClickDispatcher;
import app.settings.AppUtilsKt;
import app.task.ActionTask;
import app.util4.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PartLessonFragment extends BaseBindingFragment<LessonListBinding> {
    /**
     * Weak reference to this fragment, handed to the adapter as its selector, so the adapter does
     * not hold the fragment strongly.
     */
    public final WeakReference<PartLessonFragment> selectionListener;
    /**
     * The part shown here, or null when no part of the book matches the argument. Lesson adding,
     * dialog titles and visibility rules read it.
     */
    public PartItem selectedPart;
    public LessonListAdapter adapter;
    /**
     * Read once at construction from the default instance, so this fragment keeps the book that
     * was current when it was created.
     */
    public final Book book;
    public boolean needsRefresh;
    /**
     * Unit groups with their lesson lists. indexOfLesson reads units from field b and the lesson
     * list of unit i from index i of field c.
     */
    public N0 lessonGroups;
    /**
     * What the adapter shows: lessonGroups after titling and filtering, rebuilt in place by
     * rebuildDisplayData.
     */
    public final N0 displayData;
    public WordListCallback actionHandler;
    public final MultiCallbackAdapter itemListener;

    /** The host activity (requireActivity) under the name that the lesson actions call. */
    public final androidx.fragment.app.FragmentActivity U() {
        return requireActivity();
    }

    public PartLessonFragment() {
        Object obj = LessonRepository.initialState;
        this.book = app.util5.AppUtils.getDefaultInstance().currentBook;
        this.lessonGroups = new N0(3);
        this.displayData = new N0(3);
        this.itemListener = new MultiCallbackAdapter(this);
        this.selectionListener = new WeakReference<>(this);
    }

    /**
     * Returns a lesson's adapter position. It first maps the lesson to the instance held in
     * lessonGroups with findLesson, then locates its unit and its index within that unit.
     * childPosition converts that pair into the position. Lessons are matched by identity, so one
     * not present in lessonGroups is never found. Any failed lookup returns 0.
     */
    public static final int indexOfLesson(PartLessonFragment partLessonFragment, LessonItem lessonItem) {
        LessonItem lessonItemFindLesson = partLessonFragment.findLesson(lessonItem);
        N0 groupData = partLessonFragment.lessonGroups;
        groupData.getClass();
        Intrinsics.checkNotNullParameter(lessonItemFindLesson, "data");
        ArrayList data = (ArrayList) groupData.c;

        int size = data.size();
        UnitItem unit = null;
        outer:
        for (int i = 0; i < size; i++) {
            List list = (List) data.get(i);
            List<LessonItem> itemList = list;
            int k = list.size();
            for (int m = 0; m < k; m++) {
                if (itemList.get(m) == lessonItemFindLesson) {
                    // The unit at the same index as the list holding the lesson is taken as its
                    // owner.
                    unit = (UnitItem) ((ArrayList) groupData.b).get(i);
                    break outer;
                }
            }
        }
        UnitItem unitItem = unit;
        if (unitItem != null) {
            N0 groupData2 = partLessonFragment.lessonGroups;
            groupData2.getClass();
            ArrayList groups = (ArrayList) groupData2.b;
            int size1 = groups.size();
            Integer unitPosition = null;
            for (int j = 0; j < size1; j++) {
                // The unit's group index is found again here by equals rather than reused from the
                // outer loop.
                if (unitItem.equals(groups.get(j))) {
                    unitPosition = j;
                    break;
                }
            }
            if (unitPosition != null) {
                int unitIndex = unitPosition;
                N0 groupData3 = partLessonFragment.lessonGroups;
                groupData3.getClass();
                List list = groupData3.childrenOf(unitItem);
                Intrinsics.checkNotNullParameter(list, "datas");
                int groupSize = list.size();
                Integer childPosition = null;
                for (int k = 0; k < groupSize; k++) {
                    if (list.get(k) == lessonItemFindLesson) {
                        childPosition = k;
                        break;
                    }
                }
                if (childPosition != null) {
                    int childIndex = childPosition;
                    return partLessonFragment.lessonGroups.childPosition(childIndex, unitIndex);
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    public static void rebuildDisplayData(PartLessonFragment partLessonFragment) {
        // Without a view there is no binding to update, and the checkNotNull below would throw, so
        // nothing is rebuilt.
        if (partLessonFragment.getView() == null) {
            return;
        }
        final N0 displayData = partLessonFragment.displayData;
        displayData.B();
        // For each unit, every lesson's name and texts are set from getLessonTitle and
        // getLessonTexts. The lesson is then kept only if filterLessonTexts returns non-null. A
        // unit whose lessons all filter out adds no group.
        for (UnitItem unitItem : (ArrayList<UnitItem>) partLessonFragment.lessonGroups.b) {
            Iterable iterable = (Iterable) partLessonFragment.lessonGroups.childrenOf(unitItem);
            ArrayList filteredList = new ArrayList();
            for (LessonItem lessonItem : (Iterable<LessonItem>) iterable) {
                LessonItem copyLesson = a_2.j(lessonItem);
                copyLesson.setLessonName(AppUtils.getLessonTitle(copyLesson));
                copyLesson.setTexts(AppUtils.getLessonTexts(copyLesson));
                LessonItem lessonItemFilterLessonTexts = AppUtils.filterLessonTexts(copyLesson);
                if (lessonItemFilterLessonTexts != null) {
                    filteredList.add(lessonItemFilterLessonTexts);
                }
            }
            if (!filteredList.isEmpty()) {
                displayData.k(unitItem, filteredList);
            }
        }
        // The null checks cover a rebuild before onViewCreated has created the adapter.
        GroupedAdapter groupedAdapter = partLessonFragment.adapter;
        if (groupedAdapter != null) {
            groupedAdapter.groups = displayData;
        }
        b0_2 adapter = partLessonFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Object obj = partLessonFragment.binding;
        Intrinsics.checkNotNull(obj);
        LessonListBinding lessonListBinding = (LessonListBinding) obj;
        // The label is told whether no lesson survived filtering across all units.
        boolean zIsEmpty = CollectionsKt.flatten((ArrayList) displayData.c).isEmpty();
        TextView textView = lessonListBinding.textView;
        app.util3.AppUtils.updateFilterLabel(textView, zIsEmpty);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Display data and the add-control visibility are refreshed every time the fragment
        // resumes.
        rebuildDisplayData(this);
        updateVisibility();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        // getInt returns 0 for a missing key, so a bundle without KEY_PART_ID looks for part id 0;
        // only a missing bundle gives null.
        Integer ipartId = args != null ? Integer.valueOf(args.getInt("KEY_PART_ID")) : null;
        PartItem partItem = null;
        final Book book = this.book;
        if (book != null) {
            // The first unit group whose partId equals the argument becomes the selected part;
            // areEqual keeps null ids comparable.
            for (Object part : AppUtils.getUnitGroups(book)) {
                if (Intrinsics.areEqual(((PartItem) part).partId, ipartId)) {
                    partItem = (PartItem) part;
                    break;
                }
            }
        }
        this.selectedPart = partItem;
        LessonListAdapter adapter = new LessonListAdapter(U(), 2131492963, 2131492962, this.displayData);
        // The adapter starts with its own empty container and an empty mutable selection list.
        adapter.itemList = new N0(3);
        adapter.selectedItems = CollectionsKt.toMutableList((Collection) EmptyList.INSTANCE);
        adapter.listener = this.itemListener;
        this.adapter = adapter;
        adapter.selector = this.selectionListener;
        adapter.currentCourse = this.book;
        Object obj = this.binding;
        Intrinsics.checkNotNull(obj);
        LessonListBinding binding = (LessonListBinding) obj;
        LinearLayoutManager mLayout = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(mLayout);
        recyclerView.setAdapter(this.adapter);

        Object obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        LessonListBinding binding2 = (LessonListBinding) obj2;
        binding2.button.setOnClickListener(new ClickDispatcher(23, this));

        // Loading runs last, once the adapter and list are in place to receive it.
        reloadLessons();
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflaterL = getLayoutInflater();
        ViewGroup viewGroup = null;
        boolean z = false;
        // Inflated without a parent and not attached; the binding's root is this layout.
        View viewInflate = inflaterL.inflate(2131492961, viewGroup, z);
        // i holds the id being looked up, so the exception names the first view that is missing.
        int i = 2131296405;
        Button button = (Button) app.util5.AppUtils.findChildViewById(viewInflate, 2131296405);
        if (button != null) {
            i = 2131296738;
            RelativeLayout relativeLayout = (RelativeLayout) app.util5.AppUtils.findChildViewById(viewInflate, 2131296738);
            if (relativeLayout != null) {
                i = 2131297120;
                RecyclerView recyclerView = (RecyclerView) app.util5.AppUtils.findChildViewById(viewInflate, 2131297120);
                if (recyclerView != null) {
                    i = 2131297380;
                    TextView textView = (TextView) app.util5.AppUtils.findChildViewById(viewInflate, 2131297380);
                    if (textView != null) {
                        return new LessonListBinding((LinearLayout) viewInflate, button, relativeLayout, recyclerView, textView);
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    public final void showLessonEditDialog(LessonItem lessonItem) {
        // A null lesson gives the add variant, prefilled with the selected part's title and no
        // texts. An existing lesson gets the edit variant with its title and current texts. The
        // result goes to LessonEditAction in mode 1.
        String strP = getString(lessonItem == null ? 2131886534 : 2131886550);
        Intrinsics.checkNotNull(strP);
        PartItem partItem = this.selectedPart;
        String lessonTitle = lessonItem == null ? (partItem != null ? AppUtils.getUnitTitle(partItem) : null) : AppUtils.getLessonTitle(lessonItem);
        String p2 = getString(2131886552);
        AppCompatUtils.showConfirmDialog$default(strP, lessonTitle, lessonItem != null ? AppUtils.getLessonTexts(lessonItem) : null, p2, null, null, null, null, 120, false, U(), new LessonEditAction(lessonItem, this, 1), 240);
    }

    public final void showPartEditDialog(Function1 activityCallback, PartItem partItem) {
        String strP = getString(partItem == null ? 2131886561 : 2131886565);
        Intrinsics.checkNotNull(strP);
        String unitTitle = partItem != null ? AppUtils.getUnitTitle(partItem) : null;
        String strP2 = null;
        String resetLabel;
        PartEditAction partEditAction;
        // Offer a reset only for a built-in part whose name was changed
        if (partItem != null && !AppUtils.isUserUnit(partItem) && !Intrinsics.areEqual(AppUtils.getUnitTitle(partItem), partItem.partName)) {
            resetLabel = getString(2131886563);
            // The reset button's action removes the stored part rows through PartEditAction mode
            // 0.
            partEditAction = new PartEditAction(partItem, activityCallback);
        } else {
            resetLabel = null;
            partEditAction = null;
        }
        String strP3 = getString(2131886570);
        String unitTitle2 = partItem != null ? AppUtils.getUnitTitle(partItem) : null;
        // Confirming saves the name through the (callback, part) constructor, mode 1; a null part
        // creates a new one.
        AppCompatUtils.showConfirmDialog$default(strP, unitTitle, unitTitle2, strP3, strP2, resetLabel, partEditAction, null, 8, false, U(), new PartEditAction(activityCallback, partItem), 144);
    }

    /**
     * Matches on part, unit and lesson ids together and returns the instance held in lessonGroups.
     * If nothing matches, the argument itself comes back, so the result is never null for a
     * non-null argument.
     */
    public final LessonItem findLesson(LessonItem lessonItem) {
        Object objH = null;
        for (Object item : CollectionsKt.flatten((ArrayList) this.lessonGroups.c)) {
            LessonItem lessonItem2 = (LessonItem) item;
            if (Intrinsics.areEqual(lessonItem2.getPartId(), lessonItem.getPartId()) && Intrinsics.areEqual(lessonItem2.getUnitId(), lessonItem.getUnitId()) && Intrinsics.areEqual(lessonItem2.getLessonId(), lessonItem.getLessonId())) {
                objH = lessonItem2;
                break;
            }
        }
        LessonItem lessonItem3 = (LessonItem) objH;
        return lessonItem3 == null ? lessonItem : lessonItem3;
    }

    /**
     * The show-add-button setting only governs user-created parts. With no part or a built-in
     * part, the action layout is passed to setVisibilityHelper with true regardless of the
     * setting.
     */
    public final void updateVisibility() {
        PartItem partItem = this.selectedPart;
        if (partItem == null || !AppUtils.isUserUnit(partItem)) {
            Object obj = this.binding;
            Intrinsics.checkNotNull(obj);
            CommonUtils.setVisibilityHelper(((LessonListBinding) obj).actionLayout, true);
            return;
        }
        Object obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        RelativeLayout relativeLayout = ((LessonListBinding) obj2).actionLayout;
        Object obj3 = SettingsStore.lazyInstance;
        // Gone when lessonShowAddButton is off.
        PlanViewHelper.setGone(relativeLayout, !AppUtilsKt.getSettingsStore().lessonShowAddButton);
    }

    public final void reloadLessons() {
        PartItem initialLessons = this.selectedPart;
        N0 lessonGroups = new N0(3);
        // Each reload builds a new container shared by both tasks, the first given the selected
        // part and the second this fragment.
        a_2.s(new ActionTask(initialLessons, 22, lessonGroups), new ActionTask(this, 23, lessonGroups));
    }

    public static void reload(PartLessonFragment fragment) {
        fragment.reloadLessons();
    }

    /** The activity hosting this fragment (requireActivity) under the name the lesson actions read. */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
