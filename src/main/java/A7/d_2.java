package A7;

import android.view.View;

/**
 * A card's view (c) with its background (b), the shadow drawable that sets the card's padding;
 * built from a text field it holds that field as c.
 */
public final class d_2 {
    public Object b;
    public final Object c;

    public d_2(View view) {
        this.c = view;
        this.b = view.getBackground();
    }
}
