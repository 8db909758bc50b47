/*
 * Builds the plan detail list from one Plan, all at construction. The first section has an empty
 * title and holds label/value rows. A second section of tags is added only when the plan has
 * words. getSectionView makes each section's header and hides the heading text of the untitled
 * first section.
 */
package plandetail;

import android.view.View;
import android.widget.TextView;

import adapter.SectionedAdapter;
import app.core2.AppCompatUtils;
import app.dictionary.ui.TagListAdapter;
import app.plan.PlanViewHelper;

import com.ou.zhika.R;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.PlanDetailActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;

/**
 * Sections of the plan detail screen: the plan's facts (name, start date, word count, new words per
 * day, days, review distances) as label/value rows, then the plan's words as tags.
 */
public final class PlanDetailAdapter extends SectionedAdapter {
    public final PlanDetailActivity activity;

    public PlanDetailAdapter(PlanDetailActivity activity, Plan plan) {
        super();
        this.activity = activity;
        // The texts are gathered once and feed both the word count row and the tags section, so
        // the count always equals the number of words given to the tags.
        ArrayList texts = plan.getAllPieceTexts();
        // The review distances are joined with ", ": [1, 2, 4] gives "1, 2, 4", and an empty list
        // gives an empty value.
        StringBuilder distances = new StringBuilder();
        for (Object distance : plan.distances) {
            if (distances.length() > 0) {
                distances.append(", ");
            }
            distances.append(distance);
        }
        ArrayList<Pair<String, String>> facts = new ArrayList<>();
        // A null title or date shows as an empty value instead of the text "null".
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_name), plan.title != null ? plan.title : ""));
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_start), plan.createdDate != null ? AppCompatUtils.formatDate(plan.createdDate) : ""));
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_word_count), String.valueOf(texts.size())));
        // The new-words-per-day row shows plan.pageCount.
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_per_day), String.valueOf(plan.pageCount)));
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_days), String.valueOf(plan.getDays().size())));
        facts.add(new Pair<>(activity.getString(R.string.plan_detail_reviews), distances.toString()));
        // The empty title makes getSectionView hide the heading above the fact rows.
        addSection("", new app.plan.ui.PlanDetailAdapter(activity, facts));
        if (!texts.isEmpty()) {
            // The tag adapter gets a single element, which is the whole word list.
            addSection(activity.getString(R.string.plan_detail_words), new TagListAdapter(activity, Collections.singletonList(texts)));
        }
    }

    /** A recycled header is reused; a section with an empty title shows no heading. */
    @Override
    public View getSectionView(String title, int sectionIndex, View convertView) {
        // A recycled header is inflated with no parent only when no view is passed in for reuse.
        View view = convertView != null ? convertView : View.inflate(activity, R.layout.dic_entry_item_section, null);
        TextView textView = (TextView) view.findViewById(R.id.txtSection);
        // If the layout has no txtSection, the header is returned without text.
        if (textView != null) {
            PlanViewHelper.setGone(textView, title == null || title.length() == 0);
            textView.setText(title);
        }
        return view;
    }
}
