/*
 * Builds one of CardView6's slot lists from its binding. The kind given at construction picks
 * which list invoke returns, so one instance always yields the same six views. Each list is in
 * slot order, so index i in every list refers to the same card slot.
 */
package app.cards;

import app.binding.CardView6Binding;

import com.ou.zhika.root.make.cards.CardView6;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of CardView6's slot lists from its binding, in slot order: 0 panels, 1 labels,
 * 2 info buttons, 3 favourite buttons, 4 animation buttons.
 */
public final class CardPanelFactory implements Function0<Object> {
    public final CardView6 view;
    public final int kind;

    public CardPanelFactory(CardView6 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CardView6Binding b = view.binding;
        // Only kinds 0 to 3 have their own case. The default catches every other value, so kind 4,
        // and any value outside 0 to 4, returns the animation buttons.
        switch (kind) {
            case 0:
                return Arrays.asList(b.panel1, b.panel2, b.panel3, b.panel4, b.panel5, b.panel6);
            case 1:
                return Arrays.asList(b.label1, b.label2, b.label3, b.label4, b.label5, b.label6);
            case 2:
                return Arrays.asList(b.infoButton1, b.infoButton2, b.infoButton3, b.infoButton4, b.infoButton5, b.infoButton6);
            case 3:
                return Arrays.asList(b.favoriteButton1, b.favoriteButton2, b.favoriteButton3, b.favoriteButton4, b.favoriteButton5, b.favoriteButton6);
            default:
                return Arrays.asList(b.animButton1, b.animButton2, b.animButton3, b.animButton4, b.animButton5, b.animButton6);
        }
    }
}
