/*
 * Binds the dictation result list. Each word row shows the word, its pinyin from the dictionary, a
 * formatted translation, the captured bitmap for that row, and a background and icon chosen from
 * the lesson manager's match state; the header row shows a score summary. All per-row data is
 * looked up by the row's position within its group, so the lesson manager's answers, bitmaps,
 * scanned set, detected flags and match results must stay in the same order as the words. The
 * activity sets editing, showResults and allMarked and fills selectedItems; the adapter only reads
 * them, and getTags hands the same selection list to callers.
 */
package dictation.result.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import app.core2.AppCompatUtils;
import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;
import app.dictation.UiUpdateTask;
import app.dictation2.DictationManager;
import app.dictionary.Entry;
import app.helper.AppHelper;
import app.listener2.ItemIndex;
import app.listener2.TagsProvider;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.umeng.commonsdk.a_2;

import dictation.model.Dictation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DictationResultAdapter extends GroupedAdapter implements TagsProvider {

    public e1_2 actionHelper;
    /**
     * When true and results are shown, the header shows the marked label in place of the score
     * summary.
     */
    public boolean allMarked;
    public boolean editing;
    /**
     * Chooses between the two status paths in bindItemViewHolder. True colors rows by bitmap and
     * match state; false colors them only when a detected flag exists.
     */
    public boolean showResults = true;
    /**
     * Selected rows as ItemIndex values. The action classes clear this list in place, and getTags
     * returns this same instance, so every holder of it sees the changes.
     */
    public final ArrayList selectedItems = J6.i_2.w0(EmptyList.INSTANCE);

    /**
     * Passes the item and header layouts to the grouped base adapter. datas must not be null; the
     * check throws right after the super call.
     */
    public DictationResultAdapter(DictationResultActivity activity, N0 datas) {
        super(activity, R.layout.dictation_result_item, R.layout.dictation_result_header, datas);
        Intrinsics.checkNotNullParameter(datas, "datas");
    }

    /**
     * Fills one word row. Holders of any other type and null data items are skipped. A missing
     * group position falls back to 0, so such a row reads the bitmap, answer and flags of the
     * first word.
     */
    @Override
    public final void bindItemViewHolder(GroupedViewHolder groupedViewHolder, int i) {
        boolean isItemHolder = groupedViewHolder instanceof DictationResultViewHolder;
        Boolean detected = null;
        DictationResultViewHolder dictationResultViewHolder;
        if (isItemHolder) {
            dictationResultViewHolder = (DictationResultViewHolder) groupedViewHolder;
        } else {
            dictationResultViewHolder = null;
        }
        if (dictationResultViewHolder != null) {
            String str2 = (String) getDataItem(i);
            if (str2 != null) {
                Integer positionInGroup = getPositionInGroup(i);
                int indexInGroup;
                if (positionInGroup != null) {
                    indexInGroup = positionInGroup;
                } else {
                    indexInGroup = 0;
                }
                SelectableTextView selectableTextView = dictationResultViewHolder.textView;
                selectableTextView.getLbl().setText(str2);
                Entry entry = AppHelper.findEntry(str2);
                // Pinyin is null when no dictionary entry exists. TextView shows null as empty
                // text, and that later hides the action button.
                String pinyin = entry != null ? entry.pinyin1 : null;
                TextView textView = dictationResultViewHolder.infoView;
                textView.setText(pinyin);
                Dictation dictationItem = AppUtils.findTranslation(str2);
                String translation = dictationItem != null ? AppUtils2.formatTranslation(dictationItem, null) : null;
                dictationResultViewHolder.subtitleView.setText(translation);
                // Posted, so this work runs on the UI thread after the current bind returns rather
                // than inline.
                textView.post(new UiUpdateTask(dictationResultViewHolder, 8, str2));
                Object companion = DictationManager.Companion;
                // The bitmap is fetched by position in group; for example, the third word of the
                // group reads bitmap 2.
                Bitmap bitmap = AppUtils.getLessonManager().getBitmap(indexInGroup);
                ImageView imageView = dictationResultViewHolder.thumbImage;
                if (bitmap != null) {
                    imageView.post(new UiUpdateTask(dictationResultViewHolder, 9, bitmap));
                    imageView.setImageBitmap(bitmap);
                } else {
                    // Cleared explicitly because holders are recycled and would otherwise keep the
                    // previous word's image.
                    imageView.setImageBitmap(null);
                }
                TextView lbl = selectableTextView.getLbl();
                lbl.setTypeface(AppUtilsKt.getSettingsStore().cardFont.getTypeSpace());
                selectableTextView.getLbl().setIncludeFontPadding(false);
                selectableTextView.getLbl().setTextSize(36.0f);
                selectableTextView.setEditing(this.editing);
                ArrayList selected = this.selectedItems;
                // Selection is tested by looking for an ItemIndex with this position and the group
                // list [0], so entries added elsewhere must be built the same way to be found.
                ArrayList groupKeys = CollectionsKt.arrayListOf(new Integer[]{0});
                selectableTextView.setSelected(selected.contains(new ItemIndex(indexInGroup, groupKeys)));
                PlanViewHelper.applyTextColor(selectableTextView.getLbl());
                selectableTextView.post(new DispatchRunnable(25, dictationResultViewHolder));
                ClickAction clickAction = new ClickAction(this, str2, indexInGroup, 13);
                View button = dictationResultViewHolder.actionButton;
                button.setOnClickListener(clickAction);
                CharSequence text = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The action button is hidden whenever the pinyin text is empty.
                PlanViewHelper.setGone(button, text.length() == 0);
                View view = dictationResultViewHolder.container;
                // Reset to the plain background before the status logic, since a recycled row may
                // still carry a previous word's box.
                view.setBackgroundResource(R.color.background);
                DictationManager lessonManager = AppUtils.getLessonManager();
                String answer;
                // The answer lookup is bounds-checked. A negative index, an index past the end
                // (for example 5 with three answers) or a non-String element all give null, which
                // clears the result text.
                if (indexInGroup >= 0) {
                    ArrayList answers = lessonManager.answers;
                    if (indexInGroup < answers.size()) {
                        Object answerItem = answers.get(indexInGroup);
                        if (answerItem instanceof String) {
                            answer = (String) answerItem;
                        } else {
                            answer = null;
                        }
                    } else {
                        answer = null;
                    }
                } else {
                    lessonManager.getClass();
                    answer = null;
                }
                dictationResultViewHolder.resultText.setText(answer);
                ImageView imageView2 = dictationResultViewHolder.resultIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "<get-imgResult>(...)");
                // The icon and the progress bar are hidden first, and the branches below only
                // reveal them, so a recycled row never keeps a stale icon.
                PlanViewHelper.setGone(imageView2, true);
                ProgressBar progressBar = dictationResultViewHolder.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "<get-progressPar>(...)");
                PlanViewHelper.setGone(progressBar, true);
                if (this.showResults) {
                    // The spinner shows only while this position is in the scanned set.
                    PlanViewHelper.setGone(progressBar, !AppUtils.getLessonManager().scanned.contains(indexInGroup));
                    // With no captured bitmap, the row gets the mistake box and the icon stays
                    // hidden.
                    if (AppUtils.getLessonManager().getBitmap(indexInGroup) == null) {
                        view.setBackgroundResource(R.drawable.gradient_mistake_box);
                        return;
                    }
                    // A matched position keeps the plain background and shows the result icon. Any
                    // other position that has a bitmap gets the correct box.
                    if (AppUtils.getLessonManager().isMatched(indexInGroup)) {
                        view.setBackgroundResource(R.color.background);
                        PlanViewHelper.setGone(imageView2, false);
                        return;
                    }
                    view.setBackgroundResource(R.drawable.gradient_correct_box);
                    PlanViewHelper.setGone(imageView2, true);
                    return;
                }
                // With results hidden, status is drawn only if detectedFlags holds a non-null
                // value for this position. Otherwise the plain background and the hidden icon set
                // above remain.
                DictationManager lessonManager2 = AppUtils.getLessonManager();
                if (indexInGroup >= 0) {
                    ArrayList detectedFlags = lessonManager2.detectedFlags;
                    if (indexInGroup < detectedFlags.size()) {
                        detected = (Boolean) detectedFlags.get(indexInGroup);
                    }
                } else {
                    lessonManager2.getClass();
                }
                if (detected != null) {
                    if (AppUtils.getLessonManager().isMatched(indexInGroup)) {
                        view.setBackgroundResource(R.color.background);
                        PlanViewHelper.setGone(imageView2, false);
                        return;
                    }
                    view.setBackgroundResource(R.drawable.gradient_correct_box);
                    PlanViewHelper.setGone(imageView2, true);
                }
            }
        }
    }

    /**
     * Writes the header text. It starts from the group's child item and, when results are shown,
     * appends one of three suffixes.
     */
    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder groupedViewHolder, int i) {
        DictationResultHeaderViewHolder dictationResultHeaderViewHolder;
        if (groupedViewHolder instanceof DictationResultHeaderViewHolder) {
            dictationResultHeaderViewHolder = (DictationResultHeaderViewHolder) groupedViewHolder;
        } else {
            dictationResultHeaderViewHolder = null;
        }
        if (dictationResultHeaderViewHolder != null) {
            String obj = (String) getChildItem(i);
            if (obj != null) {
                Object companion = DictationManager.Companion;
                int itemCount = AppUtils.getLessonManager().words.size();
                int matchedCount = AppUtils.getLessonManager().correctWords().size();
                int mistakeCount = AppUtils.getLessonManager().getUnmatchedWords().size();
                // Percent is matched over total, times 100, rounded by %.0f; for example, 2 of 3
                // gives 66.67 and prints 67%. It is used only in the third branch, which zero
                // words never reach because 0 == 0 takes the perfect branch first.
                String percent = String.format("%.0f",
                        Arrays.copyOf(new Object[]{Float.valueOf((float) matchedCount / itemCount * 100)}, 1)).concat("%");
                if (this.showResults) {
                    // Branch order matters: allMarked wins over a perfect score. The count summary
                    // appears only when neither applies and at least one word was matched or
                    // counted as a mistake; otherwise the header is the bare child item.
                    if (this.allMarked) {
                        Context context = TEApplication.appContext;
                        obj = a_2.g(obj, "                ", a_2.d(R.string.marked));
                    } else if (matchedCount == itemCount) {
                        Context context = TEApplication.appContext;
                        obj = obj + "              \u2728" + a_2.d(R.string.dictation_result_tip_perfect) + "\u2728";
                    } else if (matchedCount > 0 || mistakeCount > 0) {
                        Object[] matchedArgs = {matchedCount};
                        Context context = TEApplication.appContext;
                        String hintHanzi = StringFormatter.format(matchedArgs, 1, AppCompatUtils.getAppContext(), R.string.dictation_result_tip_matched);
                        String hintMistake = StringFormatter.format(new Object[]{mistakeCount}, 1, AppCompatUtils.getAppContext(), R.string.dictation_result_tip_mistake);
                        String hintPercent = StringFormatter.format(new Object[]{percent}, 1, AppCompatUtils.getAppContext(), 2131886324);
                        obj = a_2.k(new StringBuilder().append(obj).append("          \u2705")
                                .append(hintHanzi).append(",  \u274c").append(hintMistake), ",  ", hintPercent);
                    }
                }
                dictationResultHeaderViewHolder.getTextView().setText(obj);
            }
        }
    }

    /**
     * Item rows get the nine-view result holder, built on the view inflated by the base adapter.
     */
    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup viewGroup) {
        return new DictationResultViewHolder(inflateItemView());
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        return new DictationResultHeaderViewHolder(inflateHeaderView());
    }

    /**
     * Returns the live selection list, not a snapshot.
     */
    @Override
    public final List getTags() {
        return this.selectedItems;
    }
}
