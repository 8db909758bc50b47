package actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FavIconHolder;

import com.meetsl.scardview.SCardView;

/**
 * Posted to the running-dictation word card once it is laid out: the card, which holds the
 * writing grid, is made square, its side the shorter of the width and height it was given.
 */
public final class LayoutAdjuster implements Runnable {
    public final FavIconHolder binding;
    public final ConstraintLayout.LayoutParams cardParams;

    public LayoutAdjuster(FavIconHolder binding, ConstraintLayout.LayoutParams cardParams,
                          ConstraintLayout.LayoutParams extraRowParams, ConstraintLayout.LayoutParams mainContentParams) {
        this.binding = binding;
        this.cardParams = cardParams;
    }

    @Override
    public void run() {
        SCardView card = this.binding.layoutCard;
        int width = card.getWidth();
        int height = card.getHeight();
        int side = Math.min(width, height);
        if (side <= 0 || (width == side && height == side)) {
            return;
        }
        this.cardParams.width = side;
        this.cardParams.height = side;
        card.setLayoutParams(this.cardParams);
    }
}
