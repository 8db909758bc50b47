/*
 * Runnable that performs one of four UI updates chosen by type, casting target to the type that
 * branch needs; a mismatched target throws ClassCastException. Type 0 lays out a lesson row's chip
 * view, 1 scrolls a lesson list to its last item, 2 passes a WordListAction for the word list
 * activity to a helper together with 1.0F, and any other type fills the study panel from the
 * current book, the current plan, or neither.
 */
package app.lesson2;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LessonListBinding;
import app.binding.StudyPanelBinding;
import app.dictionary.Book;
import app.plan.PlanViewHelper;
import app.study.StudyFragment;
import app.util4.AppUtils;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {

    public final int type;

    public final Object target;

    public ViewUpdateTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                ((LessonViewHolder) target).getWrapLineView().layoutChildren();
                return;
            }
            case 1: {
                LessonListBinding binding = (LessonListBinding) target;
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                // A missing adapter counts as zero items.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                // Scrolls only with two or more items; with 5 items it scrolls to position 4.
                if (itemCount > 1) {
                    binding.recyclerView.smoothScrollToPosition(itemCount - 1);
                }
                return;
            }
            case 2: {
                android.support.v4.media.session.a_2.t(1.0F, new WordListAction((TabedWordListActivity) target, 3));
                return;
            }
            default: {
                StudyFragment fragment = (StudyFragment) target;

                StudyPanelBinding binding = (StudyPanelBinding) fragment.binding;
                // Throws if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);

                TextView labelText = binding.labelText;
                Book book = StudyFragment.findCurrentBook();

                TextView actionText = binding.actionText;

                Button secondaryButton = binding.secondaryButton;
                Button primaryButton = binding.primaryButton;

                TextView summaryText = binding.summaryText;
                TextView categoryText = binding.categoryText;
                TextView titleText = binding.titleText;

                String text;
                // A current book takes precedence over a plan; it shows the book name, category
                // and unit summary, with setGone(false) on the primary button and setGone(true) on
                // the secondary one.
                if (book != null) {
                    text = fragment.getString(2131886533);
                    labelText.setText(text);
                    titleText.setText(book.bookName);
                    text = book.categoryName;
                    // A null category name appears as empty brackets.
                    if (text == null) {
                        text = "";
                    }
                    categoryText.setText("【" + text + "】");
                    text = AppUtils.getUnitSummary(book);
                    summaryText.setText(text);
                    PlanViewHelper.setGone(primaryButton, false);
                    PlanViewHelper.setGone(secondaryButton, true);
                    actionText.setText(fragment.p(2131886526));
                } else {
                    Plan plan = StudyFragment.getCurrentPlan();
                    if (plan != null) {
                        text = fragment.getString(2131886533);
                        labelText.setText(text);
                        titleText.setText(plan.title);
                        categoryText.setText("【" + fragment.p(2131886507) + "】");

                        int learnCount = plan.getLearnTexts().size();

                        int pieceCount = plan.collectPieceTexts().size();
                        // The summary is formatted with two counts, for example 12 learn texts and
                        // 3 piece texts.
                        text = fragment.q(new Object[]{learnCount, pieceCount}, 2131886509);
                        summaryText.setText(text);
                        PlanViewHelper.setGone(primaryButton, false);
                        PlanViewHelper.setGone(secondaryButton, false);
                        actionText.setText(fragment.p(2131886526));
                    } else {
                        // With neither book nor plan the label and category are cleared, the
                        // summary is emptied, both buttons get setGone(true), and the action text
                        // uses a different string.
                        labelText.setText(null);
                        titleText.setText(fragment.p(2131886532));
                        categoryText.setText(null);
                        summaryText.setText("");
                        PlanViewHelper.setGone(primaryButton, true);
                        PlanViewHelper.setGone(secondaryButton, true);
                        actionText.setText(fragment.p(2131886525));
                    }
                }
                return;
            }
        }
    }
}
