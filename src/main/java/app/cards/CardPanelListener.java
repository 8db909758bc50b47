/*
 * CardView1 has a single slot, so each kind wraps that one view from the binding in a one-element
 * list, matching the list shape the multi-slot cards use.
 */
package app.cards;

import com.ou.zhika.root.make.cards.CardView1;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of CardView1's slot lists from its binding: 0 panels, 1 labels, 2 info buttons,
 * 3 favourite buttons, 4 animation buttons.
 */
public final class CardPanelListener implements Function0<Object> {
    public final CardView1 view;
    public final int kind;

    public CardPanelListener(CardView1 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Collections.singletonList(view.binding.panel);
            case 1:
                return Collections.singletonList(view.binding.label);
            case 2:
                return Collections.singletonList(view.binding.infoButton);
            case 3:
                return Collections.singletonList(view.binding.favoriteButton);
            // Any kind other than 0 to 3 lands here and returns the animation button.
            default:
                return Collections.singletonList(view.binding.animButton);
        }
    }
}
