/*
 * Keeps the study screen's views exactly as the constructor receives them. Four of those views can
 * also be reached under a second, generic name. Nothing is inflated or looked up here, so the
 * caller must pass every view already found in the layout. getRoot returns the outer LinearLayout.
 * The class is not final, so a subclass can add views and share these fields.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ou.android.customui.button.IconTextButton;
import com.xiaweizi.marquee.MarqueeTextView;

/**
 * Views of the study screen: the start/plan/favorites/cards buttons, the notice marquee row and
 * the expandable book search.
 */
public class StudyViews implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnCancelSearch;
    public final Button btnBooks;
    public final Button actionButton;
    public final IconTextButton btnFavorites;
    public final IconTextButton btnCards;
    public final Button btnPlanDays;
    public final Button btnStart;
    public final LinearLayout contentLayout;
    public final RelativeLayout layoutSearchArea;
    public final ListView listSearchResult;
    public final MarqueeTextView marqueeText;
    public final LinearLayout infoLayout;
    public final SearchView searchView;
    public final TextView tvInfo1;
    public final TextView tvInfo2;
    public final TextView tvInfo3;
    public final TextView tvInfo4;
    public final TextView tvTitle;
    /** The title, search panel, cancel button and result list under the names the study callbacks use. */
    public final TextView textView;
    public final LinearLayout layout;
    public final Button button;
    public final ListView listView;

    /**
     * The nineteen arguments go into the nineteen fields of the same name. Four of the same
     * arguments are then copied into the alias fields. No argument is checked for null.
     */
    public StudyViews(LinearLayout rootView, Button btnCancelSearch, Button btnBooks, Button actionButton,
                      IconTextButton btnFavorites, IconTextButton btnCards, Button btnPlanDays, Button btnStart,
                      LinearLayout contentLayout, RelativeLayout layoutSearchArea, ListView listSearchResult,
                      MarqueeTextView marqueeText, LinearLayout infoLayout, SearchView searchView, TextView tvInfo1,
                      TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancelSearch = btnCancelSearch;
        this.btnBooks = btnBooks;
        this.actionButton = actionButton;
        this.btnFavorites = btnFavorites;
        this.btnCards = btnCards;
        this.btnPlanDays = btnPlanDays;
        this.btnStart = btnStart;
        this.contentLayout = contentLayout;
        this.layoutSearchArea = layoutSearchArea;
        this.listSearchResult = listSearchResult;
        this.marqueeText = marqueeText;
        this.infoLayout = infoLayout;
        this.searchView = searchView;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInfo4 = tvInfo4;
        this.tvTitle = tvTitle;
        // Each alias holds the same object as its source, not a copy. textView is tvTitle, layout
        // is contentLayout, button is btnCancelSearch and listView is listSearchResult. A change
        // made through either name shows under both.
        this.textView = tvTitle;
        this.layout = contentLayout;
        this.button = btnCancelSearch;
        this.listView = listSearchResult;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
