/*
 * Holds the nine views of one day row, found once by id when the holder is built so DayOfAdapter
 * can fill them on each bind without searching the view tree again.
 */
package app.plan.ui;

import android.view.View;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;

import com.ou.android.customui.CircleGraphView;
import com.ou.zhika.R;

public final class DayOfViewHolder extends SimpleViewHolder {
    public final TextView nameText;
    public final TextView dateText;
    public final TextView studyCountText;
    public final TextView reviewCountText;
    public final View panelStudy;
    public final View panelReview;
    public final View dayMark;
    public final CircleGraphView studyGraph;
    public final CircleGraphView reviewGraph;

    /**
     * Each child is looked up by id in the given row view. The casts require TextView and
     * CircleGraphView at these ids; any other widget type fails construction with a
     * ClassCastException.
     */
    public DayOfViewHolder(View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(R.id.name_text);
        this.dateText = (TextView) view.findViewById(R.id.date_text);
        this.studyCountText = (TextView) view.findViewById(R.id.study_count_text);
        this.reviewCountText = (TextView) view.findViewById(R.id.review_count_text);
        this.panelStudy = view.findViewById(R.id.panel_study);
        this.panelReview = view.findViewById(R.id.panel_review);
        this.dayMark = view.findViewById(R.id.day_mark);
        this.studyGraph = (CircleGraphView) view.findViewById(R.id.study_graph);
        this.reviewGraph = (CircleGraphView) view.findViewById(R.id.review_graph);
    }
}
