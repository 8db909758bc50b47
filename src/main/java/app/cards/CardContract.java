package app.cards;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.android.customui.button.FavIconButton;

import java.util.List;

/**
 * A practice card view (CardView1 to CardView6): its slots of panel, label and buttons, the
 * delegate that handles card actions, and the handlers its buttons and labels call.
 */
public interface CardContract {

    List<RelativeLayout> getPanels();

    List<TextView> getLbls();

    List<Button> getBtnInfos();

    List<FavIconButton> getBtnFavorites();

    List<Button> getBtnAnims();

    /** Null for cards without a more-detail button. */
    Button getBtnMoreDetail();

    CardDelegate getDelegate();

    void setDelegate(CardDelegate delegate);

    CardState getCardState();

    void setCardItems(List items);

    void onLabelClick(TextView sender);

    void onLabelLongClick(TextView sender);

    void onAnimButtonClick(Button sender);

    void onFavoriteButtonClick(Button sender);

    void onInfoButtonClick(Button sender);

    void onDetailButtonClick(Button sender);
}
