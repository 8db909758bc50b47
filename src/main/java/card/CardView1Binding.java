package card;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the dictionary detail screen: paging buttons, the "n/m" counter, the entry list and the
 * paging bar that holds them.
 */
public final class CardView1Binding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final Button prevButton;
    public final Button nextButton;
    public final TextView indexText;
    public final ListView wordList;
    public final RelativeLayout slideHost;
    public final int kind;

    public CardView1Binding(RelativeLayout rootView, Button prevButton, Button nextButton, TextView indexText, ListView wordList, RelativeLayout slideHost, int kind) {
        this.rootView = rootView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.indexText = indexText;
        this.wordList = wordList;
        this.slideHost = slideHost;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
