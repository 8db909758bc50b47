/*
 * Binds a grouped RecyclerView list whose kind of content is fixed at construction by viewType: 0
 * shows mistake words under level headers, 1 shows schedule records, 2 shows plan summaries, 3
 * shows instructions, and any other value shows books. The two create methods pick the holder
 * classes for that viewType, and the two bind methods switch on the same value, cast the holder
 * and the data, and leave a row unbound when the holder is of another type or the data is null.
 * Header rows read their data through getChildItem(position) and item rows through
 * getDataItem(position), both from GroupedAdapter. The plan and book branches compare each row
 * with the current plan or current book to give the active entry its own text color.
 */
package app.task;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.bookstate.BookStore;
import app.config.ConfigExtentionKt;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.datetime.DateFormatter;
import app.db.PlanSummary;
import app.dictation4.MistakeLevel;
import app.dictation4.ScheduleRecord;
import app.dictionary.Book;
import app.helper.AppHelper;
import app.history.HistoryViewHolder;
import app.history.SimpleViewHolder;
import app.instruction.InstructionBlankViewHolder;
import app.instruction.InstructionViewHolder;
import app.lesson.LessonRepository;
import app.model.StringFormatter;
import app.plan.PlanViewHelper;
import app.plan.ui.PlanSummaryViewHolder;
import app.plan.ui.TextItemViewHolder;
import app.planstate.PlanStore;
import app.ui.holder.LessonTextHolder;
import app.ui.holder.WordTextHolder;
import app.view.CircleViewStyle;
import com.ou.android.customui.CircleGraphView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.managers.plan.Plan;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public final class ReviewAdapter extends GroupedAdapter {
    /**
     * Final and set once, so every holder this adapter creates and binds follows the same branch
     * of each switch.
     */
    public final int viewType;

    public ReviewAdapter(Context context, int headerLayoutResId, int itemLayoutResId, N0 recyclerViewPool, int viewType) {
        // Both layout ids and the shared view pool go to GroupedAdapter; only viewType is kept
        // here.
        super(context, headerLayoutResId, itemLayoutResId, recyclerViewPool);
        this.viewType = viewType;
    }

    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder headerViewHolder, int position) {
        switch (viewType) {
            case 0: {
                LevelViewHolder holder = (headerViewHolder instanceof LevelViewHolder) ? (LevelViewHolder) headerViewHolder : null;
                if (holder != null) {
                    MistakeLevel item = (MistakeLevel) getChildItem(position);
                    if (item != null) {
                        String name = item.getLocalizedName();
                        TextView titleView = holder.titleView;
                        titleView.setText(name);
                    }
                }
                break;
            }
            case 1: {
                SimpleViewHolder holder = (headerViewHolder instanceof SimpleViewHolder) ? (SimpleViewHolder) headerViewHolder : null;
                if (holder != null) {
                    String item = (String) getChildItem(position);
                    if (item != null) {
                        holder.getTitleView().setText(item);
                    }
                }
                break;
            }
            case 2: {
                TextItemViewHolder holder = (headerViewHolder instanceof TextItemViewHolder) ? (TextItemViewHolder) headerViewHolder : null;
                if (holder != null) {
                    TextView textView = holder.textView;
                    if (textView != null) {
                        // Unlike the other branches, the data is set even when null, which clears
                        // the text.
                        textView.setText((CharSequence) getChildItem(position));
                    }
                }
                break;
            }
            case 3: {
                InstructionBlankViewHolder holder = (headerViewHolder instanceof InstructionBlankViewHolder) ? (InstructionBlankViewHolder) headerViewHolder : null;
                if (holder != null) {
                    String item = (String) getChildItem(position);
                    if (item != null) {
                        String name = "";
                        holder.titleView.setText(name);
                    }
                }
                break;
            }
            default: {
                WordTextHolder holder = (headerViewHolder instanceof WordTextHolder) ? (WordTextHolder) headerViewHolder : null;
                if (holder != null) {
                    String name = (String) getChildItem(position);
                    if (name != null) {
                        holder.textView.setText(name);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void bindItemViewHolder(GroupedViewHolder itemViewHolder, int position) {
        switch (viewType) {
            case 0: {
                MistakeViewHolder holder = (itemViewHolder instanceof MistakeViewHolder) ? (MistakeViewHolder) itemViewHolder : null;
                if (holder != null) {
                    MistakeItem item = (MistakeItem) getDataItem(position);
                    if (item != null) {
                        getGroupIndex(position);

                        String word = item.word;
                        TextView titleView = holder.titleView;
                        titleView.setText(word);
                        // The count is the single format argument of a string resource, and a
                        // fixed symbol is put in front; a mistakeCount of 3 gives the symbol
                        // followed by the resource text with 3 filled in.
                        Object[] args = {item.mistakeCount};
                        Context appContext = TEApplication.appContext;
                        String mistakeNumTxt = AppCompatUtils.getAppContext().getString(2131886295, Arrays.copyOf(args, 1));
                        mistakeNumTxt = "\u274c".concat(mistakeNumTxt);
                        TextView subtitleView = holder.subtitleView;
                        subtitleView.setText(mistakeNumTxt);
                        // Font padding is turned off and the typeface is read from the config
                        // holder's font config on each bind, so a changed setting shows on the
                        // next rebind.
                        titleView.setIncludeFontPadding(false);
                        Object b2 = SettingsStore.lazyInstance;
                        titleView.setTypeface(ConfigExtentionKt.getConfigHolder().fontConfig.getTypeSpace());
                    }
                }
                break;
            }
            case 1: {
                HistoryViewHolder holder = (itemViewHolder instanceof HistoryViewHolder) ? (HistoryViewHolder) itemViewHolder : null;
                if (holder != null) {
                    ScheduleRecord item = (ScheduleRecord) getDataItem(position);
                    if (item != null) {
                        getGroupIndex(position);

                        Date lastUpdate = item.lastUpdate;
                        // A record without lastUpdate sets null, which clears the title instead of
                        // leaving a recycled holder's old date.
                        String str = lastUpdate != null ? DateFormatter.formatDateTime(lastUpdate) : null;
                        TextView titleView = holder.getTitleView();
                        titleView.setText(str);

                        String label = item.label;
                        TextView subtitleView = holder.getSubtitleView();
                        subtitleView.setText(label);
                        subtitleView.setIncludeFontPadding(false);
                        Object b2 = SettingsStore.lazyInstance;
                        subtitleView.setTypeface(ConfigExtentionKt.getConfigHolder().fontConfig.getTypeSpace());

                        Integer total = item.total;
                        // Missing counts become 0 so the text and the graph never see null; a
                        // record with neither total nor done therefore takes the completion branch
                        // below, as 0 equals 0.
                        int totalNum = total != null ? total : 0;

                        Integer done = item.done;
                        int doneNum = done != null ? done : 0;

                        Integer offset = item.offset;
                        int offsetNum = offset != null ? offset : 0;

                        Object[] objArr = new Object[]{totalNum};
                        Context appContext = TEApplication.appContext;
                        String str2 = "    ";
                        // The summary is built from the total line and the done/offset line with a
                        // four-space spacer; total 20, done 15 and offset 2 put 20 in the first
                        // resource and 15 and 2 in the second.
                        String summary = com.umeng.commonsdk.a_2.g(
                                StringFormatter.formatString(objArr, 1, AppCompatUtils.getAppContext(), 2131886290), str2,
                                StringFormatter.formatString(new Object[]{doneNum, offsetNum}, 2, AppCompatUtils.getAppContext(), 2131886289));

                        TextView timeView = holder.getTimeView();
                        timeView.setText(summary);

                        // When done equals total, e.g. 20 of 20, the summary is replaced by the
                        // total line, spaces and a resource message framed by a fixed symbol; 15
                        // of 20 keeps the summary built above.
                        if (totalNum == doneNum) {
                            timeView.setText(StringFormatter.formatString(new Object[]{Integer.valueOf(totalNum)}, 1, AppCompatUtils.getAppContext(), 2131886290)
                                    + "    \u2728" + com.umeng.commonsdk.a_2.d(2131886288) + "\u2728");
                        }
                        CircleGraphView circleGraph = holder.getCircleGraph();
                        circleGraph.setBgColorShow(true);
                        circleGraph.setBgColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273));
                        circleGraph.setCircleViewStyle(CircleViewStyle.CircleViewStyleRing);
                        // The ring width is 3 dp turned into pixels, e.g. 9.0 at density 3.0,
                        // while the 3D width stays 0 at any density.
                        circleGraph.setRingWidth(3.0f * AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density);
                        float f = 0;
                        circleGraph.setRing3DWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * f);
                        // The all-count is the total and the single part is done, so 15 of 20
                        // gives one part of 15 against 20.
                        circleGraph.setAllCount(totalNum);
                        // Parts are cleared first because a recycled holder would otherwise keep
                        // the previous row's part and gain a second one.
                        circleGraph.parts.clear();
                        circleGraph.addPart("percent", doneNum, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034163));
                        // Requests a redraw so the new count and part show.
                        circleGraph.invalidate();

                        String note = item.note;
                        TextView countView = holder.getCountView();
                        countView.setText(note);

                        // The setGone flag flips with isSumMatching: when it is true the graph and
                        // the score view get false and the count text takes one color, otherwise
                        // both get true and the count text takes the other color.
                        boolean z = app.util2.AppHelper.isSumMatching(item);
                        TextView scoreView = holder.getScoreView();
                        if (z) {
                            PlanViewHelper.setGone(circleGraph, false);
                            PlanViewHelper.setGone(scoreView, false);
                            countView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034163));
                        } else {
                            PlanViewHelper.setGone(circleGraph, true);
                            PlanViewHelper.setGone(scoreView, true);
                            countView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273));
                        }
                    }
                }
                break;
            }
            case 2: {
                PlanSummary item = (PlanSummary) getDataItem(position);
                if (item != null) {
                    PlanSummaryViewHolder holder = (itemViewHolder instanceof PlanSummaryViewHolder) ? (PlanSummaryViewHolder) itemViewHolder : null;
                    if (holder != null) {
                        boolean isSingleCharacter = item.isSingleCharacter;
                        // Single-character plans use one string resource and the plain typeface,
                        // other plans use another resource and the bold typeface.
                        int textRes = isSingleCharacter ? 2131886885 : 2131886886;

                        String name = item.planName;
                        TextView titleView = holder.titleView;
                        titleView.setText(name);
                        titleView.setTypeface(isSingleCharacter ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                        Context context = holder.itemView.getContext();
                        Integer planId = item.planId;
                        Object planStore = PlanStore.lazyInstance;
                        Plan currentPlan = PlanViewHelper.getSettings().currentPlan;
                        // Objects.equals treats two nulls as equal, so a plan with no id is shown
                        // as selected when there is no current plan or its id is null.
                        boolean selected = Objects.equals(planId, currentPlan != null ? currentPlan.planId : null);
                        // The selected plan and every other plan get different text colors.
                        titleView.setTextColor(AppCompatUtils.getColor(context, !selected ? 2131034323 : 2131034164));

                        // The text count is the format argument, resolved through the row view's
                        // own context.
                        String countTxt = holder.itemView.getContext().getString(textRes, Integer.valueOf(item.textCount));
                        holder.subtitleView.setText(countTxt);
                    }
                }
                break;
            }
            case 3: {
                InstructionViewHolder holder = (itemViewHolder instanceof InstructionViewHolder) ? (InstructionViewHolder) itemViewHolder : null;
                if (holder != null) {
                    Instruction item = (Instruction) getDataItem(position);
                    if (item != null) {
                        String name = item.getTitle();
                        TextView titleView = holder.titleView;
                        titleView.setText(name);
                    }
                }
                break;
            }
            default: {
                LessonTextHolder holder = (itemViewHolder instanceof LessonTextHolder) ? (LessonTextHolder) itemViewHolder : null;
                if (holder != null) {
                    Book item = (Book) getDataItem(position);
                    if (item != null) {
                        String bookName = item.bookName;
                        TextView textView = holder.textView;
                        textView.setText(bookName);

                        Integer bookId = item.bookId;
                        // Three colors are possible: one for a book without an id, one for the
                        // current book and one for every other book.
                        if (bookId != null) {
                            Object bookStore = BookStore.lazyInstance;
                            Book currentBook = LessonRepository.getInstance().currentBook;

                            // With no current book the comparison is against null, which equals
                            // never matches, so the row takes the non-current color.
                            if (bookId.equals(currentBook != null ? currentBook.bookId : null)) {
                                Context appContext = TEApplication.appContext;
                                textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164));
                            } else {
                                Context appContext = TEApplication.appContext;
                                textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034258));
                            }
                        } else {
                            Context appContext = TEApplication.appContext;
                            textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034162));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                return new LevelViewHolder(inflateItemView());
            case 1:
                return new SimpleViewHolder(inflateItemView());
            case 2:
                return new TextItemViewHolder(inflateItemView());
            case 3:
                return new InstructionBlankViewHolder(inflateItemView());
            default:
                return new WordTextHolder(inflateItemView());
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                return new MistakeViewHolder(inflateHeaderView());
            case 1:
                return new HistoryViewHolder(inflateHeaderView());
            case 2:
                return new PlanSummaryViewHolder(inflateHeaderView());
            case 3:
                return new InstructionViewHolder(inflateHeaderView());
            default:
                return new LessonTextHolder(inflateHeaderView());
        }
    }
}
