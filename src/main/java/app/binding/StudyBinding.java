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
 * Views of the study screen (see StudyViews, which holds them and under whose name the alpha and
 * visibility updaters take them, and StudyPanelBinding, which names the current-book panel's).
 */
public final class StudyBinding extends StudyPanelBinding {

    public StudyBinding(LinearLayout rootView, Button btnCancelSearch, Button btnBooks, Button actionButton,
                        IconTextButton btnFavorites, IconTextButton btnCards, Button btnPlanDays, Button btnStart,
                        LinearLayout contentLayout, RelativeLayout layoutSearchArea, ListView listSearchResult,
                        MarqueeTextView marqueeText, LinearLayout infoLayout, SearchView searchView, TextView tvInfo1,
                        TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvTitle) {
        super(rootView, btnCancelSearch, btnBooks, actionButton, btnFavorites, btnCards, btnPlanDays, btnStart,
                contentLayout, layoutSearchArea, listSearchResult, marqueeText, infoLayout, searchView, tvInfo1,
                tvInfo2, tvInfo3, tvInfo4, tvTitle);
    }
}
