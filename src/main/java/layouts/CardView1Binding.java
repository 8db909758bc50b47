package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Views of the known-words screen: the two buttons beside the input box, the input box, the word
 * list and the text shown when the list is empty.
 */
public final class CardView1Binding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final Button searchButton;
    public final Button clearButton;
    public final EditText searchInput;
    public final SwipeRecyclerView recyclerView;
    public final TextView emptyView;
    public final int kind;

    public CardView1Binding(RelativeLayout rootView, Button searchButton, Button clearButton, EditText searchInput, SwipeRecyclerView recyclerView, TextView emptyView, int kind) {
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
