/*
 * Does one of two jobs for a dictation report fragment, chosen by kind. Kind 0 computes statistics
 * into the fragment's fields, and any other kind draws those fields into the fragment's bound
 * views. Computation counts history records by result to get correct, wrong, skipped and total
 * counts. It also sorts each text's wrong count into mistake levels, storing the number of texts
 * and the level list as cntMistakes. Rendering reads those fields, so kind 0 must run first or
 * rendering throws an uninitialized-property error for cntMistakes. Both branches return Unit and
 * work only through side effects.
 */
package app.listener.click;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.DictationReportBinding;

import app.core2.AppCompatUtils;

import app.dictation4.BlobRecord;
import app.dictation4.DictationHistory;
import app.dictation4.MistakeLevel;
import app.dictation4.MistakeLevelCompanion;
import app.dictation4.ReviewResult;
import app.dictation4.ResultCompanion;

import app.helper.AppHelper;

import app.util3.AppUtils;

import com.ou.android.customui.CircleGraphView;
import com.ou.zhika.app.ate.TEApplication;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatsCallable implements V6.a_2 {
    /**
     * 0 selects the statistics computation; any other value selects rendering.
     */
    public final int kind;
    public final DictationReportFragment owner;

    public StatsCallable(DictationReportFragment dictationReportFragment, int kind) {
        this.kind = kind;
        this.owner = dictationReportFragment;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        DictationReportFragment dictationReportFragment = owner;
        switch (kind) {
            case 0:
                dictationReportFragment.getClass();
                Object history = DictationHistory.defaultValue;
                AppUtils.getStudyRepository().getClass();
                Map<ReviewResult, Integer> mapCountResult = new LinkedHashMap<>();
                ArrayList<BlobRecord> details = DictationHistory.loadDetails();
                if (details != null) {
                    for (BlobRecord blobRecord : details) {
                        ResultCompanion companion = ReviewResult.Companion;
                        companion.getClass();
                        // Each record's version is mapped to a result through fromValue and
                        // counted under that result.
                        ReviewResult result = ResultCompanion.fromValue(blobRecord.version);
                        // Starts a result at 1 on first sight and adds 1 afterwards, so results
                        // Correct, Wrong, Correct give Correct=2 and Wrong=1.
                        if (mapCountResult.keySet().contains(result)) {
                            Integer num = mapCountResult.get(result);
                            mapCountResult.put(result, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                        } else {
                            mapCountResult.put(result, 1);
                        }
                    }
                }
                // A result that never appeared reads as 0, so a null or empty detail list leaves
                // all counts at 0.
                Integer correct = mapCountResult.get(ReviewResult.Correct);
                dictationReportFragment.correctCount = correct != null ? correct.intValue() : 0;
                Integer wrong = mapCountResult.get(ReviewResult.Wrong);
                dictationReportFragment.wrongCount = wrong != null ? wrong.intValue() : 0;
                Integer skipped = mapCountResult.get(ReviewResult.None);
                dictationReportFragment.skippedCount = skipped != null ? skipped.intValue() : 0;
                // Total is only the sum of these three counts, which keeps the skipped percentage
                // below consistent with it.
                dictationReportFragment.totalCount = dictationReportFragment.correctCount + dictationReportFragment.wrongCount + dictationReportFragment.skippedCount;
                Object historyForMistakes = DictationHistory.defaultValue;
                AppUtils.getStudyRepository().getClass();
                List mistakeLevels = J6.i_2.w0(J6.s_2.a);
                // Adds one zero-count pair per level in a fixed order; that order must match the
                // five colors, badges and label views used when rendering.
                mistakeLevels.add(new Pair(MistakeLevel.Mistake_1_Only, 0));
                mistakeLevels.add(new Pair(MistakeLevel.Mistake_1_3, 0));
                mistakeLevels.add(new Pair(MistakeLevel.Mistake_3_5, 0));
                mistakeLevels.add(new Pair(MistakeLevel.Mistake_5_10, 0));
                mistakeLevels.add(new Pair(MistakeLevel.Mistake_10_Over, 0));
                Map<String, Integer> mapCountWrongByText = DictationHistory.countWrongByText();
                for (Map.Entry<String, Integer> entry : mapCountWrongByText.entrySet()) {
                    int size = mistakeLevels.size();
                    for (int i = 0; i < size; i++) {
                        Pair levelPair = (Pair) mistakeLevels.get(i);
                        MistakeLevel mistakeLevel = (MistakeLevel) levelPair.getFirst();
                        int count = ((Number) levelPair.getSecond()).intValue();
                        MistakeLevel.Companion.getClass();
                        // Each entry is counted in the first level that fromMistakeCount returns
                        // for its value, and break stops it being counted twice. Pair is
                        // immutable, so the slot is replaced; three entries landing in one level
                        // raise that pair from 0 to 3.
                        if (MistakeLevelCompanion.fromMistakeCount(entry.getValue().intValue()) == mistakeLevel) {
                            mistakeLevels.set(i, new Pair(mistakeLevel, Integer.valueOf(count + 1)));
                            break;
                        }
                    }
                }
                // First holds the number of entries, which becomes the mistake graph total and the
                // denominator for level percentages; second holds the level list.
                dictationReportFragment.cntMistakes = new Pair(mapCountWrongByText.size(), mistakeLevels);
                return unit;
            default:
                Object binding = dictationReportFragment.binding;
                // Rendering needs a live binding; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(binding);
                DictationReportBinding dictationReportBinding = (DictationReportBinding) binding;
                CircleGraphView circleGraphView = dictationReportBinding.resultCircle;
                ArrayList parts = circleGraphView.parts;
                // Old parts are cleared so repeated rendering does not stack duplicate slices.
                parts.clear();
                // The total is set before the correct, wrong and skipped slices are added, each
                // with its own string and color resource.
                circleGraphView.setAllCount(dictationReportFragment.totalCount);
                String string = dictationReportFragment.getString(2131886302);
                int correctCount = dictationReportFragment.correctCount;
                Context appContext = TEApplication.appContext;
                circleGraphView.addPart(string, correctCount, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034220));
                circleGraphView.addPart(dictationReportFragment.getString(2131886305), dictationReportFragment.wrongCount, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034223));
                circleGraphView.addPart(dictationReportFragment.getString(2131886304), dictationReportFragment.skippedCount, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034222));
                circleGraphView.invalidate();
                Object percentBindingObject = dictationReportFragment.binding;
                Intrinsics.checkNotNull(percentBindingObject);
                DictationReportBinding percentBinding = (DictationReportBinding) percentBindingObject;
                int totalCount = dictationReportFragment.totalCount;
                // Percent is count divided by total times 100 in float, so 7 correct of 10 shows
                // 70.0; a zero total shows 0 instead of dividing.
                percentBinding.correctPercent.setText(dictationReportFragment.getFormattedString(new Object[]{Float.valueOf(totalCount > 0 ? ((float) dictationReportFragment.correctCount / totalCount) * 100 : 0.0f)}, 2131886303));
                percentBinding.wrongPercent.setText(dictationReportFragment.getFormattedString(new Object[]{Float.valueOf(totalCount > 0 ? ((float) dictationReportFragment.wrongCount / totalCount) * 100 : 0.0f)}, 2131886303));
                // Skipped percent is derived as total minus correct minus wrong, which equals
                // skippedCount since total is the sum of the three.
                percentBinding.skippedPercent.setText(dictationReportFragment.getFormattedString(new Object[]{Float.valueOf(totalCount > 0 ? ((float) ((totalCount - dictationReportFragment.correctCount) - dictationReportFragment.wrongCount) / totalCount) * 100 : 0.0f)}, 2131886303));
                Object mistakeBindingObject = dictationReportFragment.binding;
                Intrinsics.checkNotNull(mistakeBindingObject);
                CircleGraphView mistakeCircle = ((DictationReportBinding) mistakeBindingObject).mistakeCircle;
                ArrayList mistakeParts = mistakeCircle.parts;
                mistakeParts.clear();
                Pair mistakeCounts = dictationReportFragment.cntMistakes;
                // A null cntMistakes means the computing kind has not run yet, so this throws
                // instead of drawing partial data.
                if (mistakeCounts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cntMistakes");
                    throw null;
                }
                // The graph total is the number of counted entries, not a sum over the level
                // counts.
                mistakeCircle.setAllCount(((Number) mistakeCounts.getFirst()).intValue());
                // Colors, badges and views are looked up by the level's position, so the level
                // list must not be longer than these five-element lists or get throws.
                List colorIds = ArraysKt.asList(new Integer[]{2131034221, 2131034217, 2131034218, 2131034219, 2131034216});
                List badgeIds = ArraysKt.asList(new Integer[]{2131165530, 2131165531, 2131165532, 2131165533, 2131165534});
                Object levelBindingObject = dictationReportFragment.binding;
                Intrinsics.checkNotNull(levelBindingObject);
                DictationReportBinding levelBinding = (DictationReportBinding) levelBindingObject;
                List percentViews = ArraysKt.asList(new TextView[]{levelBinding.levelPercent0, levelBinding.levelPercent1, levelBinding.levelPercent2, levelBinding.levelPercent3, levelBinding.levelPercent4});
                List badgeViews = ArraysKt.asList(new TextView[]{levelBinding.levelBadge0, levelBinding.levelBadge1, levelBinding.levelBadge2, levelBinding.levelBadge3, levelBinding.levelBadge4});
                Pair levelCounts = dictationReportFragment.cntMistakes;
                if (levelCounts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cntMistakes");
                    throw null;
                }
                int index = 0;
                for (Object item : (Iterable) levelCounts.getSecond()) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which the Kotlin indexed loop
                    // guards against.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair levelEntry = (Pair) item;
                    String localizedName = ((MistakeLevel) levelEntry.getFirst()).getLocalizedName();
                    Number number = (Number) levelEntry.getSecond();
                    int levelCount = number.intValue();
                    int colorRes = ((Number) colorIds.get(index)).intValue();
                    Context levelContext = TEApplication.appContext;
                    mistakeCircle.addPart(localizedName, levelCount, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), colorRes));
                    Pair totalsForPart = dictationReportFragment.cntMistakes;
                    if (totalsForPart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cntMistakes");
                        throw null;
                    }
                    // With no entries the label shows 0 instead of dividing by zero; otherwise 2
                    // of 8 entries in a level shows 25.0.
                    if (((Number) totalsForPart.getFirst()).intValue() > 0) {
                        TextView textView = (TextView) percentViews.get(index);
                        float levelValue = number.intValue();
                        Pair totalsForPercent = dictationReportFragment.cntMistakes;
                        if (totalsForPercent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cntMistakes");
                            throw null;
                        }
                        textView.setText(dictationReportFragment.getFormattedString(new Object[]{Float.valueOf((levelValue / ((Number) totalsForPercent.getFirst()).intValue()) * 100)}, 2131886298));
                    } else {
                        ((TextView) percentViews.get(index)).setText(dictationReportFragment.getFormattedString(new Object[]{Float.valueOf(0.0f)}, 2131886298));
                    }
                    // The label text takes the same color as its level's slice, and the badge gets
                    // the matching background.
                    TextView colorView = (TextView) percentViews.get(index);
                    int textColorRes = ((Number) colorIds.get(index)).intValue();
                    colorView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), textColorRes));
                    ((TextView) badgeViews.get(index)).setBackgroundResource(((Number) badgeIds.get(index)).intValue());
                    index = nextIndex;
                }
                // Redraws the mistake graph once all level slices are added.
                mistakeCircle.invalidate();
                return unit;
        }
    }
}
