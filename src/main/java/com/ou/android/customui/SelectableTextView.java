/*
 * Shows a label with a check icon that appears only in editing mode and switches between two
 * images with the selected state. All three child views come from a layout inflated into this
 * frame.
 */
package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class SelectableTextView extends FrameLayout {
    public TextView lbl;
    public ImageView imgCheck;
    public TextView knownMark;

    public SelectableTextView(Context context,   AttributeSet attrs,   int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.inflateLayout(context);
    }

    public SelectableTextView(Context context,   AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void inflateLayout(Context context) {
        // The layout is inflated with this frame as its root. The lookups must run before
        // setEditing and setSelected, which use the label and the icon.
        View layout = View.inflate(context, 2131493140, this);
        this.setLbl((TextView)layout.findViewById(2131297448));
        this.setImgCheck((ImageView)layout.findViewById(2131296794));
        this.setKnownMark((TextView)layout.findViewById(2131297379));
        this.setEditing(false);
        this.setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // The icon image follows the selected state, one drawable for selected and another for
            // unselected.
            this.getImgCheck().setImageResource( 2131165522);
        } else {
            this.getImgCheck().setImageResource( 2131165521);
        }

    }

    public final void setEditing(boolean value) {
        // Editing shows the check icon and dims the label to half opacity. Leaving editing removes
        // the icon from layout with GONE and restores full opacity.
        this.getImgCheck().setVisibility(value ? View.VISIBLE : View.GONE);
        this.getLbl().setAlpha(value ? 0.5F : 1.0F);
    }

    public final TextView getLbl() {
        return this.lbl;
    }

    public final void setLbl( TextView lbl) {
        this.lbl = lbl;
    }

    public final ImageView getImgCheck() {
        return this.imgCheck;
    }

    public final void setImgCheck( ImageView imgCheck) {
        this.imgCheck = imgCheck;
    }

    public final TextView getKnownMark() {
        return this.knownMark;
    }

    public final void setKnownMark( TextView knownMark) {
        this.knownMark = knownMark;
    }
}
