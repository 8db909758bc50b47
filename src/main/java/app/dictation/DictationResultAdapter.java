/*
 * Grouped adapter for a dictation result. Each header row summarizes a ScheduleRecord and each
 * item row shows one BlobRecord word with its pinyin, definition, image and correct/incorrect
 * marking. selectedItems holds ItemIndex keys for the selected words and is returned live by
 * getTags. editing and showResultColors are read on every bind, so other classes set them and then
 * refresh to change how rows look. Item bindings reset the shared holder views to a default state
 * first, because holders are recycled between words.
 */
package app.dictation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import J6.s_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictation4.BlobRecord;
import app.dictation4.ResultCompanion;
import app.dictation4.ReviewResult;
import app.dictation4.ScheduleRecord;
import app.dictionary.Entry;
import app.helper.UiHelper;
import app.helper.AppHelper;
import app.listener2.ItemIndex;
import app.listener2.TagsProvider;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.ui2.ActionDispatcher;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import dictation.model.Dictation;
import dictation.result.ui.DictationResultViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DictationResultAdapter extends GroupedAdapter implements TagsProvider {

    /**
     * A mutable list of ItemIndex keys that getTags returns as the same object, so callers see and
     * change the live selection.
     */
    public final ArrayList selectedItems = J6.i_2.w0(s_2.a);
    /**
     * When false, rows keep the default background and never show the result icon.
     */
    public boolean showResultColors = true;
    public boolean editing;
    public ActionDispatcher itemListener;

    public DictationResultAdapter(DictationDetailsActivity activity, N0 datas) {
        // Fails fast if datas is null, since every bind reads from it.
        super(activity, 2131493066, 2131493065, datas);
        Intrinsics.checkNotNullParameter(datas, "datas");
    }

    @Override
    public final void bindItemViewHolder(GroupedViewHolder viewHolder, int i) {
        // Holders of any other type are left untouched.
        DictationResultViewHolder holder;
        if (viewHolder instanceof DictationResultViewHolder) {
            holder = (DictationResultViewHolder) viewHolder;
        } else {
            holder = null;
        }
        if (holder != null) {
            BlobRecord e = (BlobRecord) getDataItem(i);
            if (e != null) {
                Integer positionInGroup = getPositionInGroup(i);
                // Falls back to index 0 when the position is not inside a group.
                int intLocal = 0;
                if (positionInGroup != null) {
                    intLocal = positionInGroup;
                }
                SelectableTextView label = holder.textView;
                String str = e.title;
                label.getLbl().setText(str);
                // Pinyin is looked up by title; a null title or a missing entry sets null text,
                // which empties the view.
                Entry entry = str != null ? UiHelper.findEntry(str) : null;
                String phoneticString = entry != null ? entry.pinyin1 : null;
                TextView phoneticView = holder.infoView;
                phoneticView.setText(phoneticString);
                String wordTitle = e.title;
                Dictation dictationItem = wordTitle != null ? AppUtils.findDictationItem(wordTitle) : null;
                String definition = dictationItem != null ? AppUtils2.formatDefinition(dictationItem, null) : null;
                holder.subtitleView.setText(definition);
                // post defers this task until after the current bind returns, on the view's
                // thread.
                phoneticView.post(new UiUpdateTask(holder, 0, e));
                byte[] image = e.data;
                ImageView wordImage = holder.thumbImage;
                if (image != null) {
                    // The image bytes go to a posted task; without data the bitmap is cleared so a
                    // recycled holder does not keep an old picture.
                    wordImage.post(new UiUpdateTask(image, holder));
                } else {
                    wordImage.setImageBitmap(null);
                }
                TextView textView = label.getLbl();
                Object lazyInstance = SettingsStore.lazyInstance;
                textView.setTypeface(AppUtilsKt.getSettingsStore().cardFont.getTypeSpace());
                label.getLbl().setIncludeFontPadding(false);
                // A float size without a unit is read as scaled pixels (sp).
                label.getLbl().setTextSize(36f);
                label.setEditing(editing);
                ArrayList items = selectedItems;
                Integer[] items2 = new Integer[]{0};
                ArrayList items3 = CollectionsKt.arrayListOf(items2);
                // The row counts as selected when the list contains an ItemIndex built from its
                // index within the group and the list [0].
                label.setSelected(items.contains(new ItemIndex(intLocal, items3)));
                PlanViewHelper.updateTextColor(label.getLbl());
                label.post(new DispatchRunnable(0, holder));
                ClickAction clickAction = new ClickAction(e, this, intLocal, 0);
                View actionButton = holder.actionButton;
                actionButton.setOnClickListener(clickAction);
                CharSequence text = phoneticView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Reads the pinyin text just set above, so a word without pinyin hides the action
                // button.
                PlanViewHelper.setGone(actionButton, text.length() == 0);
                View view = holder.container;
                // The default background is set before result colors are applied, so a recycled
                // row never keeps a colored background.
                view.setBackgroundResource(2131034251);
                holder.resultText.setText(e.path);
                ImageView imgResult = holder.resultIcon;
                Intrinsics.checkNotNullExpressionValue(imgResult, "<get-imgResult>(...)");
                // The result icon and progress bar start hidden; only a word marked Correct brings
                // the icon back below.
                PlanViewHelper.setGone(imgResult, true);
                ProgressBar progressPar = holder.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressPar, "<get-progressPar>(...)");
                PlanViewHelper.setGone(progressPar, true);
                if (showResultColors) {
                    // With result colors on, a word without data gets its own background and
                    // returns before the version check.
                    if (e.data == null) {
                        view.setBackgroundResource(2131165426);
                        return;
                    }
                    ResultCompanion resultCompanion = ReviewResult.Companion;
                    Integer num3 = e.version;
                    resultCompanion.getClass();
                    // A version that fromValue maps to Correct keeps the default background and
                    // shows the icon; any other result gets the alternative background.
                    if (ResultCompanion.fromValue(num3) == ReviewResult.Correct) {
                        view.setBackgroundResource(2131034251);
                        PlanViewHelper.setGone(imgResult, false);
                    } else {
                        view.setBackgroundResource(2131165427);
                        PlanViewHelper.setGone(imgResult, true);
                    }
                }
            }
        }
    }

    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder viewHolder, int i) {
        TextItemViewHolder holder;
        if (viewHolder instanceof TextItemViewHolder) {
            holder = (TextItemViewHolder) viewHolder;
        } else {
            holder = null;
        }
        if (holder != null) {
            // Headers take their ScheduleRecord from getChildItem, and null totals, done and
            // offset counts are read as 0.
            ScheduleRecord history = (ScheduleRecord) getChildItem(i);
            if (history != null) {
                Integer total = history.total;
                int total2 = total != null ? total : 0;
                Integer done = history.done;
                int done2 = done != null ? done : 0;
                Integer wrong = history.offset;
                int wrong2 = wrong != null ? wrong : 0;
                float f = 100;
                // Rounds done/total*100 to no decimals, so 7 of 10 gives "70%". With a total of 0
                // the float division gives NaN or Infinity instead of throwing.
                String percentage = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf((float) done2 / total2 * f)}, 1)).concat("%");
                // The count shown is the size of all children flattened across groups, not
                // history.total.
                Object[] args = new Object[]{kotlin.collections.CollectionsKt.flatten((ArrayList) this.groups.children).size()};
                Context appContext = TEApplication.appContext;
                String result = StringFormatter.format(args, 1, AppCompatUtils.getAppContext(), 2131886327);
                // done equal to total adds the completion text, which includes 0 of 0. Otherwise
                // counts and score appear only when something was done or wrong; with neither,
                // only the word count is shown.
                if (done2 == total2) {
                    result = result + "              \u2728" + com.umeng.commonsdk.a_2.d(2131886322) + "\u2728";
                } else if (done2 > 0 || wrong2 > 0) {
                    String correctText = StringFormatter.format(new Object[]{done2}, 1, AppCompatUtils.getAppContext(), 2131886323);
                    String wrongText = StringFormatter.format(new Object[]{wrong2}, 1, AppCompatUtils.getAppContext(), 2131886328);
                    String scoreText = StringFormatter.format(new Object[]{percentage}, 1, AppCompatUtils.getAppContext(), 2131886324);
                    result = com.umeng.commonsdk.a_2.k(new StringBuilder().append(result).append("          \u2705").append(correctText)
                            .append(",  \u274c").append(wrongText), ",  ", scoreText);
                }
                holder.getTextView().setText(result);
            }
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup viewGroup) {
        return new DictationResultViewHolder(inflateHeaderView());
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        return new TextItemViewHolder(inflateItemView());
    }

    @Override
    public final List getTags() {
        // The live list, not a copy, so edits by callers change what the next bind shows as
        // selected.
        return selectedItems;
    }

}
