package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import binding.StudyViews;

import com.ou.android.customui.button.IconTextButton;
import com.xiaweizi.marquee.MarqueeTextView;

/**
 * The study screen's views under the roles that the current-book panel gives them: the four info
 * lines show the label, the book or plan title, its category and its summary; the books button
 * reads "Change" or "Choose a book"; start is the primary button and the plan button the
 * secondary one.
 */
public class StudyPanelBinding extends StudyViews {
    public final TextView labelText;
    public final TextView titleText;
    public final TextView categoryText;
    public final TextView summaryText;
    public final TextView actionText;
    public final Button primaryButton;
    public final Button secondaryButton;

    public StudyPanelBinding(LinearLayout rootView, Button btnCancelSearch, Button btnBooks, Button actionButton,
                             IconTextButton btnFavorites, IconTextButton btnCards, Button btnPlanDays, Button btnStart,
                             LinearLayout contentLayout, RelativeLayout layoutSearchArea, ListView listSearchResult,
                             MarqueeTextView marqueeText, LinearLayout infoLayout, SearchView searchView, TextView tvInfo1,
                             TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvTitle) {
        super(rootView, btnCancelSearch, btnBooks, actionButton, btnFavorites, btnCards, btnPlanDays, btnStart,
                contentLayout, layoutSearchArea, listSearchResult, marqueeText, infoLayout, searchView, tvInfo1,
                tvInfo2, tvInfo3, tvInfo4, tvTitle);
        this.labelText = tvInfo1;
        this.titleText = tvInfo2;
        this.categoryText = tvInfo3;
        this.summaryText = tvInfo4;
        this.actionText = btnBooks;
        this.primaryButton = btnStart;
        this.secondaryButton = btnPlanDays;
    }
}
