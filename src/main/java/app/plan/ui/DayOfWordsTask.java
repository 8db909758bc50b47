/*
 * Runs one of several DayOfWordsActivity steps, chosen by the mode given at construction, and
 * returns Unit as a Kotlin Function0. Mode 1 rebuilds the activity's words list from the selected
 * day's boxes, merging boxes with equal distance into one LessonItem, and adds the day's learned
 * texts to knownFilters. Mode 3 opens the piece count slide with a mode 4 PieceCountChangeHandler.
 * Mode 0 reloads the plan and toasts, modes 2 and 4 call refreshWords and reloadViews, and any
 * other mode, such as the 5 used by PlanItemClickListener, calls AppUtils.startPdfActivity.
 */
package app.plan.ui;

import java.util.List;
import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.Box;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView;

import app.collections.EmptyItems;
import app.collections.ListUtils;
import app.core2.AppCompatUtils;
import app.dictionary.LessonItem;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.pdf.config.PdfPreviewManager;
import app.plan.picker.PieceCountChangeHandler;
import app.support.MultiPurposeHolder;
import app.ui.text.CommonUtils;
import app.util5.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;

public final class DayOfWordsTask implements Function0 {
    public final DayOfWordsActivity activity;
    public final int type;

    public DayOfWordsTask(DayOfWordsActivity dayOfWordsActivity, int i) {
        this.type = i;
        this.activity = dayOfWordsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i;
        switch (this.type) {
            case 0:
                int i2 = DayOfWordsActivity.NONE;
                DayOfWordsActivity dayOfWordsActivity = activity;
                dayOfWordsActivity.loadPlan();
                AppHelper.postInitTask();

                AppHelper.showResToast(2131886866);
                return unit;
            case 1:
                DayOfWordsActivity dayOfWordsActivity2 = activity;
                // Clearing first makes each run rebuild the list from scratch; with no selected
                // day the list stays empty.
                dayOfWordsActivity2.words.clear();
                DayOf dayOf = dayOfWordsActivity2.dayOf;
                if (dayOf != null) {
                    ListUtils.toMutableList(EmptyItems.INSTANCE);
                    dayOf.getDayLabel();
                    // Each box contributes only the texts the plan holds for that box's distance;
                    // boxes with no texts add nothing.
                    for (Box box : (List<Box>) dayOf.boxes) {
                        Plan plan = dayOfWordsActivity2.plan;
                        if (plan != null) {
                            ArrayList arrayList = plan.getPieceTextsForBoxes(dayOf, CommonUtils.singletonListOf(box.distance));
                            if (arrayList.size() > 0) {
                                // The item is keyed by the day index as unit id and by the box
                                // distance as lesson id.
                                LessonItem lessonItem = new LessonItem();

                                int dayIndex = dayOf.dayIndex;

                                lessonItem.setUnitId(dayIndex);

                                lessonItem.setUnitName(dayOf.getDayLabel());
                                int distance = box.distance;
                                lessonItem.setLessonId(distance);
                                lessonItem.setTexts(AppUtils.joinWords(arrayList));
                                // The empty string is used both as a format argument for the
                                // lesson name and as the default when an existing item has null
                                // texts.
                                String fallback = "";
                                // Distance 0 gets its own name resource. Distance 1 and larger
                                // distances use two different format resources, each formatted
                                // with the distance as its argument.
                                if (distance == 0) {

                                    String firstLessonName = dayOfWordsActivity2.getString(2131886246, fallback);

                                    lessonItem.setLessonName(firstLessonName);
                                } else {
                                    String interval;
                                    if (distance == 1) {

                                        Object[] args = {distance};

                                        Context appContext = TEApplication.appContext;
                                        Context context = AppCompatUtils.getAppContext();
                                        interval = StringFormatter.format(args, 1, context, 2131886362);
                                    } else {

                                        Object[] args = {distance};

                                        Context appContext = TEApplication.appContext;
                                        Context context = AppCompatUtils.getAppContext();
                                        interval = StringFormatter.format(args, 1, context, 2131886363);
                                    }

                                    String lessonName = dayOfWordsActivity2.getString(2131886247, interval, fallback);
                                    lessonItem.setLessonName(lessonName);
                                }
                                ArrayList list = dayOfWordsActivity2.words;
                                // Looks for an item already in the list with the same lesson id,
                                // i.e. the same distance; Intrinsics.areEqual compares with equals
                                // and treats two nulls as equal.
                                Iterator it = list.iterator();
                                Object found = null;
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((LessonItem) next).getLessonId(), lessonItem.getLessonId())) {
                                        found = next;
                                        break;
                                    }
                                }

                                LessonItem existingItem = (LessonItem) found;

                                // A repeated distance appends to the existing item, and the
                                // freshly built item is dropped. E.g. texts "a b" plus joined
                                // words "c d" become "a b c d", while null texts give " c d",
                                // which is trimmed to "c d".
                                if (existingItem != null) {
                                    String texts = existingItem.getTexts();
                                    if (texts != null) {
                                        fallback = texts;
                                    }
                                    existingItem.setTexts(TextUtils2.trim(fallback + " " + AppUtils.joinWords(arrayList)));
                                } else {

                                    list.add(lessonItem);
                                }
                            }
                        }
                    }
                    Plan plan2 = dayOfWordsActivity2.plan;
                    if (plan2 != null) {
                        // The day's learned texts are added after all boxes; knownFilters is not
                        // cleared here, so it keeps entries from earlier runs.
                        ArrayList knownTexts = plan2.getLearnTextsForDay(dayOf, null);
                        dayOfWordsActivity2.knownFilters.addAll(knownTexts);
                    }
                }
                return unit;
            case 2:
                int i10 = DayOfWordsActivity.NONE;
                activity.refreshWords();
                return unit;
            case 4:
                i10 = DayOfWordsActivity.NONE;
                activity.reloadViews();
                return unit;
            default:
                // Modes other than 0 to 4, including 5, reach here; startPdfActivity is called
                // before the call on p_2.
                i10 = DayOfWordsActivity.NONE;

                AppUtils.startPdfActivity(activity);
                PdfPreviewManager.companion.getClass();
                com.google.android.material.internal.p_2.h().c();
                return unit;
            case 3:
                DayOfWordsActivity host = activity;
                Plan plan3 = host.plan;
                // Nothing is shown unless both the plan and the selected day exist.
                if (plan3 != null) {
                    DayOf dayOf2 = host.dayOf;
                    if (dayOf2 != null) {
                        // The count passed to the slide is the number of new piece texts for the
                        // day.
                        i = plan3.getNewPieceTexts(dayOf2).size();
                        PieceCountSlideView pieceCountSlideView = host.pieceCountSlideView;
                        if (pieceCountSlideView != null) {
                            // The change handler is created with mode 4 and the same host, day and
                            // plan.
                            pieceCountSlideView.bindData(i, dayOf2.getDayLabel(), new PieceCountChangeHandler(host, dayOf2, plan3, 4));
                        }

                        MultiPurposeHolder multiPurposeHolder = host.pieceCountSlide;

                        if (multiPurposeHolder != null) {
                            multiPurposeHolder.show();
                        }
                    }
                }
                return unit;
        }
    }
}
